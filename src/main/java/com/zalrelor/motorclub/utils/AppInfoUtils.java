/*
 * Two PackageManager lookups: one checks whether a package is installed, the other reads this
 * app's display label.
 */
package com.zalrelor.motorclub.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppInfoUtils {
    /**
     * A package counts as installed when getPackageInfo finds it. NameNotFoundException maps to
     * false, and a null or empty name returns false without any lookup.
     */
    public static boolean checkAppInstalled(Context context, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static CharSequence getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // The label comes from the calling context's own ApplicationInfo, so it names this app and
        // not another package.
        return context.getPackageManager().getApplicationLabel(info);
    }
}
