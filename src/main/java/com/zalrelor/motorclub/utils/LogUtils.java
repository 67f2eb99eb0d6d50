/*
 * Wraps android.util.Log so every message goes out under one fixed root tag, with the caller's tag
 * prefixed to the text as "tag::msg". Nothing prints until setIsDebug(true) is called, and the
 * level threshold then filters by severity.
 */
package com.zalrelor.motorclub.utils;

import android.util.Log;

public class LogUtils {
    public static final int VERBOSE = 1;
    public static final int DEBUG = 2;
    public static final int INFO = 3;
    public static final int WARN = 4;
    public static final int ERROR = 5;
    public static final int NOTHING = 6;
    /**
     * A method prints only when its own constant is at or above level. For example, level = WARN
     * (4) lets w and e through and drops v, d and i. NOTHING (6) silences every method.
     */
    public static int level = VERBOSE;
    private static String rootTag = "wwk";
    /**
     * Starts false, so all output is suppressed until setIsDebug(true) runs.
     */
    private static boolean isDebug;

    public static void v(String tag, String msg) {
        if (isDebug && level <= VERBOSE) {
            Log.v(rootTag, tag + "::" + msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug && level <= DEBUG) {
            Log.d(rootTag, tag + "::" + msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug && level <= INFO) {
            Log.i(rootTag, tag + "::" + msg);
        }
    }

    public static void w(String tag, String msg) {
        if (isDebug && level <= WARN) {
            Log.w(rootTag, tag + "::" + msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug && level <= ERROR) {
            Log.e(rootTag, tag + "::" + msg);
        }
    }

    public static boolean isDebug() {
        return isDebug;
    }

    public static void setIsDebug(boolean isDebug) {
        LogUtils.isDebug = isDebug;
    }
}
