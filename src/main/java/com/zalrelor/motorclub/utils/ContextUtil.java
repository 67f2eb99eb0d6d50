/*
 * An eagerly built singleton that holds one Context for code that has none. getContext returns
 * null until init has been called.
 */
package com.zalrelor.motorclub.utils;

import android.content.Context;

/**
 * Holds the application context for helpers that have none of their own (StoreUtil); the
 * Application sets it once at start-up.
 */
public class ContextUtil {
    private static final ContextUtil contextUtil = new ContextUtil();
    private Context context;

    private ContextUtil() {
    }

    public static ContextUtil getInstance() {
        return contextUtil;
    }

    public void init(Context context) {
        // Stores the application context, not the one passed in, so an Activity handed to init is
        // not kept alive after it ends.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
