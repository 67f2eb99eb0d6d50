/*
 * Reads an OkHttp response body, lets JSONUtil judge success, shows the matching toast on the UI
 * thread and returns that verdict.
 */
package com.zalrelor.motorclub.utils;

import android.app.Activity;

import java.io.IOException;

import okhttp3.Response;

public class ResponseUtil {
    public static boolean processDate(Response response, Activity activity, String remind) {
        try {
            // A body can be read only once, so the string is kept for the later checks; an
            // IOException returns false with no toast.
            String result = response.body().string();
            if(JSONUtil.getInstance().genResult(result)){
                if(remind!=null){
                    activity.runOnUiThread(()->{
                        AlertUtil.showToast(activity,remind);
                    });
                }
            }else{
                activity.runOnUiThread(()->{
                    AlertUtil.showToast(activity,"发生错误"+JSONUtil.getInstance().genMessage(result));
                });
            }
            return   JSONUtil.getInstance().genResult(result);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
