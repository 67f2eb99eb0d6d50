/*
 * Binds CommentBean items to comment rows showing the nickname, the content, the date part of the
 * creation time and a circular avatar loaded by Glide. Unlike setData in the other list adapters
 * here, setData in this adapter calls notifyDataSetChanged, so the whole list redraws as soon as
 * it is replaced.
 */
package com.zalrelor.motorclub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.CommentBean;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    private List<CommentBean> data;
    /**
     * Final and supplied once, because it is only needed for Glide image loading.
     */
    private final Context context;

    public CommentAdapter(Context context, List<CommentBean> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public CommentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_item, parent, false);
        return new CommentAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final CommentAdapter.ViewHolder holder, final int position) {
        try {
            CommentBean bean = data.get(position);
            holder.nickname.setText(bean.getNickname());
            holder.content.setText(bean.getContent());
            // Keeps the first ten characters, so a "yyyy-MM-dd HH:mm:ss" string shows as
            // "yyyy-MM-dd". A shorter string throws StringIndexOutOfBoundsException, and a null
            // one throws NullPointerException. Either exception is caught below, and the avatar is
            // then not loaded for this row.
            holder.time.setText(bean.getCreateTime().substring(0, 10));

            String avatarStr = bean.getAvatar();

            Glide.with(context)
                    .load(avatarStr)
                    .centerCrop()
                    .circleCrop()
                    .into(holder.avatar);

        } catch (Exception e) {
            // Any failure while binding leaves this row partly filled, with the views not yet
            // reached showing their previous contents.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public void setData(List<CommentBean> data) {
        this.data = data;
        // Redraws every row, because no positions are tracked for the change.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nickname;
        private ParamImageButton avatar;
        private TextView content;
        private TextView time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nickname = itemView.findViewById(R.id.nickname);
            avatar = itemView.findViewById(R.id.avatar);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.time);
        }
    }

}
