/*
 * Process-wide single progress dialog. show replaces any open dialog on the activity's UI thread,
 * and dismiss posts the close to the main looper. Both therefore touch the shared dialog field on
 * the main thread only.
 */
package com.zalrelor.motorclub.components;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

/**
 * The one waiting indicator shown while pictures upload; dismiss may be called from any thread.
 */
public class ProgressDialog {
    private static final ProgressDialog progressDialog = new ProgressDialog();
    private Dialog dialog;

    private ProgressDialog() {
    }

    public static ProgressDialog getInstance() {
        return progressDialog;
    }

    public void show(Activity activity) {
        activity.runOnUiThread(() -> {
            dismissNow();
            dialog = new Dialog(activity);
            // The dialog cannot be cancelled by the user, so only dismiss or a later show closes
            // it.
            dialog.setCancelable(false);
            dialog.setContentView(new ProgressBar(activity));
            dialog.show();
        });
    }

    public void dismiss() {
        new Handler(Looper.getMainLooper()).post(this::dismissNow);
    }

    private void dismissNow() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
