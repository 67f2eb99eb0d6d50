/*
 * Helpers that start an activity by class from the current one and can optionally close the caller
 * afterwards.
 */
package com.zalrelor.motorclub.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class StartActivityUtils {
    /**
     * Opens the screen; with finish the current one closes.
     */
    public static void start(Activity activity, Class<?> cls, boolean finish) {
        activity.startActivity(new Intent(activity, cls));
        if (finish) {
            // finish runs after startActivity, so the new screen is already requested before the
            // current one leaves.
            activity.finish();
        }
    }

    /**
     * Opens a web view screen with the "title" and "url" of the bundle.
     */
    public static void startBaseWebView(Activity activity, Class<?> cls, boolean finish, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        // Every entry in the bundle is copied into the intent, not only "title" and "url".
        intent.putExtras(bundle);
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }
}
