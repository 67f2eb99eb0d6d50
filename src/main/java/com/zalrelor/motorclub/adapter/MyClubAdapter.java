/*
 * Binds a list of ClubBean entries to club_item rows of a RecyclerView, showing each club's
 * follower and post counts, name, id and a rounded logo loaded with Glide. Tapping the name, the
 * logo or the whole row opens ClubMomentActivity with the club id. That id is read from the bean
 * stored on the tapped view rather than from a captured position, so a recycled row acts on the
 * club it was last bound to. For a club that is not followed, the follow button follows it through
 * APIUtil on a background thread. For a club that is followed, it unfollows through
 * APIUtil.deleteFriend. Either path posts a sticky RefreshClubEvent so subscribers can reload.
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

public class MyClubAdapter extends RecyclerView.Adapter<MyClubAdapter.ViewHolder> {

    /**
     * Replaced by setData; getItemCount treats null as an empty list.
     */
    private List<ClubBean> data;
    private final Context context; // 上下文

    public MyClubAdapter(Context context, List<ClubBean> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {//加载item布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Sends the follow request on a new thread so the network call stays off the main thread. The
     * null callback means the result is never observed, so the caller cannot tell success from
     * failure. The argument is the club id, as passed from the follow button.
     */
    private void doFollow(Long symbol) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().follow(symbol, MessageCode.FRIEND_TYPE_CLUB, null);
            }
        }.start();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {//控件赋值操作
        // Any exception while binding is printed and swallowed, leaving the row with whatever
        // fields were set before it.
        try {
            holder.memberNum.setText("关注:" + data.get(position).getMemberNum());
            // Appending an empty string turns the value into text, so a null name shows as "null".
            holder.name.setText(data.get(position).getName() + "");
            // The click handler below reads the club from this view, so the bean must be set again
            // on every bind.
            holder.name.setClubBean(data.get(position));
            holder.name.setOnClickListener(v -> {
                ParamTextView v1 = (ParamTextView) v;
                Intent it = new Intent(context, ClubMomentActivity.class);
                it.putExtra("clubId", v1.getClubBean().getId());
                context.startActivity(it);
            });
            holder.imgBtn.setClubBean(data.get(position));
            holder.imgBtn.setOnClickListener(v -> {
                ParamImageButton v1 = (ParamImageButton) v;
                Intent it = new Intent(context, ClubMomentActivity.class);
                it.putExtra("clubId", v1.getClubBean().getId());
                context.startActivity(it);
            });
            // The row root gets its own listener, so a tap anywhere else on the row also opens the
            // club.
            holder.paramRelativeLayout.setClubBean(data.get(position));
            holder.paramRelativeLayout.setOnClickListener(v -> {
                ParamRelativeLayout v1 = (ParamRelativeLayout) v;
                Intent it = new Intent(context, ClubMomentActivity.class);
                it.putExtra("clubId", v1.getClubBean().getId());
                context.startActivity(it);
            });

            holder.id.setText(data.get(position).getId() + "");
            holder.forumNum.setText("帖子:" + data.get(position).getForumNum());

            String symbol = data.get(position).getSymbol();
            holder.followBtn.setClubBean(data.get(position));
            // The button is hidden on every bind, but its label, colours and listener are still
            // set below.
            holder.followBtn.setVisibility(View.GONE);
            // This is the default follow listener. The followed branch below replaces it, since a
            // view keeps only one click listener.
            holder.followBtn.setOnClickListener(v -> {
                ParamButton v1 = (ParamButton) v;
                doFollow(v1.getClubBean().getId());
                // The label changes at once, without waiting for the request, because doFollow
                // reports nothing back.
                v1.setText("已关注");
                // The event is posted sticky so a subscriber that registers later still receives
                // the latest refresh event.
                EventBus.getDefault().postSticky(new RefreshClubEvent());

            });
            // Only the value 1 counts as followed; any other value shows the follow state.
            if (data.get(position).getIsFollowed() == 1) {
                holder.followBtn.setText("已关注");
                holder.followBtn.setTextColor(context.getResources().getColor(R.color.gray5, context.getTheme()));
                holder.followBtn.setBackgroundResource(R.drawable.guanzhu_no);
                holder.followBtn.setClubBean(data.get(position));
                holder.followBtn.setOnClickListener(v -> {
                    ParamButton v1 = (ParamButton) v;
                    // Unfollowing removes the friend record by friendId, not by club id. Only a
                    // successful response posts the refresh event; a failure is ignored.
                    APIUtil.getInstance().deleteFriend(v1.getClubBean().getFriendId(), new NetDataCallback() {
                        @Override
                        public void onSuccess(Response response) {
                            EventBus.getDefault().postSticky(new RefreshClubEvent());
                        }

                        @Override
                        public void onFailed(String message) {

                        }
                    });
                });
            } else {
                holder.followBtn.setText("关注");
                holder.followBtn.setTextColor(context.getResources().getColor(R.color.white, context.getTheme()));
                holder.followBtn.setBackgroundResource(R.drawable.yellow_guanzhu_bg);
                holder.followBtn.setEnabled(true);
            }
            // Corners are rounded with a radius of 30 pixels before the logo is drawn into the
            // image button.
            RequestOptions option = RequestOptions.bitmapTransform(new RoundedCorners(30));
            Glide.with(context).
                    load(symbol)
                    .apply(option)
                    .into(holder.imgBtn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() { // 总是数据的条目数量
        // A null list counts as zero rows, so no bind runs before data is supplied.
        return data == null ? 0 : data.size();
    }

    /**
     * Only swaps the list reference; RecyclerView redraws after the caller sends a notify call.
     */
    public void setData(List<ClubBean> data) {
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {//控件定义
        private TextView memberNum;
        private TextView id;
        private ParamTextView name;
        private ParamImageButton imgBtn;
        private TextView forumNum;
        private ParamButton followBtn;
        private ParamRelativeLayout paramRelativeLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            memberNum = itemView.findViewById(R.id.memberNum);
            id = itemView.findViewById(R.id.id);
            name = itemView.findViewById(R.id.name);
            imgBtn = itemView.findViewById(R.id.imgBtn);
            forumNum = itemView.findViewById(R.id.forumNum);
            followBtn = itemView.findViewById(R.id.followBtn);
            // The inflated root itself is cast, so club_item's root element must be a
            // ParamRelativeLayout, or creating a holder throws ClassCastException.
            paramRelativeLayout = (ParamRelativeLayout) itemView;
        }
    }
}
