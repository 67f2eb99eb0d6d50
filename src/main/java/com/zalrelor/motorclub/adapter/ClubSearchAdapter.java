/*
 * Binds a list of ClubBean items to club search result rows, each showing the club's name,
 * description and id, its symbol as a circular image, and a follow button. Each row's button
 * carries its own ClubBean, so the click handler reads the club id from the clicked view rather
 * than from a bound position. A click sends the follow request on a background thread through
 * APIUtil and, on success, posts a sticky RefreshClubEvent on EventBus. setData only replaces the
 * list reference and does not notify RecyclerView, so any redraw depends on the caller.
 */
package com.zalrelor.motorclub.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.common.MessageCode;
import com.zalrelor.motorclub.components.ParamButton;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.events.RefreshClubEvent;
import com.zalrelor.motorclub.ui.club.ClubSearchActivity;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class ClubSearchAdapter extends RecyclerView.Adapter<ClubSearchAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<ClubBean> data;
    /**
     * Used as the Glide context, so image loads follow this activity's lifecycle.
     */
    private ClubSearchActivity activity;

    public ClubSearchAdapter(ClubSearchActivity activity, List<ClubBean> data) {
        this.data = data;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ClubSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_search_item, parent, false);
        return new ClubSearchAdapter.ViewHolder(view);
    }

    /**
     * The follow request runs on a new thread so the network call stays off the UI thread. Once
     * the server has it, a sticky refresh event asks the club lists to reload.
     */
    private void doFollow(Long id) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().follow(id, MessageCode.FRIEND_TYPE_CLUB, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        // The body is not read, so the response is closed at once to release its
                        // connection.
                        response.close();
                        // Sticky, so a subscriber that registers after this post still receives
                        // the latest refresh event.
                        EventBus.getDefault().postSticky(new RefreshClubEvent());
                    }

                    @Override
                    public void onFailed(String err) {

                    }
                });
            }
        }.start();
    }


    @Override
    public void onBindViewHolder(@NonNull final ClubSearchAdapter.ViewHolder holder, final int position) {
        try {
            // Concatenating with "" turns a null name into the text "null" instead of throwing.
            holder.title.setText("" + data.get(position).getName());
            holder.detail.setText("" + data.get(position).getDes());
            holder.id.setText("" + data.get(position).getId());

            // Holders are recycled, so the bean is stored on the button and read back at click
            // time. This keeps a click tied to the row the button currently shows.
            holder.followBtn.setClubBean(data.get(position));
            // Restores the layout's original label, so a recycled row does not keep the text set
            // by an earlier click.
            holder.followBtn.setText(holder.followLabel);
            holder.followBtn.setOnClickListener(v -> {

                ParamButton btn = (ParamButton) v;

                doFollow(btn.getClubBean().getId());
                // The label changes at once, before the request has finished and whether or not it
                // succeeds.
                btn.setText("已关注");
            });

            holder.avatar.setClubBean(data.get(position));

            Glide.with(activity)
                    .load(data.get(position).getSymbol())
                    .circleCrop()
                    .into(holder.avatar);

            holder.avatar.setOnClickListener(v -> {
            });


        } catch (Exception e) {
            // Any exception stops binding for this row, leaving the remaining views as they were.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<ClubBean> data) {
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView id;
        private TextView title;
        private TextView detail;
        private ParamButton followBtn;
        private CharSequence followLabel;
        private ParamImageButton avatar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            id = itemView.findViewById(R.id.id);
            title = itemView.findViewById(R.id.title);
            detail = itemView.findViewById(R.id.detail);
            followBtn = itemView.findViewById(R.id.followBtn);
            // Captured before any click can change the text; onBindViewHolder reuses it to reset
            // the label.
            followLabel = followBtn.getText();
            avatar = itemView.findViewById(R.id.avatar);

        }
    }

}
