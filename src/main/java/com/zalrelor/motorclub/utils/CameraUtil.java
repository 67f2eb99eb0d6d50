/*
 * Looks up the most recent image through PhotoUtil and returns its path, making sure a sibling
 * "_out.jpg" file exists. The result is whatever the static url holds when getLastImageId returns,
 * or "" if it is null.
 */
package com.zalrelor.motorclub.utils;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelor.motorclub.callback.CameraCallback;

import java.io.File;

public class CameraUtil {
    private static String url;
    /**
     * The context is cast to AppCompatActivity, so any other Context type throws
     * ClassCastException.
     */
    public static String getPhotoUrl(Context  context) {
        PhotoUtil.getLastImageId((AppCompatActivity)context, new CameraCallback() {
            @Override
            public void onTakingSuccess(String path) {
                url = path;
                if(url!=null){
                    // Every ".jpg" in the path becomes "_out.jpg", e.g. photos/a.jpg gives
                    // photos/a_out.jpg.
                    File file = new File(url.replaceAll("\\.jpg","_out.jpg"));
                    if(!file.exists()){
                        try {
                            file.createNewFile();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
            @Override
            public void onTakingFailed(String err) {
                AlertUtil.showToast(context, err);
            }
            @Override
            public void onTakingEvent(String state) {
            }
        });
        if(url==null)return "";
        return url;
    }
}
