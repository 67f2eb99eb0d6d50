// Stand-in for cn.finalteam.rxgalleryfinal.utils.Logger (RxGalleryFinal, not served by the registry): logs through android.util.Log.
package cn.finalteam.rxgalleryfinal.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void i(String message) {
        Log.i("RxGalleryFinal", String.valueOf(message));
    }
}
