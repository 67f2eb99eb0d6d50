// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.x, not served by the registry; 2.x renamed its packages):
// a FrameLayout around its content (first child) that is pulled down at the top to refresh and pulled up at the end to load more.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Shows its hints as plain text drawn on the canvas, where the library lays out header and footer
 * views around the content.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private final float density;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private float dragRate = 0.5f;
    private int reboundDuration = 300;
    private float headerHeight, footerHeight;
    private float headerMaxDragRate = 2.5f, footerMaxDragRate = 2.5f, headerTriggerRate = 1f;
    private int state = IDLE;
    private float downY, offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = footerHeight = 60 * density;
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
        setWillNotDraw(false);
    }

    /**
     * These setters return nothing, while the library's return the layout so calls can be chained.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setDragRate(float rate) {
        dragRate = rate;
    }

    public void setReboundDuration(int duration) {
        reboundDuration = duration;
    }

    /** Heights are in dp. */
    public void setHeaderHeight(float dp) {
        headerHeight = dp * density;
    }

    public void setFooterHeight(float dp) {
        footerHeight = dp * density;
    }

    public void setHeaderMaxDragRate(float rate) {
        headerMaxDragRate = rate;
    }

    public void setFooterMaxDragRate(float rate) {
        footerMaxDragRate = rate;
    }

    public void setHeaderTriggerRate(float rate) {
        headerTriggerRate = rate;
    }

    @Override
    public void finishRefresh() {
        finishRefresh(0);
    }

    public void finishRefresh(int delayed) {
        main.postDelayed(() -> finish(REFRESHING), delayed);
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(0);
    }

    public void finishLoadMore(int delayed) {
        main.postDelayed(() -> finish(LOADING), delayed);
    }

    private void finish(int which) {
        if (state == which) {
            state = IDLE;
            animateTo(0);
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canPullDown() {
        View c = content();
        return enableRefresh && (c == null || !c.canScrollVertically(-1));
    }

    /**
     * A load starts only when a pull-up is released past the footer height, while the library by
     * default also starts one by itself when the content reaches its end.
     */
    private boolean canPullUp() {
        View c = content();
        return loadMoreListener != null && (c == null || !c.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || state != IDLE) {
            return state == PULL_DOWN || state == PULL_UP;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && canPullDown()) {
                state = PULL_DOWN;
            } else if (dy < -touchSlop && canPullUp()) {
                state = PULL_UP;
            }
            if (state != IDLE) {
                downY = ev.getY();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return isEnabled();
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE) {
                    onInterceptTouchEvent(ev);
                } else if (state == PULL_DOWN) {
                    setOffset(Math.max(0, Math.min((ev.getY() - downY) * dragRate, headerHeight * headerMaxDragRate)));
                } else if (state == PULL_UP) {
                    setOffset(Math.min(0, Math.max((ev.getY() - downY) * dragRate, -footerHeight * footerMaxDragRate)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (state == PULL_DOWN && offset >= headerHeight * headerTriggerRate && refreshListener != null) {
            state = REFRESHING;
            animateTo(headerHeight);
            refreshListener.onRefresh(this);
        } else if (state == PULL_UP && -offset >= footerHeight && loadMoreListener != null) {
            state = LOADING;
            animateTo(-footerHeight);
            loadMoreListener.onLoadMore(this);
        } else if (state == PULL_DOWN || state == PULL_UP) {
            state = IDLE;
            animateTo(0);
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(reboundDuration);
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void setOffset(float value) {
        offset = value;
        View c = content();
        if (c != null) {
            c.setTranslationY(value);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (offset > 0) {
            String text = state == REFRESHING ? "正在刷新..." : offset >= headerHeight * headerTriggerRate ? "释放立即刷新" : "下拉可以刷新";
            canvas.drawText(text, getWidth() / 2f, offset / 2f + paint.getTextSize() / 3, paint);
        } else if (offset < 0) {
            String text = state == LOADING ? "正在加载..." : -offset >= footerHeight ? "释放立即加载" : "上拉加载更多";
            canvas.drawText(text, getWidth() / 2f, getHeight() + offset / 2f + paint.getTextSize() / 3, paint);
        }
    }
}
