/*
 * Converts dp to pixels using the system display density, rounded. For example, 10 dp at density
 * 2.75 gives 27.5, which rounds to 28.
 */
package com.zalrelor.motorclub.utils;

import android.content.res.Resources;

public class ScreenUtil {
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
