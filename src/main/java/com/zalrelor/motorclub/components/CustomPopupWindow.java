/*
 * Builds and shows popup windows from one inflated layout, chosen with setLayout before any show
 * method is called. Each show method calls initLayout to inflate the layout. For the common list
 * layout, initLayout also binds the title, back button and RecyclerView. showPopUpWindow then
 * gives the window a transparent background and shows it at the bottom of the activity when no
 * anchor view is set. It also restores full window alpha on dismiss. Share and list popups dim the
 * activity to 0.4 alpha while open. List item clicks and comment input are reported back through
 * OutputEventListener and InputListener.
 */
package com.zalrelor.motorclub.components;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.adapter.PopupwindowItemAdapter;
import com.zalrelor.motorclub.callback.InputListener;
import com.zalrelor.motorclub.callback.PhotoCallback;
import com.zalrelor.motorclub.utils.PhotoUtil;
import com.zalrelor.motorcycleclub.R;

import java.util.ArrayList;

/**
 * The Builder never creates an instance of this class; every window it shows is a plain
 * PopupWindow.
 */
public class CustomPopupWindow extends PopupWindow {
    public CustomPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Receives the result of a list popup: the clicked item text or a cropped image path with
     * isSuc true, or a crop failure message with isSuc false.
     */
    public interface OutputEventListener {
        public void isSure(String result, boolean isSuc);
    }

    /**
     * Holds the values given to the setters plus the views bound by initLayout. Call the setters
     * first, because each show method reads layout, title, contents, anchor and listeners at call
     * time.
     */
    public static class Builder {

        private int layoutId;
        private View popView;
        /**
         * Window created by the last showPersonFocusWindow, showCommonPop or showCommentDialog
         * call. commonListener and the dismiss lambdas close whatever window it holds when they
         * run. showShareWindow keeps its window in a local instead.
         */
        private PopupWindow popupWindow;
        private Activity activity;
        private String title;
        private RecyclerView recyclerView;
        private Button backBt;
        private TextView titleTv;
        private View.OnClickListener listener;
        /**
         * Optional anchor. When it is null, showPopUpWindow shows the window at the bottom of the
         * decor view. When it is set, the caller must position the window itself, as
         * showPersonFocusWindow does.
         */
        private View view;
        /**
         * Starts empty; if setContents passes null, showCommonPop skips filling the adapter.
         */
        private ArrayList<String> contents = new ArrayList<>();
        private View selView;
        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setOutputListener(OutputEventListener outputEventListener) {
            this.outputEventListener = outputEventListener;
            return this;
        }

        public OutputEventListener outputEventListener;

        public Builder setListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }
        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContents(ArrayList<String> contents) {
            this.contents = contents;
            return this;
        }

        public Builder setSelView(View selView) {
            this.selView = selView;
            return this;
        }

        //通用监听事件，拍照、相册等等
        private View.OnClickListener commonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adapter item views are expected to be TextViews; their displayed text selects
                // the action below.
                TextView tv = (TextView) v;
                String tvText = tv.getText().toString();
                if (null != outputEventListener) {
                    // Matches the exact item label, so changing the label strings passed in
                    // contents changes which branch runs.
                    switch (tvText) {
                        case "拍照" :
                            //拍照
                            PhotoUtil.getInstance(activity).openCamera();
                            break;
                        // Album picks go through PhotoUtil's crop flow, and the listener is called
                        // only from the crop callbacks, not directly here.
                        case "从相册中选择" :
                            //从相册中选择
                            PhotoUtil.getInstance(activity).openAlbum(new PhotoCallback() {
                                @Override
                                public void onCropSuccess(String path) {
                                    outputEventListener.isSure(path, true);
                                }

                                @Override
                                public void onCropFailed(String msg) {
                                    outputEventListener.isSure(msg, false);
                                }

                                @Override
                                public void onCropEvent(String msg) {

                                }
                            });
                            break;
                        default :
                            // Any other label is passed back unchanged as a successful result,
                            // e.g. an item "Delete" yields isSure("Delete", true).
                            outputEventListener.isSure(tvText, true);
                            break;
                    }
                }
                // Runs whether or not a listener is set, so any item click closes the window held
                // in popupWindow.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        };

        private InputListener inputListener;

        public Builder setInputListener(InputListener inputListener) {
            this.inputListener = inputListener;
            return this;
        }


        /**
         * 显示我的圈子分享出去的样式
         */
        public void showShareWindow() {
            popView = initLayout();
            if (popView != null
            ) {
                // Expects a layout holding the five share entries and a back button. The shared
                // click listener is attached to all entries only when setListener was called.
                LinearLayoutCompat wechatLayout = (LinearLayoutCompat) popView.findViewById(R.id.popupwindow_wechat);
                LinearLayoutCompat qqLayout = (LinearLayoutCompat) popView.findViewById(R.id.popupwindow_qq);
                LinearLayoutCompat qqZoneLayout = (LinearLayoutCompat) popView.findViewById(R.id.popupwindow_qqzone);
                LinearLayoutCompat weiboLayout = (LinearLayoutCompat) popView.findViewById(R.id.popupwindow_weibo);
                LinearLayoutCompat friendsLayout = (LinearLayoutCompat) popView.findViewById(R.id.popupwindow_friends);
                Button backBt = (Button) popView.findViewById(R.id.popupwindow_backBt);
                if (listener != null
                ) {
                    wechatLayout.setOnClickListener(listener);
                    qqLayout.setOnClickListener(listener);
                    qqZoneLayout.setOnClickListener(listener);
                    weiboLayout.setOnClickListener(listener);
                    friendsLayout.setOnClickListener(listener);
                }
                // The window is kept in the local pw, not the popupWindow field, so the back
                // button lambda closes this exact window.
                PopupWindow pw = showPopUpWindow(popView, new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true));
                backgroundAlpha(activity, 0.4f);
                backBt.setOnClickListener(v -> pw.dismiss());
            }
        }


        /**
         * 显示圈子聚焦人员的界面
         */
        public PopupWindow showPersonFocusWindow() {
            popView = initLayout();
            if (popView != null
            ) {
                // Width is the anchor width divided by 1.3, truncated; an anchor 390 px wide gives
                // 300. setView must have been called first, since the anchor width is read here.
                popupWindow = showPopUpWindow(popView, new PopupWindow(popView, (int) (view.getWidth() / 1.3), WindowManager.LayoutParams.WRAP_CONTENT, true));
                popupWindow.setAnimationStyle(R.style.popupWindow_anim);
                // Because view is set, showPopUpWindow did not show the window, so it is shown
                // here 50 px right of and 5 px below the anchor's bottom-left corner.
                popupWindow.showAsDropDown(view, 50, 5);
                return popupWindow;
            }
            return null;
        }

        /**
         * 显示一般的弹窗封装方法
         */
        public PopupWindow showCommonPop() {
            popView = initLayout();
            if (popView != null) {
                popupWindow = showPopUpWindow(popView, new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true));
                PopupwindowItemAdapter adapter = new PopupwindowItemAdapter();
                // recyclerView and backBt are bound only by initLayout for the common list layout,
                // so this method needs setLayout(R.layout.popupwindow_common).
                recyclerView.setAdapter(adapter);
                if (contents != null
                ) {
                    adapter.setData(contents);
                }
                // Every item click goes to commonListener, which reports the item through
                // outputEventListener and then dismisses the window.
                adapter.setListener(commonListener);
                backgroundAlpha(activity, 0.4f);
                backBt.setOnClickListener(v -> popupWindow.dismiss());
                return popupWindow;
            }

            return null;
        }

        public void showCommentDialog() {
            popView = initLayout();
            if (popView != null
            ) {
                popupWindow = showPopUpWindow(popView, new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true));
                EditText commentContent = (EditText) popView.findViewById(R.id.pop_dialog_content);
                Button enterBt = (Button) popView.findViewById(R.id.pop_dialog_enter);
                // Reads the text at click time. An empty field still passes an empty string to
                // inputListener, and the window is dismissed either way.
                enterBt.setOnClickListener(v -> {
                    String content = commentContent.getText().toString();
                    if (null != inputListener) {
                        inputListener.getInput(content);
                    }
                    popupWindow.dismiss();
                });
            }
        }

        private View initLayout() {
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the root's own layout params are not applied; the
            // PopupWindow size arguments decide the window size instead.
            View popView = layoutInflater.inflate(layoutId, null, false);
            //准备资源
            if (layoutId == R.layout.popupwindow_common
            ) {
                View lineView = popView.findViewById(R.id.popupwindow_common_line);
                backBt = (Button) popView.findViewById(R.id.popupwindow_common_back);
                titleTv = (TextView) popView.findViewById(R.id.popupwindow_common_title);
                recyclerView = (RecyclerView) popView.findViewById(R.id.popupwindow_common_recyclerview);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                // Without a title, both the title text and its divider line are hidden.
                if (title != null
                ) {
                    titleTv.setText(title);
                } else {
                    titleTv.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                }
            }
            return popView;
        }

        private PopupWindow showPopUpWindow(View popView, PopupWindow popupWindow) {
            //点击外部消失
            //popupwindow默认点击不了外部区域，所以必须要设置背景资源
            //这里设置一个透明的背景，就不会影响View的背景色了
            Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
            popupWindow.setBackgroundDrawable(drawable);

            //设置出现动画
            //设置消失监听
            if (view == null) {
                popupWindow.setAnimationStyle(R.style.popupWindow_focus_anim);
                popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }

            // Restores the activity window to full opacity on every dismissal, whether from the
            // back button, an item click or a touch outside.
            popupWindow.setOnDismissListener(() -> backgroundAlpha(activity, 1.0f));
            return popupWindow;
        }

        private void backgroundAlpha(Activity context, float bgAlpha) {
            WindowManager.LayoutParams lp = context.getWindow().getAttributes();
            // Window alpha runs from 0.0 to 1.0. The value 0.4 makes the activity window 40%
            // opaque behind the popup, and 1.0 restores it.
            lp.alpha = bgAlpha;
            context.getWindow().setAttributes(lp);
        }
    }



}
