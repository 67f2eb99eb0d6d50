/*
 * Makes a TextView's or EditText's left and right compound drawables tappable. The constructor
 * installs a touch listener that checks, when the finger lifts, whether the touch x falls over the
 * left drawable's width or over the right drawable's area at the right edge. A left hit passes the
 * drawable to the listener; a right hit flips a boolean kept across taps and passes it instead.
 */
package com.zalrelor.motorclub.utils;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class DrawableLRUtil {
    private View view;
    /**
     * Indexes into getCompoundDrawables, whose array order is left, top, right, bottom.
     */
    private final int LEFT = 0;// drawableLeft
    private final int RIGHT = 2;// drawableRight
    private OnDrawableListener drawableListener;
    /**
     * Starts false, so the first right-side tap reports true and the next one reports false.
     */
    private boolean isTouch = false;

    public DrawableLRUtil(View view, OnDrawableListener listener) {
        this.view = view;
        view.setOnTouchListener(mOnTouchListener);
        drawableListener = listener;
    }

    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (drawableListener != null) {
                        Drawable drawable;
                        // A view that is not an EditText is cast to TextView, so the view must be
                        // a TextView of some kind.
                        if (view instanceof EditText) {
                            drawable = ((EditText) view).getCompoundDrawables()[LEFT];
                        } else {
                            drawable = ((TextView) view).getCompoundDrawables()[LEFT];
                        }

                        if (drawable != null) {
                            // Compares view-relative getX with the view's own width, so hits line
                            // up wherever the view sits on screen.
                            if (event.getX() <= drawable.getBounds().width()) {
                                drawableListener.onLeft(v, drawable);
                                // Returning true consumes the lift on a drawable hit; any other
                                // touch returns false and the view handles it as usual.
                                return true;
                            }
                        }
                        if (view instanceof EditText) {
                            drawable = ((EditText) view).getCompoundDrawables()[RIGHT];
                        } else {
                            drawable = ((TextView) view).getCompoundDrawables()[RIGHT];
                        }

                        if (drawable != null) {
                            // E.g. a 300-pixel-wide view with a 48-pixel drawable counts any x
                            // above 252 as a right hit.
                            if (event.getX() > view.getWidth()
                                    - drawable.getBounds().width()) {
                                isTouch = !isTouch;
                                drawableListener.onRight(v,isTouch);
                                return true;
                            }
                        }
                    }
                    break;
            }
            return false;
        }
    };

    public interface OnDrawableListener {
        void onLeft(View v, Drawable drawable);

        void onRight(View v, boolean isTouch);
    }
}
