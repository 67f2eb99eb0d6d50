/*
 * Binds group-chat entries to RecyclerView rows. Each row shows the title, id and conversation id
 * as text and loads the icon URL with Glide, showing a placeholder until it arrives. setData only
 * replaces the list, so the caller must trigger a refresh. An exception while binding is printed,
 * and the row stays partly filled.
 */
package com.zalrelor.motorclub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.GroupChatBean;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

public class GroupChatListAdapter extends RecyclerView.Adapter<GroupChatListAdapter.ViewHolder> {

    private final Context context;
    private List<GroupChatBean> data;

    public GroupChatListAdapter(Context context, List<GroupChatBean> data) {
        this.data = data;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView id;
        private TextView convId;
        private ParamImageButton icon;


        public ViewHolder(View itemView) {
            super(itemView);


            // The title and icon ids come from a library's R class, so the item layout must use
            // those same ids for the lookups to find views.
            title = itemView.findViewById(androidx.media.R.id.title);
            id = itemView.findViewById(R.id.id);
            convId = itemView.findViewById(R.id.convId);
            icon = itemView.findViewById(androidx.media.R.id.icon);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_groupchat, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 绑定数据
        try {


            // Prefixing "" turns every value into text; a null getter result shows as "null". A
            // numeric value is therefore never passed to setText(int), which would treat it as a
            // resource id.
            holder.title.setText("" + data.get(position).getTitle());
            holder.id.setText("" + data.get(position).getId());
            holder.convId.setText("" + data.get(position).getConvId());

            // The placeholder drawable shows while the URL loads.
            String avatarUrl = data.get(position).getIcon();
            Glide.with(context)
                    .load(avatarUrl)
                    .centerCrop()
                    .placeholder(com.zenvora.adsdk.R.drawable.abc_vector_test)
                    .into(holder.icon);
        } catch (Exception e) {
            // Any failure here only prints a stack trace; the row keeps whatever was already set.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return data == null ? 0 : data.size();

    }

    /**
     * Does not notify the RecyclerView; the caller must call notifyDataSetChanged for the new list
     * to appear.
     */
    public void setData(List<GroupChatBean> list) {
        this.data = list;
    }
}
