/*
 * Shows or hides its first child by changing this layout's own height between 0 and the child's
 * measured height. expand, collapse and toggle set the expanded flag first, then animateTo either
 * sets the end height at once or runs a ValueAnimator from the current height. At the end an open
 * panel goes back to WRAP_CONTENT, a closed one stays at 0, and the single OnChangeStateListener
 * gets 1 or 0. A closed panel is forced to height 0 after inflation and again on attach.
 */
package com.mivero.views.expansionpanel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mivero.R;
import com.mivero.views.ViewAttrs;

/**
 * Panel whose content (its single child) opens and closes by animating its height. The state is
 * in expanded (and isExpanded); the OnChangeStateListener is told when a change ends. Opened at
 * start with app:expansion_expanded="true".
 */
public class ExpansionLayout extends FrameLayout {

    /** Told when the panel finished opening (fraction 1) or closing (fraction 0). */
    public interface OnChangeStateListener {
        /**
         * Receives 1 after opening and 0 after closing; no values in between are sent.
         */
        void onStateChanged(float fraction);

        default void onStateChanged() {
        }
    }

    public interface OnExpansionListener extends OnChangeStateListener {
        void onExpanded();

        void onCollapsed();

        @Override
        default void onStateChanged(float fraction) {
            // Any fraction of 1 or more counts as expanded, everything else as collapsed.
            if (fraction >= 1f) {
                onExpanded();
            } else {
                onCollapsed();
            }
        }
    }

    public interface PanelListener extends OnChangeStateListener {
        void onPanelStateChanged();

        void onPanelToggled();

        @Override
        default void onStateChanged(float fraction) {
            // Both callbacks fire on every change, opening or closing alike.
            onPanelStateChanged();
            onPanelToggled();
        }
    }

    public interface ExpansionListener {
        void onExpansionStart();

        void onExpansionChanged();
    }

    public interface Listener {
        void onToggleStarted();

        void onToggled();
    }

    private static final long DURATION = 300L;

    /**
     * expanded and isExpanded always hold the same value; setExpandedFlag is the only place that
     * writes them.
     */
    public boolean expanded;
    public boolean isExpanded;

    private OnChangeStateListener onChangeStateListener;
    private ValueAnimator animator;

    public ExpansionLayout(Context context) {
        this(context, null);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            ViewAttrs a = ViewAttrs.obtain(context, attrs, R.attr.expansion_expanded);
            setExpandedFlag(a.getBoolean(R.attr.expansion_expanded, false));
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A collapsed panel starts with height 0 so its content never shows before the first
        // expand.
        if (!expanded) {
            setContentHeight(0);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Repeated on attach, where layout params set by the parent may have replaced the height
        // given earlier.
        if (!expanded) {
            setContentHeight(0);
        }
    }

    public void setOnChangeStateListener(OnChangeStateListener listener) {
        this.onChangeStateListener = listener;
    }

    public OnChangeStateListener getOnChangeStateListener() {
        return onChangeStateListener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle(boolean animated) {
        if (expanded) {
            // toggle always notifies the listener when the change finishes.
            collapse(animated, true);
        } else {
            expand(animated, true);
        }
    }

    public void expand(boolean animated) {
        expand(animated, true);
    }

    /** Opens the panel; notify tells the listener once the change is done. */
    public void expand(boolean animated, boolean notify) {
        // Expanding an open panel is a no-op and notifies nobody; collapse behaves the same way.
        if (expanded) {
            return;
        }
        setExpandedFlag(true);
        animateTo(contentTargetHeight(), animated, notify);
    }

    public void collapse(boolean animated) {
        collapse(animated, true);
    }

    public void collapse(boolean animated, boolean notify) {
        if (!expanded) {
            return;
        }
        setExpandedFlag(false);
        animateTo(0, animated, notify);
    }

    private void setExpandedFlag(boolean value) {
        expanded = value;
        isExpanded = value;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private int contentTargetHeight() {
        View child = content();
        if (child == null) {
            return 0;
        }
        // Measures the child at the exact width (or the screen width before first layout) with
        // unlimited height to get its natural height, the end point of the opening animation.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return child.getMeasuredHeight();
    }

    /**
     * Changes this layout's height, not the child's; without params it creates full-width ones.
     */
    private void setContentHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = height;
            setLayoutParams(lp);
        } else {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }

    private void animateTo(int target, boolean animated, boolean notify) {
        if (animator != null) {
            // A running animation is cancelled first; its cancelled flag stops it from setting the
            // final height or notifying after the new change has begun.
            animator.cancel();
        }
        // Captured after the flag was already set, so it names the state being moved to.
        final boolean opening = expanded;
        if (!animated) {
            setContentHeight(opening ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
            if (notify) {
                notifyChanged(opening);
            }
            return;
        }
        // Starts from the current on-screen height, so reversing halfway continues from where the
        // panel stands instead of jumping.
        animator = ValueAnimator.ofInt(getHeight(), target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> setContentHeight((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                // an open panel follows its content's size again once the animation is over
                setContentHeight(opening ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
                if (notify) {
                    notifyChanged(opening);
                }
            }
        });
        animator.start();
    }

    private void notifyChanged(boolean opened) {
        if (onChangeStateListener != null) {
            // Only the end states are reported: 1 when opened, 0 when closed.
            onChangeStateListener.onStateChanged(opened ? 1f : 0f);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The cancelled animation skips its end step, so the height stays where the animation
        // stopped.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
