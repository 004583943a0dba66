// Stand-in for com.baoyz.pullrefreshlayout:library 1.2.0 PullRefreshLayout (not served).
package com.baoyz.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Wraps one scrolling child. Pulling down while the child is at its top drags it down; releasing
 * past the threshold shows the spinner and calls {@link OnRefreshListener#onRefresh()}.
 */
public class PullRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private static final float DRAG_RATE = .5f;

    private final ProgressBar indicator;
    private final int touchSlop;
    private final int totalDragDistance;
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean beingDragged;
    private float initialMotionY;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        totalDragDistance = (int) (64 * density);
        // A plain indeterminate ProgressBar serves as the spinner. The library draws its own
        // refresh drawables (material, circles, water drop, ring, smartisan), picked with
        // setRefreshStyle, which this stub lacks.
        indicator = new ProgressBar(context);
        indicator.setIndeterminate(true);
        indicator.setVisibility(View.GONE);
        int size = (int) (40 * density);
        LayoutParams lp = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) (12 * density);
        addView(indicator, lp);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Colour of the refresh spinner. */
    public void setColor(int color) {
        indicator.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows or hides the refreshing state without calling the listener. */
    public void setRefreshing(boolean refreshing) {
        setRefreshing(refreshing, false);
    }

    private void setRefreshing(boolean refreshing, boolean notify) {
        this.refreshing = refreshing;
        indicator.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        indicator.bringToFront();
        View target = getTarget();
        if (target != null) {
            target.animate().translationY(refreshing ? totalDragDistance : 0).setDuration(200).start();
        }
        if (refreshing && notify && listener != null) {
            listener.onRefresh();
        }
    }

    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != indicator) {
                return child;
            }
        }
        return null;
    }

    private boolean canChildScrollUp() {
        View target = getTarget();
        return target != null && target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || canChildScrollUp() || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                beingDragged = false;
                initialMotionY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) {
                    return false;
                }
                if (ev.getY(index) - initialMotionY > touchSlop) {
                    beingDragged = true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!beingDragged) {
            return super.onTouchEvent(ev);
        }
        View target = getTarget();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) {
                    return false;
                }
                float offset = Math.max(0, (ev.getY(index) - initialMotionY) * DRAG_RATE);
                if (target != null) {
                    target.setTranslationY(Math.min(offset, totalDragDistance * 2));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int index = ev.findPointerIndex(activePointerId);
                float offset = index < 0 ? 0 : (ev.getY(index) - initialMotionY) * DRAG_RATE;
                beingDragged = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset > totalDragDistance) {
                    setRefreshing(true, true);
                } else if (target != null) {
                    target.animate().translationY(0).setDuration(200).start();
                }
                return true;
            }
            default:
                return true;
        }
    }
}
