/*
 * Small user helpers: one loads a round avatar with a fallback image, and the others add or remove
 * a user on the blacklist through APIUtil on a new thread, with ResponseUtil showing the outcome.
 */
package com.zalrelor.motorclub.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorcycleclub.R;

import okhttp3.Response;

/**
 * 用户辅助类
 */
public class UserUtil {

    public static void initUserIconWithUrl(Context context, String iconUrl, ImageView userIcon) {
        // An empty URL falls back to the bundled default picture; iconUrl must not be null,
        // because equals is called on it.
        if (iconUrl.equals("")) {
            Glide.with(context).load(R.drawable.default_pic).centerCrop().circleCrop().into(userIcon);
        } else {
            Glide.with(context).load(iconUrl).centerCrop().circleCrop().into(userIcon);
        }
    }

    /**
     * 添加黑名单
     */
    public static void addBlock(Long userId,Activity activity){
        // Each call starts its own thread just to issue the request. A success is handed to
        // ResponseUtil with a confirmation text, and a failed request shows nothing.
        new Thread(()-> {
            APIUtil.getInstance().createBlacklist(userId, new NetDataCallback() {
                @Override
                public void onSuccess(Response response) {
                    ResponseUtil.processDate(response,activity,"拉黑成功");
                }
                @Override
                public void onFailed(String err) {
                }
            });
        }).start();
    }

    /**
     * 解除拉黑
     */
    public static void delBlock(Long userId,Activity activity){
        // Same pattern as addBlock, with the removal endpoint and its own message.
        new Thread(()-> {
            APIUtil.getInstance().deleteBlockUser(userId, new NetDataCallback() {
                @Override
                public void onSuccess(Response response) {
                    ResponseUtil.processDate(response,activity,"解除拉黑");
                }

                @Override
                public void onFailed(String err) {
                }
            });
        }).start();
    }
}
