/*
 * View subclass that layouts can inflate; it defines no drawing, measuring or touch handling of
 * its own.
 */
package com.zalrelor.motorclub.components.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view of the ride and navigation screens; it shows nothing of its own yet.
 */
public class NextTurnTipView extends View {
    public NextTurnTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
