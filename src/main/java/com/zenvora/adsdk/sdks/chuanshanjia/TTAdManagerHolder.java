/*
 * Starts the ad SDK once per process, with the given app id and the app's label as its name. Later
 * calls are ignored, even when they pass a different app id.
 */
package com.zenvora.adsdk.sdks.chuanshanjia;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * @Description
 * 穿山甲sdk初始化(只做一次)
 **/
public class TTAdManagerHolder {
    private static boolean sInit;

    public static void init(Context context, String appId) {
        if (!sInit) {
            TTAdSdk.init(context.getApplicationContext(), new TTAdConfig.Builder()
                    .appId(appId)
                    .appName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString())
                    .build());
            sInit = true;
        }
    }
}
