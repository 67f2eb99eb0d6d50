// Stand-in for com.aigestudio.wheelpicker.WheelPicker (WheelPicker, not served by the registry): a vertical wheel of text items
// that is dragged, flung or tapped to select an item and reports it to the OnItemSelectedListener when it comes to rest.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEMS = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop, minFling, maxFling;
    private VelocityTracker velocity;
    private List<?> data = new ArrayList<>();
    private OnItemSelectedListener listener;
    private boolean cyclic, indicator, settling;
    private int indicatorColor = Color.LTGRAY, indicatorSize = 2;
    private int textColor = Color.GRAY, selectedTextColor = Color.BLACK;
    private int textSize;
    private int selected;
    private float scrollY, lastY, downY; // scrollY = distance of the wheel from item 0, in px

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
        textSize = Math.round(18 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> data) {
        this.data = data != null ? data : new ArrayList<>();
        scroller.forceFinished(true);
        selected = Math.max(0, Math.min(selected, this.data.size() - 1));
        scrollY = selected * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        scroller.forceFinished(true);
        selected = Math.max(0, Math.min(position, data.size() - 1));
        scrollY = selected * itemHeight();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setIndicator(boolean hasIndicator) {
        indicator = hasIndicator;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setIndicatorSize(int size) {
        indicatorSize = size;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    /** Size in px. */
    public void setItemTextSize(int size) {
        textSize = size;
        scrollY = selected * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setItemTextColor(int color) {
        textColor = color;
        invalidate();
    }

    private int itemHeight() {
        return Math.round(textSize * 1.8f);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        paint.setTextSize(textSize);
        float w = 0;
        for (Object o : data) {
            w = Math.max(w, paint.measureText(String.valueOf(o)));
        }
        int width = resolveSize((int) w + getPaddingLeft() + getPaddingRight() + textSize, widthSpec);
        int height = resolveSize(itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = data.size();
        int h = itemHeight();
        float centerY = getHeight() / 2f;
        if (indicator) {
            paint.setColor(indicatorColor);
            canvas.drawRect(0, centerY - h / 2f - indicatorSize, getWidth(), centerY - h / 2f, paint);
            canvas.drawRect(0, centerY + h / 2f, getWidth(), centerY + h / 2f + indicatorSize, paint);
        }
        if (n == 0 || h == 0) {
            return;
        }
        int first = (int) Math.floor(scrollY / h) - VISIBLE_ITEMS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
            if (!cyclic && (i < 0 || i >= n)) {
                continue;
            }
            float dy = i * h - scrollY; // distance of this item's centre from the middle
            float ratio = Math.min(1f, Math.abs(dy) / (centerY + h));
            // Items always shrink by up to 30% and fade by up to 70% with distance from the
            // middle; in the WheelPicker library they keep one size and alpha unless setCurved or
            // setAtmospheric is turned on.
            paint.setTextSize(textSize * (1f - 0.3f * ratio));
            paint.setColor(Math.abs(dy) < h / 2f ? selectedTextColor : textColor);
            paint.setAlpha((int) (255 * (1f - 0.7f * ratio)));
            float baseline = centerY + dy - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(data.get(((i % n) + n) % n)), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocity == null) {
            velocity = VelocityTracker.obtain();
        }
        velocity.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollY = clamp(scrollY - (ev.getY() - lastY));
                lastY = ev.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                int h = itemHeight();
                if (Math.abs(ev.getY() - downY) < touchSlop) {
                    performClick();
                    int target = Math.round((scrollY + ev.getY() - getHeight() / 2f) / h);
                    settleTo(clamp(target * h));
                } else {
                    velocity.computeCurrentVelocity(1000, maxFling);
                    float vy = velocity.getYVelocity();
                    if (Math.abs(vy) > minFling) {
                        scroller.fling(0, (int) scrollY, 0, (int) -vy, 0, 0, (int) min(), (int) max());
                        settleTo(clamp(Math.round(scroller.getFinalY() / (float) h) * h));
                    } else {
                        settleTo(clamp(Math.round(scrollY / h) * h));
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                velocity.recycle();
                velocity = null;
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float min() {
        return cyclic ? -1_000_000f : 0;
    }

    private float max() {
        return cyclic ? 1_000_000f : (data.size() - 1) * itemHeight();
    }

    private float clamp(float y) {
        return Math.max(min(), Math.min(max(), y));
    }

    private void settleTo(float target) {
        scroller.forceFinished(true);
        scroller.startScroll(0, (int) scrollY, 0, (int) (target - scrollY), Math.min(800, 200 + (int) Math.abs(target - scrollY) / 4));
        settling = true;
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollY = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (settling) {
            settling = false;
            int n = data.size();
            int h = itemHeight();
            if (n == 0 || h == 0) {
                return;
            }
            selected = ((Math.round(scrollY / h) % n) + n) % n;
            scrollY = selected * h;
            invalidate();
            if (listener != null) {
                listener.onItemSelected(this, data.get(selected), selected);
            }
        }
    }
}
