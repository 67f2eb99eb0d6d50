/*
 * Binds a list of BikeUserBean entries to RecyclerView rows inflated from user_nearby_item,
 * filling in each user's nickname and avatar. The list is held by reference and can be swapped
 * with setData. getItemCount treats a null list as empty. onBindViewHolder reads the list by
 * position, loads the avatar through Glide with centre cropping, and catches any exception, so a
 * failing row only prints a stack trace and the other rows still bind.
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
import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

public class UserNearByAdapter extends RecyclerView.Adapter<UserNearByAdapter.ViewHolder>{

    private List<BikeUserBean> data;
    private final Context context;

    public UserNearByAdapter(Context context, List<BikeUserBean> bikeUserBeans){
        this.data = bikeUserBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public UserNearByAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot set to false because RecyclerView adds the row
        // itself; the parent is still passed so the row's layout parameters are resolved against
        // it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_nearby_item, parent, false);
        return new UserNearByAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {

            BikeUserBean bikeUserBean = data.get(position);
            holder.nickname.setText(bikeUserBean.getNickname());
            // Concatenating with an empty string turns the value into a String, so the
            // CharSequence overload of setText is the one called.
            holder.distance.setText(""+bikeUserBean.getUserId());

            String avatarPath = bikeUserBean.getAvatar();
            // Glide is bound to the adapter's context, not to the row's view, so the image load
            // follows that context's lifecycle.
            Glide.with(context)
                    .load(avatarPath)
                    .centerCrop()
                    .into(holder.avatar);


        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Only the reference is replaced; nothing here notifies the adapter, so the caller has to
     * signal the change before the RecyclerView will show the new rows.
     */
    public void setData(List<BikeUserBean> data) {
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ParamImageButton avatar;
        private TextView userId, nickname, distance;

        /**
         * The child views are looked up once per holder, so each later bind reuses the stored
         * references instead of searching the row again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            distance = itemView.findViewById(R.id.distance);
            nickname = itemView.findViewById(R.id.nickname);
            userId = itemView.findViewById(R.id.userId);
            avatar = itemView.findViewById(R.id.avatar);
        }
    }
}
