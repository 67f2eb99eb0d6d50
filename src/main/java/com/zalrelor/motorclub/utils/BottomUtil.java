/*
 * Binds the bottom bar of a moment or article item (location, like count, comment count, like
 * button and comment input) to one MomentBean. Each static entry point builds a Builder, whose
 * constructor already looks up the bar's views, fills them from the bean and attaches the like
 * handler. The caller then chains setPosition (and a comment listener for the detail screen) and
 * calls one mode method: initNews, initArticle or initNewDetail. Likes and new comments change the
 * counts on the shared MomentBean in place and post a sticky ReloadMomentEvent carrying the list
 * position, so whatever subscribes can refresh that row.
 */
package com.zalrelor.motorclub.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.beans.BikeUserInfoBean;
import com.zalrelor.motorclub.beans.CommentBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.callback.InputListener;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.events.LoginEvent;
import com.zalrelor.motorclub.events.ReloadMomentEvent;
import com.zalrelor.motorclub.ui.article.ArticleDetailActivity;
import com.zalrelor.motorclub.ui.moment.MomentDetailActivity;
import com.zalrelor.motorcycleclub.R;

import java.io.IOException;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class BottomUtil {
    public static final String TAG = BottomUtil.class.getCanonicalName();
    /**
     * List-item mode: by the time setPosition runs, the constructor has bound the counts and like
     * button; this adds only the comment-icon tap that opens the moment detail screen.
     */
    public static void initNews(Activity activity, View view, MomentBean bean,int posi) {
        Builder builder = new Builder(activity, view, bean);
        builder.setPosition(posi).initNews();
    }

    /**
     * Detail-screen mode: the only entry point that sets a CommentListener, which initComment
     * calls on every submitted comment, so this is the path that enables the comment input.
     */
    public static void initNewsDetail(Activity activity, View view, MomentBean bean, CommentListener commentListener, int posi) {
        Builder builder = new Builder(activity, view, bean);
        builder.setCommListener(commentListener).setPosition(posi).initNewDetail();
    }

    /**
     * Article mode: opens the article detail screen from several views, passing currUser, which no
     * static entry point sets and so stays null here.
     */
    public static void initArticle(Activity activity, View view, MomentBean bean,int posi) {
        Builder builder = new Builder(activity, view, bean);
        builder.setPosition(posi).initArticle();
    }

    /**
     * Receives each locally built comment before it is sent to the server, so the caller can show
     * it at once.
     */
    public interface CommentListener {
        void getComment(CommentBean commentBean);
    }

    /**
     * Holds the views, bean and position that the click lambdas below read when they fire, so one
     * Builder instance backs the bar for as long as its views keep these listeners.
     */
    public static class Builder {
        private Activity activity;
        private CommentListener commentListener;
        private MomentBean momentBean;
        private ImageView locationIcon, comIcon, coverImg;
        private ParamImageButton likeIcon;
        private TextView locationTv, likeNumTv, contentTv, comNumTv, titleTv;
        private BikeUserInfoBean currUser;
        private View view;
        private int position;
        private InputListener inputListener;
        /**
         * Stored user read once in initBottom; initComment takes avatar, nickname and id from it.
         */
        private BikeUserBean user;
        public Builder setMoment(MomentBean bean) {
            this.momentBean = bean;
            return this;
        }

        /**
         * initBottom runs here, so the views, counts and like handler are bound as soon as the
         * Builder exists, before any setter in the chain runs.
         */
        public Builder(Activity activity, View view, MomentBean bean) {
            this.activity = activity;
            this.view = view;
            setMoment(bean);
            initBottom();
        }

        public Builder setBikeUser(BikeUserInfoBean user) {
            this.currUser = user;
            return this;
        }

        public Builder setListener(InputListener listener) {
            this.inputListener = listener;
            return this;
        }

        public Builder setCommListener(CommentListener commentListener) {
            this.commentListener = commentListener;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public void initBottom() {
            // Taken at construction time; a login or logout afterwards does not change the user
            // these listeners use.
            user = StoreUtil.getInstance().getUserInfo();
            locationIcon = view.findViewById(R.id.common_bottom_comment_icon_location);
            locationTv = view.findViewById(R.id.common_bottom_comment_location);
            likeNumTv = view.findViewById(R.id.common_bottom_comment_like_num);
            comNumTv = view.findViewById(R.id.common_bottom_comment_comment_num);

            likeIcon = view.findViewById(R.id.common_bottom_comment_icon_like);
            contentTv = view.findViewById(R.id.common_bottom_comment_input);
            comIcon = view.findViewById(R.id.common_bottom_comment_icon_comment);
            // The location row is filled only when the address is non-empty; for null or "" just
            // the location icon is hidden.
            if(momentBean != null){
                if(momentBean.getAddress()!=null && !momentBean.getAddress().isEmpty()){
                    locationTv.setText(momentBean.getAddress());
                    locationIcon.setVisibility(View.VISIBLE);
                }else{
                    locationIcon.setVisibility(View.GONE);
                }
                // Concatenating with "" makes a String; passing the int alone would pick the
                // setText(int) overload, which treats the value as a string resource id.
                likeNumTv.setText(""+momentBean.getLikeNum());
                comNumTv.setText(""+momentBean.getCommentNum());
            }
            initLike();
        }

        public void initLike() {
            // Only the value 1 counts as liked; for any other value the flag is cleared but the
            // image is left as the layout set it.
            if(momentBean.getIsLike()==1){
                likeIcon.setImageResource(R.mipmap.dianzan_sel);
                likeIcon.setLike(true);
            }else{
                likeIcon.setLike(false);
            }
            likeIcon.setOnClickListener(likeListener);
        }

        /**
         * Reads position and momentBean when tapped, not when attached.
         */
        public void initNews() {
            comIcon.setOnClickListener(view -> {
                MomentDetailActivity.actionBar(activity,momentBean,position);
            });
        }

        public  void initArticle(){
            // One listener shared by the title, cover, comment icon and comment count, so any of
            // them opens the same detail screen.
            View.OnClickListener listener = view -> ArticleDetailActivity.actionBar(activity, momentBean, currUser,position);
            titleTv = view.findViewById(R.id.item_article_title);
            coverImg = view.findViewById(R.id.item_article_image);
            titleTv.setOnClickListener(listener);
            coverImg.setOnClickListener(listener);
            comIcon.setOnClickListener(listener);
            comNumTv.setOnClickListener(listener);
        }

        public void initNewDetail() {
            initComment();
        }

        /**
         * Tapping the input opens a comment popup; the lambda gets the entered text as result and
         * runs the submit flow below.
         */
        public void initComment() {
            contentTv.setOnClickListener(view -> {
                AlertUtil.showCommentPop(activity,result -> {
                    // Builds the comment from the stored user, the moment id and today's date as
                    // yyyy-MM-dd from DateUtil.getNowDate.
                    CommentBean bean = new CommentBean();
                    bean.setAvatar(user.getAvatar());
                    bean.setNickname(user.getNickname());
                    bean.setMomentId(momentBean.getId());
                    bean.setCreateTime(DateUtil.getNowDate());
                    // A null parent id makes this a top-level comment on the moment rather than a
                    // reply.
                    bean.setParentId(null);
                    bean.setContent(result);
                    bean.setUserId(user.getUserId());
                    // The listener is told before the request is sent, so the comment appears even
                    // if the server later rejects it.
                    commentListener.getComment(bean);
                    APIUtil.getInstance().createComment(bean, new NetDataCallback() {
                        @Override
                        public void onSuccess(okhttp3.Response response) {
                            try {
                                String res = response.body().string();
                                // genResult turns the raw body into a success flag; the failure
                                // branch shows genMessage's text from the same body in a toast.
                                boolean isSuc = JSONUtil.getInstance().genResult(res);
                                if(isSuc){
                                    activity.runOnUiThread(()-> {
                                        // The count is bumped only after the server confirms; e.g.
                                        // 4 becomes 5 on the bean and the label, then the sticky
                                        // event carries the updated bean.
                                        int num = momentBean.getCommentNum();
                                        momentBean.setCommentNum(++num);
                                        comNumTv.setText(""+num);
                                        // Sticky, so a subscriber that registers after this post
                                        // still receives the latest reload event.
                                        EventBus.getDefault().postSticky(new ReloadMomentEvent(momentBean,position));
                                        AlertUtil.showToast(activity,"评论成功");
                                    });
                                }else{
                                    activity.runOnUiThread(()->{
                                        AlertUtil.showToast(activity,"发生错误"+JSONUtil.getInstance().genMessage(res));
                                    });
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String err) {
                            activity.runOnUiThread(()->{
                                AlertUtil.showToast(activity,"发生错误"+err);
                            });
                        }
                    });
                });
            });
        }

        /**
         * Like toggle shared by every bar built through this class; it reads momentBean, likeNumTv
         * and position from its own Builder.
         */
        private View.OnClickListener likeListener = (view)->{
            // No stored user id, or an id of 0, counts as logged out: a sticky LoginEvent is
            // posted and nothing else changes.
            if(StoreUtil.getInstance().getLongUserId()==null || StoreUtil.getInstance().getLongUserId() == 0){
                EventBus.getDefault().postSticky(new LoginEvent());
            }else{
                // The view's own like flag decides the direction, not momentBean.getIsLike; the
                // flag is flipped before the request is sent.
                ParamImageButton icon = (ParamImageButton) view;
                if (icon.isLike()) {
                    icon.setImageResource(R.drawable.dianzan_nosel);
                    icon.setEnabled(false);
                    icon.setLike(false);
                    // The button is disabled and re-enabled 1000 ms later on the main thread, so
                    // fast repeated taps cannot start overlapping requests.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> icon.setEnabled(true), 1000);
                    // The count changes at once, ahead of the server; e.g. 5 likes shows 4
                    // immediately after an unlike.
                    int looknum = momentBean.getLikeNum();
                    momentBean.setLikeNum(--looknum);
                    likeNumTv.setText("" + looknum);
                    APIUtil.getInstance().deleteLikeByMomentId(momentBean.getId(), new NetDataCallback() {
                        @Override
                        public void onSuccess(okhttp3.Response response) {
                            try {
                                // isLike on the bean changes only in onSuccess, after the server
                                // answers; the displayed count was already changed before the
                                // request.
                                momentBean.setIsLike(0);
                                EventBus.getDefault().postSticky(new ReloadMomentEvent(momentBean,position));
                                // The body is read only for the log line; a read failure is
                                // printed and the reload event has already been posted.
                                String res = response.body().string();
                                LogUtils.i(TAG, "喜欢 接收到的数据时"+JSONUtil.getInstance().genData(res));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String err) {
                            // The failure path works on views, so it hops to the UI thread; it
                            // re-enables the button and resets its image.
                            activity.runOnUiThread(()->{
                                view.setEnabled(true);
                                ((ImageView) view).setImageResource(R.mipmap.dianzan_no);
                            });
                        }
                    });
                } else {
                    icon.setImageResource(R.mipmap.dianzan_sel);
                    icon.setEnabled(false);
                    icon.setLike(true);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> icon.setEnabled(true), 1000);
                    // Mirror of the unlike branch: e.g. 5 likes becomes 6 on the bean and the
                    // label before the request is sent.
                    int likeNum = momentBean.getLikeNum();
                    momentBean.setLikeNum(++likeNum);
                    likeNumTv.setText("" + likeNum);
                    APIUtil.getInstance().createLike(momentBean.getId(), new NetDataCallback() {
                        @Override
                        public void onSuccess(okhttp3.Response response) {
                            try {
                                momentBean.setIsLike(1);
                                EventBus.getDefault().postSticky(new ReloadMomentEvent(momentBean,position));
                                String res = response.body().string();
                                LogUtils.i(TAG, "喜欢 接收到的数据时"+JSONUtil.getInstance().genData(res));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onFailed(String err) {
                            activity.runOnUiThread(()->{
                                view.setEnabled(true);
                                ((ImageView) view).setImageResource(R.drawable.dianzan_nosel);
                            });
                        }
                    });
                }
            }
        };
    }
}
