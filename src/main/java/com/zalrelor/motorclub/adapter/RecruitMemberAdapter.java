/*
 * Lists one recruit's members in a small row, showing each member's user id as text and avatar as
 * a circle loaded with Glide. The list is kept exactly as passed to the constructor and never
 * replaced, so changes appear only when the owner changes that same list and notifies this
 * adapter.
 */
package com.zalrelor.motorclub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.BikeUserInfoBean;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.RecruitMemberItemBinding;

import java.util.List;

/**
 * The members of one recruit, shown inside its row of RecruitAdapter / MyRecruitAdapter: each
 * member's avatar and user id.
 */
public class RecruitMemberAdapter extends RecyclerView.Adapter<RecruitMemberAdapter.ViewHolder> {

    private final List<BikeUserInfoBean> data;
    private final Context context;

    public RecruitMemberAdapter(Context context, List<BikeUserInfoBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecruitMemberItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BikeUserInfoBean member = data.get(position);
        // Adding "" turns the Long into text; a null id shows as the text null.
        holder.binding.userId.setText(member.getUserId() + "");
        // Center-cropped, then cut to a circle; default_pic shows while the image loads.
        Glide.with(context).load(member.getAvatar()).centerCrop().circleCrop().placeholder(R.drawable.default_pic).into(holder.binding.avatar);
    }

    @Override
    public int getItemCount() {
        // A null list shows no members.
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RecruitMemberItemBinding binding;

        public ViewHolder(@NonNull RecruitMemberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
