/*
 * Fills a RequestBean's device, screen and app fields from the platform and returns the same bean.
 * OS, OS version, brand, model and oaid are always set. The remaining fields need an activity;
 * with a null activity they stay null and so drop out of the request URL.
 */
package com.zenvora.adsdk.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.zenvora.adsdk.beans.RequestBean;

/**
 * @Description
 * 广告请求的公共参数(设备、屏幕、应用)
 **/
public class ParamsUtil {
    /**
     * No OAID provider (the MSA SDK) is bundled, so it stays empty and the ad server goes by the
     * ANDROID_ID sent as deviceId.
     */
    private static String oaid = "";

    /**
     * Returns the stored value. The activity argument is not used.
     */
    public static String getOAID(Activity activity) {
        return oaid;
    }

    public static RequestBean getBaseParameters(Activity activity, RequestBean requestBean) {
        requestBean.setOs("android");
        requestBean.setOsVersion(Build.VERSION.RELEASE);
        requestBean.setBrand(Build.BRAND);
        requestBean.setModel(Build.MODEL);
        requestBean.setOaid(oaid);
        if (activity != null) {
            requestBean.setDeviceId(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
            // The screen size in pixels, as reported by the activity's current resources.
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            requestBean.setScreenWidth(String.valueOf(dm.widthPixels));
            requestBean.setScreenHeight(String.valueOf(dm.heightPixels));
            requestBean.setPackageName(activity.getPackageName());
            // A failed package lookup is only logged. appVersion stays unset, and the fields
            // already filled keep their values.
            try {
                PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                requestBean.setAppVersion(info.versionName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return requestBean;
    }
}
