/*
 * Sets up a shared header layout: a back button that finishes the activity, a title text and an
 * optional right button. The static helpers fill a Builder with the chosen settings and call init
 * once, which applies every setting that was given to the views inside the passed view.
 */
package com.zalrelor.motorclub.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zhaoss.weixinrecorded.R;

public class HeaderUtil {
    public View view;
    public Context context;

    public HeaderUtil(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public HeaderUtil() {
    }

    /**
     * Text variant: a named right button with its own color, text size and click listener.
     */
    public static void initHeadWithRight(Activity activity, View view, String title, String rightTxt, int color, int rightSize, View.OnClickListener listener) {
        Builder builder = new Builder(activity, view).setTitle(title).setRightBtColor(color)
                .setRightBtName(rightTxt).setListener(listener).setRightBtTextSize(rightSize);
        builder.init();
    }

    /**
     * Icon variant: the right button shows only a background resource and no text.
     */
    public static void initHeadWithRight(Activity activity, View view, String title, int bg, View.OnClickListener listener) {
        Builder builder = new Builder(activity, view).setTitle(title).setListener(listener).setRightBackground(bg);
        builder.init();
    }

    public static void initHead(Activity activity, View view, String title) {
        Builder builder = new Builder(activity, view).setTitle(title);
        builder.init();
    }

    public static class Builder {
        private String title, rightBtName;
        private View.OnClickListener listener;
        private Activity activity;
        private View view;
        /**
         * A value of 0 means unset for each of these, and init skips it.
         */
        private int rightBtColor, rightBackground, rightBtTextSize;

        public Builder(Activity activity, View view) {
            this.activity = activity;
            this.view = view;
        }

        public Builder setTitle(String tl) {
            this.title = tl;
            return this;
        }

        public Builder setRightBtName(String name) {
            this.rightBtName = name;
            return this;
        }

        public Builder setListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setRightBtColor(int color) {
            this.rightBtColor = color;
            return this;
        }

        public Builder setRightBtTextSize(int size) {
            this.rightBtTextSize = size;
            return this;
        }

        public Builder setRightBackground(int bg) {
            this.rightBackground = bg;
            return this;
        }

        public void init() {
            ImageButton backBt = view.findViewById(R.id.backBtn);
            Button rightBtn = view.findViewById(com.zalrelor.motorcycleclub.R.id.headerRightBtn);
            TextView titleTv = view.findViewById(androidx.media.R.id.title);
            // Without a listener the right button keeps whatever click handling the layout gives
            // it.
            if (listener != null) {
                rightBtn.setOnClickListener(listener);
            }
            // The right button is made visible only when a name or a background is given;
            // otherwise the layout's visibility stays.
            if (rightBtName != null) {
                rightBtn.setText(rightBtName);
                rightBtn.setVisibility(View.VISIBLE);
            }
            if (rightBackground != 0) {
                // Text is cleared and shrunk to 1 so only the background shows; a non-zero
                // rightBtTextSize below still overrides this size.
                rightBtn.setText("");
                rightBtn.setTextSize(1f);
                rightBtn.setVisibility(View.VISIBLE);
                rightBtn.setBackgroundResource(rightBackground);
            }
            if (rightBtTextSize != 0) {
                rightBtn.setTextSize(rightBtTextSize);
            }
            if (rightBtColor != 0) {
                rightBtn.setTextColor(rightBtColor);
            }
            if (title != null) {
                titleTv.setText(title);
            }
            // The back button is always wired, whatever else was set.
            backBt.setOnClickListener(v -> activity.finish());
        }
    }
}
