/*
 * Shows blocked users with a name, an avatar and a remove button, or a single placeholder row when
 * the data list is a sentinel. setData supplies the list. The holder type is chosen by whether the
 * first element's userId equals -1. Pressing remove passes the row's id to UserUtil.delBlock,
 * drops that entry from the list in place and redraws. The context must be an Activity, because
 * the remove handler casts it.
 */
package com.zalrelor.motorclub.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.BlacklistBean;
import com.zalrelor.motorclub.ui.viewholder.NoDataViewHolder;
import com.zalrelor.motorclub.utils.UserUtil;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

public class BlacklistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<BlacklistBean> data;

    public BlacklistAdapter(Context context){
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //没有拉黑兼容逻辑
        if (data.get(0).getUserId().equals(-1L)){
            // Runs only when there is at least one row, so index 0 exists; the head's userId is
            // compared with equals against a boxed -1L, so the sentinel must carry exactly that
            // Long value.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false);
            return new NoDataViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blacklist, parent, false);
            ViewHolder holder = new ViewHolder(view);
            // The listener is set once per holder at creation and looks up the holder's position
            // at click time, so it follows the holder across rebinds.
            holder.removeBt.setOnClickListener(v->{
                Integer position = holder.getAdapterPosition();

                // Passes the entry's id field, not its userId, together with the context cast to
                // Activity.
                UserUtil.delBlock(data.get(position).getId(),(Activity)context);
                // intValue selects remove(int), which removes by index; passing the Integer itself
                // would call remove(Object) and search for an equal element instead.
                data.remove(position.intValue());
                // A full refresh rather than an item-removal notification, so every visible row
                // rebinds against the shortened list.
                notifyDataSetChanged();
            });
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NoDataViewHolder){
            NoDataViewHolder noDataViewHolder = (NoDataViewHolder)holder;
            noDataViewHolder.content.setText("暂时没有拉黑的人");
        } else if(holder instanceof ViewHolder){
            //兼容逻辑
            try {
                // Any exception while binding a row is printed and caught, so that row stays as it
                // was before this bind.
                ViewHolder viewHolder  = (ViewHolder)holder;
                viewHolder.name.setText(data.get(position).getNickname());
                Glide.with(context).load(data.get(position).getAvatar()).centerCrop().circleCrop().into(viewHolder.icon);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero while data is null, so no holder is created before setData.
        return data==null?0:data.size();
    }

    /**
     * Holds the caller's list by reference; later remove clicks change this same list object.
     */
    public void setData(List<BlacklistBean> data){
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView name;
        private ImageView icon;
        private Button removeBt;
        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_blacklist_name);
            icon = itemView.findViewById(R.id.item_blacklist_icon);
            removeBt = itemView.findViewById(R.id.item_blacklist_removeBt);
        }
    }
}
