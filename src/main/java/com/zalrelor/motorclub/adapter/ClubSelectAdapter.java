/*
 * Binds each found club to a search-result row showing its name, description, id and round avatar,
 * with the follow button hidden because the row here only picks a club. A tap wraps the club in a
 * SelectClubEvent, posts it on the default EventBus and finishes the activity given as context, so
 * the picker closes after one choice.
 */
package com.zalrelor.motorclub.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.events.SelectClubEvent;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Clubs found in SelectClubActivity; tapping a row posts SelectClubEvent with that club to the
 * screen that asked for it and closes the picker.
 */
public class ClubSelectAdapter extends RecyclerView.Adapter<ClubSelectAdapter.ViewHolder> {
    /**
     * Kept as given, not copied; a null list shows no rows.
     */
    private List<ClubBean> data;
    /**
     * Used for Glide and, cast to Activity, to close the screen on a tap, so it must be an
     * Activity.
     */
    private final Context context;

    public ClubSelectAdapter(Context context, List<ClubBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_search_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClubBean clubBean = data.get(position);
        // Concatenating with "" turns each value into text; a null name, description or id shows
        // as the text null.
        holder.title.setText("" + clubBean.getName());
        holder.detail.setText("" + clubBean.getDes());
        holder.id.setText("" + clubBean.getId());
        holder.followBtn.setVisibility(View.GONE);
        // Loads the club's symbol as the avatar, cropped to a circle.
        Glide.with(context).load(clubBean.getSymbol()).circleCrop().into(holder.avatar);
        // A new listener is set on each bind, so a recycled row posts the club it currently shows.
        holder.itemView.setOnClickListener(v -> {
            SelectClubEvent event = new SelectClubEvent();
            event.clubBean = clubBean;
            EventBus.getDefault().post(event);
            ((Activity) context).finish();
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView detail;
        private TextView id;
        private View followBtn;
        private ParamImageButton avatar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            detail = itemView.findViewById(R.id.detail);
            id = itemView.findViewById(R.id.id);
            followBtn = itemView.findViewById(R.id.followBtn);
            avatar = itemView.findViewById(R.id.avatar);
        }
    }
}
