// Stand-in for com.nanchen.wavesidebar.WaveSideBarView (WaveSideBar, not served by the registry): draws A-Z and # down the view
// and reports the letter under the finger to the OnSelectIndexItemListener while it is touched.
package com.nanchen.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBarView extends View {
    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private OnSelectIndexItemListener listener;
    private int choose = -1;

    public WaveSideBarView(Context context) {
        this(context, null);
    }

    public WaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(resolveSize((int) (24 * density), widthSpec),
                resolveSize((int) (LETTERS.length * 16 * density), heightSpec));
    }

    /**
     * The library draws a wave that bulges out under the finger and shows the chosen letter
     * enlarged. This stub only marks the chosen letter with a filled circle.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float itemH = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        paint.setTextSize(Math.min(itemH * 0.8f, 12 * density));
        for (int i = 0; i < LETTERS.length; i++) {
            boolean on = i == choose;
            paint.setColor(on ? Color.WHITE : Color.GRAY);
            paint.setFakeBoldText(on);
            float cy = getPaddingTop() + itemH * (i + 0.5f);
            if (on) {
                paint.setColor(Color.parseColor("#FCCC14"));
                canvas.drawCircle(getWidth() / 2f, cy, itemH / 2f + density, paint);
                paint.setColor(Color.WHITE);
            }
            canvas.drawText(LETTERS[i], getWidth() / 2f, cy - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            invalidate();
            return true;
        }
        float itemH = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        int index = itemH <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / itemH);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        if (action == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (index != choose) {
            choose = index;
            invalidate();
            if (listener != null) {
                listener.onSelectIndexItem(LETTERS[index]);
            }
        }
        return true;
    }
}
