/*
 * Lists friends with their remark, id and avatar, and passes a tapped row and its view back to
 * ClubInviteActivity.selectFriend. The list from the constructor or setData is used as is; setData
 * does not notify, so the caller must refresh the view.
 */
package com.zalrelor.motorclub.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.FriendBean;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.ui.club.ClubInviteActivity;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

public class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.ViewHolder> {

    private List<FriendBean> data;

    /**
     * Must be a ClubInviteActivity, because the row click casts it to one.
     */
    private final Context context;

    public FriendAdapter(Context context,List<FriendBean> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.friend_item,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed, which can leave the row partly
        // filled.
        try{
            // Joining with an empty string turns a null remark or id into the text "null" instead
            // of throwing.
            holder.name.setText("" + data.get(position).getRemark());
            holder.id.setText(""+data.get(position).getId());
            // The position is read at click time, so the correct bean is passed even after rows
            // have moved.
            holder.itemView.setOnClickListener(v -> ((ClubInviteActivity) context).selectFriend(data.get(holder.getAdapterPosition()), v));
            String avatar = data.get(position).getAvatar();
            Glide.with(context)
                    .load(avatar)
                    .centerCrop()
                    .placeholder(R.drawable.abc_vector_test)
                    .into(holder.imgBtn);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<FriendBean> data){
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView memberNum;

        private TextView name;

        private TextView id;

        private ParamImageButton imgBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            memberNum = itemView.findViewById(R.id.memberNum);
            id = itemView.findViewById(R.id.id);
            name = itemView.findViewById(R.id.name);
            imgBtn = itemView.findViewById(R.id.imgBtn);
        }
    }

}
