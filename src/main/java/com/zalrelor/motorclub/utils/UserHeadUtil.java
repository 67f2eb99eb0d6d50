/*
 * Binds the header of a moment, showing the author's nickname and round avatar and wiring the
 * buttons the current user may use. getInstance must be called first: it creates a helper tied to
 * one view and looks up the nickname and icon views that both init methods rely on. initUserHead
 * fills a list item and builds a popup menu of collect and delete actions. initUserHeadDetail
 * fills a detail header, choosing between a viewed count, a follow button and a collect button.
 * Both read the logged-in user id from StoreUtil and hand the actions to MomentUtil or APIUtil.
 */
package com.zalrelor.motorclub.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.events.ReloadMomentEvent;
import com.zalrelor.motorcycleclub.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 初始化用户头部显示的信息
 */
public class UserHeadUtil {

    /**
     * Replaced on every getInstance call.
     */
    private static UserHeadUtil instance;
    private View view;
    private Context context;

    private TextView nickName;
    private ImageView icon;
    private Button follow;
    private ImageButton collect;
    private ImageButton more;
    private LinearLayoutCompat container;
    private TextView motor;
    private TextView viewed;


    /**
     * Despite the name, each call builds a new helper and overwrites the stored one. A helper
     * returned earlier keeps its own view, while the static field points at the latest.
     */
    public static UserHeadUtil getInstance(Context context, View view) {
        instance = new UserHeadUtil();
        instance.context = context;
        instance.view = view;
        instance.nickName = view.findViewById(R.id.common_userhead_nickname);
        instance.icon = view.findViewById(R.id.common_userhead_icon);
        return instance;
    }

    /**
     * position is only forwarded to MomentUtil together with the bean.
     */
    public void initUserHead(MomentBean momentBean, int position) {
        nickName.setText(momentBean.getNickname());
        // centerCrop followed by circleCrop fills the icon's bounds and then cuts the image to a
        // circle.
        Glide.with(context)
                .load(momentBean.getAvatar())
                .centerCrop()
                .circleCrop()
                .into(icon);
        // The more button is looked up and made visible on each bind, not in getInstance.
        more = view.findViewById(R.id.common_userhead_more);
        more.setVisibility(View.VISIBLE);
        ArrayList<String> menu = new ArrayList<>();

        // 是否收藏了本条信息
        if (momentBean.getIsFav() == 0) {
            menu.add("收藏");
        } else {
            menu.add("取消收藏");
        }

        // 判断动态是否为当前登录用户发布的
        if (StoreUtil.getInstance().getLongUserId() != null && StoreUtil.getInstance().getLongUserId().equals(momentBean.getUserId())) {
            menu.add("删除");
        }

        more.setOnClickListener(v ->
                AlertUtil.showCommonPop((Activity) context, null, menu, (rs, dismiss) -> {
                    // rs is compared against the same labels added to menu, so a changed label
                    // must be changed in both places.
                    switch (rs) {
                        case "收藏":
                            // No button is passed here, unlike the detail header, which hands its
                            // collect button to MomentUtil.
                            MomentUtil.collect(context, momentBean, null, position);
                            break;
                        case "取消收藏":
                            MomentUtil.delCollect(context, momentBean, null, position);
                            break;
                        case "删除":
                            MomentUtil.deleteNew(context, momentBean, position);
                            break;
                        default:
                            break;
                    }
                })
        );
    }

    /**
     * isFollow null shows neither the follow nor the collect button; false shows follow and true
     * shows collect. None of the login branch runs for a logged-out user.
     */
    public void initUserHeadDetail(MomentBean momentBean, int position, Boolean isFollow) {
        nickName.setText(momentBean.getNickname());
        Glide.with(view).load(momentBean.getAvatar()).centerCrop().circleCrop().into(icon);
        // 判断用户是否登录
        if (StoreUtil.getInstance().getLongUserId() != null) {
            // For the author's own moment, the container is hidden and the view count is shown
            // instead of any button.
            if(StoreUtil.getInstance().getLongUserId().equals(momentBean.getUserId())){
                container = view.findViewById(R.id.common_userhead_container);
                container.setVisibility(View.GONE);
                viewed = view.findViewById(R.id.common_userhead_viewed);
                viewed.setText(momentBean.getViewed() + "");
            } else {
            follow = view.findViewById(R.id.common_userhead_follow);
            // 根据是否已关注显示关注按钮或收藏按钮
            if (isFollow != null) {
                if (!isFollow) {
                    follow.setVisibility(View.VISIBLE);
                    follow.setOnClickListener(v ->
                            APIUtil.getInstance().addFriend(momentBean.getUserId(), new NetDataCallback() {
                                @Override
                                public void onSuccess(Response response) {
                                    // The bean is marked as a friend before the event is posted.
                                    // postSticky keeps the event for subscribers that register
                                    // later.
                                    momentBean.setIsFriend(1);
                                    EventBus.getDefault().postSticky(new ReloadMomentEvent(momentBean, position));
                                    // After processDate, the button is hidden through
                                    // runOnUiThread, as this callback may run off the UI thread;
                                    // INVISIBLE keeps its space in the layout.
                                    ResponseUtil.processDate(response, (Activity) context, "关注成功");
                                    ((Activity) context).runOnUiThread(() -> follow.setVisibility(View.INVISIBLE));
                                }

                                @Override
                                public void onFailed(String err) {
                                }
                            })
                    );
                } else {
                    collect = view.findViewById(R.id.common_userhead_collect);
                    // The icon reflects isFav at bind time: 1 selects the filled icon, and any
                    // other value the empty one.
                    int collectRs = momentBean.getIsFav() == 1 ? R.drawable.icon_save_sel : R.drawable.icon_save_no;
                    collect.setVisibility(View.VISIBLE);
                    collect.setImageResource(collectRs);
                    collect.setOnClickListener(v -> {
                        // isFav is read when the button is tapped rather than at bind time, and
                        // the button itself is passed to MomentUtil.
                        if (momentBean.getIsFav() == 1) {
                            MomentUtil.delCollect(context, momentBean, collect, position);
                        } else {
                            MomentUtil.collect(context, momentBean, collect, position);
                        }
                    });
                }
            }
            }
        }
        // This check runs for every user, logged in or not; getIsCream() must not return null,
        // since equals is called on its result.
        if(momentBean.getIsCream().equals(1)){
            ImageView isCom=view.findViewById(R.id.common_userhead_isCom);
            isCom.setVisibility(View.VISIBLE);
        }
    }

}
