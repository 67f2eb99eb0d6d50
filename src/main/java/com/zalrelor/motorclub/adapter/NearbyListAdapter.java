/*
 * Binds BikeUserBean entries for nearby riders to nearby_list_item rows. Each row shows the
 * nickname, the ids, a sex-and-model line, the distance with a metre suffix and a circular avatar
 * loaded with Glide. Tapping the avatar or the nickname opens PersonalHomeActivity with the user
 * id stored on that view, so a recycled row opens the rider it was last bound to.
 */
package com.zalrelor.motorclub.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorclub.ui.me.personal.PersonalHomeActivity;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

public class NearbyListAdapter extends RecyclerView.Adapter<NearbyListAdapter.ViewHolder> {

    private List<BikeUserBean> data;
    private final Context context; // 上下文

    public NearbyListAdapter(Context context, List<BikeUserBean> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {//加载item布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nearby_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {//控件赋值操作
        // A failure while binding is printed and swallowed, leaving the row partly filled.
        try {
            holder.nickname.setText(data.get(position).getNickname() + "");
            holder.id.setText(data.get(position).getId() + "");
            holder.userId.setText(data.get(position).getUserId() + "");
            // The conditional covers the whole concatenation. A null sex yields only the default
            // string with no model. A set sex yields the sex, a space and the model, or the sex
            // and a trailing space when the model is null.
            String s = data.get(position).getSex() == null ? "男" : data.get(position).getSex() + " "
                    + (data.get(position).getModel() == null ? "" : data.get(position).getModel());
            holder.model.setText(s);
            // The raw distance value gets an m suffix, so 350 shows as 350m.
            holder.distance.setText(data.get(position).getDistance() + "m");
            String avatar = data.get(position).getAvatar();
            // centerCrop fills the image view first, and circleCrop then masks the result to a
            // circle.
            Glide.with(context)
                    .load(avatar)
                    .centerCrop().circleCrop().into(holder.avatar);
            // The listener reads the id from the view, so the id must be set on every bind before
            // a tap arrives.
            holder.avatar.setUserId(data.get(position).getUserId());
            holder.avatar.setOnClickListener(v -> {
                ParamImageButton v1 = (ParamImageButton) v;
                Intent it = new Intent(context, PersonalHomeActivity.class);
                it.putExtra("userId", v1.getUserId());
                context.startActivity(it);
            });
            holder.nickname.setUserId(data.get(position).getUserId());
            holder.nickname.setOnClickListener(v -> {
                ParamTextView v1 = (ParamTextView) v;
                Intent it = new Intent(context, PersonalHomeActivity.class);
                it.putExtra("userId", v1.getUserId());
                context.startActivity(it);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() { // 总是数据的条目数量
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    /**
     * Swaps the list reference without notifying the adapter.
     */
    public void setData(List<BikeUserBean> data) {
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {//控件定义

        private TextView id;
        private ParamTextView nickname;
        private ParamImageButton avatar;
        private TextView userId;
        private TextView model;
        private TextView distance;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.id);
            nickname = itemView.findViewById(R.id.nickname);
            avatar = itemView.findViewById(R.id.avatar);
            userId = itemView.findViewById(R.id.userId);
            model = itemView.findViewById(R.id.model);
            distance = itemView.findViewById(R.id.distance);
        }
    }
}
