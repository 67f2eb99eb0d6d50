// Stand-in for com.previewlibrary.wight.SmoothImageView (ZoomPreviewPicture, not served by the registry): a fit-centre ImageView
// that, when dragging is enabled, follows a downward drag, shrinks by the sensitivity and closes the preview past a sixth of its height.
package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * The library's SmoothImageView zooms with pinch and double tap and animates to and from the
 * thumbnail. This plain ImageView does neither and only follows the drag to close.
 */
public class SmoothImageView extends ImageView {
    private final int touchSlop;
    private boolean drag, dragging;
    private float sensitivity, downY;
    private Runnable onDragOut;

    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setDrag(boolean drag, float sensitivity, Runnable onDragOut) {
        this.drag = drag;
        this.sensitivity = sensitivity;
        this.onDragOut = onDragOut;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drag) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        float dy = event.getRawY() - downY;
        if (action == MotionEvent.ACTION_DOWN) {
            downY = event.getRawY();
            dragging = false;
        } else if (action == MotionEvent.ACTION_MOVE && (dragging || dy > touchSlop) && getHeight() > 0) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            setTranslationY(Math.max(0, dy));
            float scale = 1f - sensitivity * Math.min(1f, Math.max(0, dy) / getHeight());
            setScaleX(scale);
            setScaleY(scale);
        } else if (dragging && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            if (action == MotionEvent.ACTION_UP && dy > getHeight() / 6f && onDragOut != null) {
                onDragOut.run();
            } else {
                animate().translationY(0).scaleX(1f).scaleY(1f).setDuration(200).start();
            }
        }
        if (dragging) { // a drag is not a tap: the ImageView's own click handling is cancelled
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        } else {
            super.onTouchEvent(event);
        }
        return true;
    }
}
