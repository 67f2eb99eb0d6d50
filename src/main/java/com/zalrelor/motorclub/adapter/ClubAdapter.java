/*
 * Shows a list of clubs, each row with the club's icon, name, id, member count and post count.
 * Tapping the name, the icon or the whole row opens ClubMomentActivity with the club id. The
 * follow button follows the club's isFollowed flag: a followed club gets a grey button that
 * removes the follow through deleteFriend, and any other club gets a yellow one that follows it
 * through doFollow. Neither action changes the list itself. Each posts a sticky RefreshClubEvent
 * after the server succeeds, so the screen that owns the data can reload it.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.common.MessageCode;
import com.zalrelor.motorclub.components.ParamButton;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamRelativeLayout;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorclub.events.RefreshClubEvent;
import com.zalrelor.motorclub.ui.moment.ClubMomentActivity;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the club list by reference; setData swaps it without notifying the RecyclerView.
 */
public class ClubAdapter extends RecyclerView.Adapter<ClubAdapter.ViewHolder> {
    private List<ClubBean> data;
    private final Context context;

    public ClubAdapter(Context context, List<ClubBean> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ClubAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View dialogLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_item, parent, false);
        return new ClubAdapter.ViewHolder(dialogLayout);
    }

    /**
     * The follow request runs on a new thread; once the server has it, a sticky refresh event asks
     * for the list to reload.
     */
    private void doFollow(Long friendId) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().follow(friendId, MessageCode.FRIEND_TYPE_CLUB, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        // The body is not read, so the response is closed before the refresh event
                        // is posted.
                        response.close();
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
    public void onBindViewHolder(ClubAdapter.ViewHolder holder, int position) {
        try {
            // The counts get a label prefix; for example, a member count of 12 shows "关注:12", and
            // a post count of 3 further down shows "帖子:3".
            holder.memberNum.setText("关注:" + data.get(position).getMemberNum());
            holder.name.setText("" + data.get(position).getName());
            // The club is attached to each clickable view, and the listener reads it from the
            // tapped view at tap time, so a recycled row opens the club it was last bound to.
            holder.name.setClubBean(data.get(position));
            holder.name.setOnClickListener((view) -> {
                ParamTextView b = (ParamTextView) view;
                Intent intent = new Intent(context, ClubMomentActivity.class);
                intent.putExtra("clubId", b.getClubBean().getId());
                context.startActivity(intent);
            });
            holder.imgBtn.setClubBean(data.get(position));
            holder.imgBtn.setOnClickListener((b) -> {
                ParamImageButton btn = (ParamImageButton) b;
                Intent intent = new Intent(context, ClubMomentActivity.class);
                intent.putExtra("clubId", btn.getClubBean().getId());
                context.startActivity(intent);
            });
            holder.paramRelativeLayout.setClubBean(data.get(position));
            holder.paramRelativeLayout.setOnClickListener((btn) -> {
                ParamRelativeLayout b = (ParamRelativeLayout) btn;
                Intent intent = new Intent(context, ClubMomentActivity.class);
                intent.putExtra("clubId", b.getClubBean().getId());
                context.startActivity(intent);
            });
            holder.id.setText("" + data.get(position).getId());
            holder.forumNum.setText("帖子:" + data.get(position).getForumNum());
            // The icon address is read here but loaded only at the end, after the follow button is
            // set up.
            String icon = data.get(position).getSymbol();
            holder.followBtn.setClubBean(data.get(position));
            // This follow listener is the default, and the isFollowed branch below replaces it for
            // clubs already followed. The label changes to 已关注 at once, before the server replies.
            holder.followBtn.setOnClickListener((view) -> {
                ParamButton b = (ParamButton) view;
                doFollow(b.getClubBean().getId());
                b.setText("已关注");
            });
            // Only the value 1 counts as followed; 0 or any other value takes the follow path.
            if (data.get(position).getIsFollowed() == 1) {
                holder.followBtn.setText("已关注");
                holder.followBtn.setTextColor(context.getResources().getColor(R.color.gray5, context.getTheme()));
                holder.followBtn.setBackgroundResource(R.drawable.guanzhu_no);
                holder.followBtn.setClubBean(data.get(position));
                holder.followBtn.setOnClickListener((view) -> {
                    ParamButton b = (ParamButton) view;
                    // Unfollowing sends the club's friendId rather than the club id that doFollow
                    // sends.
                    APIUtil.getInstance().deleteFriend(b.getClubBean().getFriendId(), new NetDataCallback() {
                        @Override
                        public void onSuccess(Response response) {
                            EventBus.getDefault().postSticky(new RefreshClubEvent());
                        }

                        @Override
                        public void onFailed(String err) {

                        }
                    });
                });
            } else {
                holder.followBtn.setText("关注");
                holder.followBtn.setTextColor(context.getResources().getColor(R.color.white, context.getTheme()));
                holder.followBtn.setBackgroundResource(R.drawable.yellow_guanzhu_bg);
                // Text, colour and background are set on both paths because the row may be
                // recycled from the other state.
                holder.followBtn.setEnabled(true);
            }
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(30));
            // The symbol address is loaded into the icon button with 30-pixel rounded-corner
            // options and a circle crop.
            Glide.with(context).load(icon).apply(requestOptions).circleCrop().into(holder.imgBtn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public void setData(List<ClubBean> data) {
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView memberNum;
        private TextView id;
        private ParamTextView name;
        private ParamImageButton imgBtn;
        private TextView forumNum;
        private ParamButton followBtn;
        private ParamRelativeLayout paramRelativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            memberNum = (TextView) itemView.findViewById(R.id.memberNum);
            id = (TextView) itemView.findViewById(R.id.id);
            name = (ParamTextView) itemView.findViewById(R.id.name);
            imgBtn = (ParamImageButton) itemView.findViewById(R.id.imgBtn);
            forumNum = (TextView) itemView.findViewById(R.id.forumNum);
            followBtn = (ParamButton) itemView.findViewById(R.id.followBtn);
            // The row's root view is itself the ParamRelativeLayout, so club_item must use that
            // type as its root. Its click opens the club just as the name and icon do.
            paramRelativeLayout = (ParamRelativeLayout) itemView;
        }
    }
}
