/*
 * Subclass of the imported SDK WebView, kept so layouts can declare it by this name; it adds no
 * behavior.
 */
package com.zalrelor.motorclub.components;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The web view of the landing-page screen.
 */
public class X5WebView extends WebView {
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
