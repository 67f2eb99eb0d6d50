/*
 * Lists users in a RecyclerView with an avatar and a nickname; each row leads to
 * PersonalHomeActivity for that user. The caller's list is held by reference and read on every
 * bind and count. Three views per row each store the row's user id: the avatar button, the name
 * text and the row's root layout. Their click handlers read the id back from the clicked view, so
 * a recycled holder opens the user it was most recently bound to.
 */
package com.zalrelor.motorclub.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.BikeUserInfoBean;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamLinearLayout;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorclub.ui.me.personal.PersonalHomeActivity;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

public class BikeUserInfoListAdapter extends RecyclerView.Adapter<BikeUserInfoListAdapter.ViewHolder> {

    private static final String TAG = "BikeUserInfoListAdapter";
    private Context context;
    private List<BikeUserInfoBean> bikeUserInfoBeanList;

    /**
     * The list is kept as given and not copied; getItemCount calls size on it, so it must not be
     * null.
     */
    public BikeUserInfoListAdapter(Context ctx, List<BikeUserInfoBean> list) {
        this.bikeUserInfoBeanList = list;
        context = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's XML layout parameters are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.friend_list_item, null);

        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BikeUserInfoBean bean = bikeUserInfoBeanList.get(position);
        // Avatar, ids and click listeners are bound on every row.
        holder.ivAvatar.setUserId(bean.getUserId());
        // Glide loads into the same button that holds the id; centerCrop then circleCrop yields a
        // round avatar.
        Glide.with(context).load(bean.getAvatar()).centerCrop().circleCrop().into(holder.ivAvatar);
        holder.ivAvatar.setOnClickListener(v -> {
                    // The id comes from the view at click time rather than from the bean captured
                    // by the lambda, so it reflects the last bind.
                    ParamImageButton param = (ParamImageButton) v;
                    Intent intent = new Intent(context, PersonalHomeActivity.class);
                    // PersonalHomeActivity receives the user under the extra key userId; the other
                    // two listeners build the same intent.
                    intent.putExtra("userId", param.getUserId());
                    context.startActivity(intent);
                });

        holder.tvName.setUserId(bean.getUserId());
        // Only the name text and the root layout also receive the whole bean; the avatar button
        // stores just the id.
        holder.tvName.setBikeUserInfoBean(bean);
        holder.tvName.setOnClickListener(v -> {
                    ParamTextView param = (ParamTextView) v;
                    Intent intent = new Intent(context, PersonalHomeActivity.class);
                    intent.putExtra("userId", param.getUserId());
                    context.startActivity(intent);
                });

        holder.paramLinearLayout.setBikeUserInfoBean(bean);
        holder.paramLinearLayout.setUserId(bean.getUserId());
        holder.paramLinearLayout.setOnClickListener(v -> {
                    ParamLinearLayout param = (ParamLinearLayout) v;
                    Intent intent = new Intent(context, PersonalHomeActivity.class);
                    intent.putExtra("userId", param.getUserId());
                    context.startActivity(intent);
                });
        // The index header is always hidden.
        holder.tvIndex.setVisibility(View.GONE);

        // The nickname is the only visible text set per row.
        holder.tvName.setText(bean.getNickname());
    }

    @Override
    public int getItemCount() {
        // Counts the live list the adapter was built with; there is no setter, so changes come
        // through that same list.
        return bikeUserInfoBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvIndex;
        ParamImageButton ivAvatar;
        ParamTextView tvName;
        ParamLinearLayout paramLinearLayout;

        ViewHolder(View itemView) {
            super(itemView);

            tvIndex = itemView.findViewById(R.id.tv_index);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            // The inflated root itself is cast, so the layout's root element must be a
            // ParamLinearLayout or holder creation throws ClassCastException.
            paramLinearLayout = (ParamLinearLayout) itemView;
        }
    }

}
