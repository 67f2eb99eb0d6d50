/*
 * Performs favorite, unfavorite and delete actions on a feed moment, each through an APIUtil
 * request with a callback. On a success status the callback updates the bean, shows a toast and
 * posts a sticky EventBus event that carries the bean and its list position, so each feed can
 * refresh its own row. holds lets a feed's handler confirm that the position still refers to that
 * moment. The context must be an Activity, because results are pushed back to its UI thread by
 * casting it.
 */
package com.zalrelor.motorclub.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageButton;

import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.events.DeleteEvent;
import com.zalrelor.motorclub.events.ReloadMomentEvent;
import com.zalrelor.motorcycleclub.R;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MomentUtil {

    /**
     * Whether a feed's list holds the event's moment at the event's position; each feed has its
     * own order, so the same position may hold another moment there.
     */
    public static boolean holds(List<MomentBean> list, int position, MomentBean bean) {
        // The bounds are checked before get, so a stale position returns false instead of
        // throwing. For example, position 3 in a list of size 3 gives false, and position 1
        // holding a different id also gives false.
        return position >= 0 && position < list.size() && bean.getId().equals(list.get(position).getId());
    }

    /**
     * Marks the moment as a favorite only after genResult confirms status 0. On any other status
     * the server's message is shown. ib_collect may be null when the caller has no button to
     * update.
     */
    public static void collect(Context context, MomentBean bean, ImageButton ib_collect, int position) {
        APIUtil.getInstance().createFav(bean.getId(), new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    // The body can be read only once. If reading fails, the stack trace is printed
                    // and nothing is shown to the user.
                    String re = response.body().string();
                    if (JSONUtil.getInstance().genResult(re)) {
                        ((Activity) context).runOnUiThread(() -> {
                            bean.setIsFav(1);
                            AlertUtil.showToast(context, "添加收藏");
                            // The position goes into the event so feed handlers can check it with
                            // holds before they refresh a row.
                            EventBus.getDefault().postSticky(new ReloadMomentEvent(bean, position));
                            if (ib_collect != null) {
                                ib_collect.setImageResource(R.drawable.icon_save_sel);
                            }
                        });
                    } else {
                        ((Activity) context).runOnUiThread(() -> AlertUtil.showToast(context, "发生错误" + JSONUtil.getInstance().genMessage(re)));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String err) {

            }
        });
    }

    /**
     * Mirrors collect: it resets the favorite flag to 0 and switches the icon back to the unsaved
     * image.
     */
    public static void delCollect(Context context, MomentBean bean, ImageButton ib_collect, int position) {
        APIUtil.getInstance().deleteFavByMomentId(bean.getId(), new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    String re = response.body().string();
                    if (JSONUtil.getInstance().genResult(re)) {
                        ((Activity) context).runOnUiThread(() -> {
                            bean.setIsFav(0);
                            EventBus.getDefault().postSticky(new ReloadMomentEvent(bean, position));
                            AlertUtil.showToast(context, "取消收藏");
                            if (ib_collect != null) {
                                ib_collect.setImageResource(R.drawable.icon_save_no);
                            }
                        });
                    } else {
                        ((Activity) context).runOnUiThread(() -> AlertUtil.showToast(context, "发生错误" + JSONUtil.getInstance().genMessage(re)));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String err) {
                ((Activity) context).runOnUiThread(() -> AlertUtil.showToast(context, "发生错误" + JSONUtil.getInstance().genMessage(err)));
            }
        });
    }

    /**
     * Sends nothing until the user confirms. The delete request goes out from the dialog's click
     * listener, after the dialog is dismissed.
     */
    public static void deleteNew(Context context, MomentBean bean, int position) {

        AlertUtil.showDialogWithContent(context, "是否删除该动态", (dialogInterface, i) -> {
            dialogInterface.dismiss();

            APIUtil.getInstance().deleteMoment(bean.getId(), new NetDataCallback() {
                @Override
                public void onSuccess(Response response) {
                    // DeleteEvent is posted only when ResponseUtil.processDate returns true for
                    // this response.
                    if (ResponseUtil.processDate(response, (Activity) context, "删除成功")) {
                        // A sticky post keeps the last DeleteEvent, so a subscriber that registers
                        // later still receives it.
                        EventBus.getDefault().postSticky(new DeleteEvent(bean, position));
                    }
                }

                @Override
                public void onFailed(String err) {

                }
            });


        });
    }
}
