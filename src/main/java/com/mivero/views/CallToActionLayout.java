/*
 * Overlay panel with two states. open fades the dimmed background in while the content slides up
 * from below, and close fades out and slides the content down, with the view going GONE once the
 * fade ends. The state field decides isOpen and its aliases, and setState is the one place that
 * changes it and notifies both kinds of listener. The setVisibility override sends outside
 * visibility changes through the same state, so VISIBLE animates in while any other value hides at
 * once.
 */
package com.mivero.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivero.R;

/**
 * Panel that slides up from the bottom over a dimmed background and slides away again. Its
 * content is the layout given by the "layout" attribute (or its own XML child); "cta_title" goes
 * into the content's tv_title, "dimColor" tints the background and, with "hideOverTouch", a tap
 * on the dimmed area closes the panel. State changes are reported to the listeners.
 */
public class CallToActionLayout extends FrameLayout {

    public enum State {
        SHOWN, HIDDEN
    }

    /**
     * Receives true when the panel becomes shown and false when it becomes hidden, and is called
     * only when the state actually changes.
     */
    public interface OnChangeStateListener {
        void onChangeState(boolean on);
    }

    public interface StateListener {
        void updateTypeLabel(State state);
    }

    private static final long ANIMATION_DURATION = 250L;
    private static final int DEFAULT_DIM_COLOR = Color.argb(0x99, 0, 0, 0);

    /**
     * Set from hideOverTouch; when true, a tap on the dimmed area calls performAction.
     */
    public boolean actionEnabled;
    public StateListener stateListener;
    public View contentView;
    public TextView titleView;
    public String titleText;

    /**
     * Starts HIDDEN to match the GONE visibility set at the end of the constructor.
     */
    private State state = State.HIDDEN;
    private OnChangeStateListener onChangeStateListener;

    public CallToActionLayout(Context context) {
        this(context, null);
    }

    public CallToActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int layoutResId = 0;
        int dimColor = DEFAULT_DIM_COLOR;
        if (attrs != null) {
            ViewAttrs a = ViewAttrs.obtain(context, attrs,
                    R.attr.cta_title, R.attr.dimColor, R.attr.hideOverTouch, R.attr.layout);
            titleText = a.getString(R.attr.cta_title);
            dimColor = a.getColor(R.attr.dimColor, DEFAULT_DIM_COLOR);
            actionEnabled = a.getBoolean(R.attr.hideOverTouch, false);
            layoutResId = a.getResourceId(R.attr.layout, 0);
            a.recycle();
        }
        setBackgroundColor(dimColor);
        if (layoutResId != 0) {
            // Inflated against this view for its layout params, then attached by hand at the
            // bottom with full width and wrapped height.
            contentView = LayoutInflater.from(context).inflate(layoutResId, this, false);
            addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM));
        }
        // A tap that reaches the panel itself is a tap on the dimmed area around the content.
        setOnClickListener(v -> {
            if (actionEnabled) {
                performAction();
            }
        });
        // Calls the base method directly, so the panel starts gone without running open or
        // notifying listeners.
        super.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // An XML child is used as the content only when no layout attribute supplied one.
        if (contentView == null && getChildCount() > 0) {
            contentView = getChildAt(0);
        }
        if (contentView != null) {
            // the content takes its own touches so they do not close the panel
            contentView.setClickable(true);
            titleView = contentView.findViewById(R.id.tv_title);
            if (titleView != null && titleText != null) {
                titleView.setText(titleText);
            }
        }
    }

    public void setTitle(String title) {
        titleText = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /** The action of a tap on the dimmed area: the panel closes. */
    public void performAction() {
        close();
    }

    public void open() {
        if (state == State.SHOWN) {
            return;
        }
        // Cancels any running close so that its fade does not keep going under the new open.
        clearAnimations();
        super.setVisibility(VISIBLE);
        setAlpha(0f);
        animate().alpha(1f).setDuration(ANIMATION_DURATION).start();
        if (contentView != null) {
            // Before the content has been laid out its height is 0, so it starts half a screen
            // down instead; on a 2400 px screen that is 1200 px below its place.
            float from = contentView.getHeight() > 0 ? contentView.getHeight() : getResources().getDisplayMetrics().heightPixels / 2f;
            contentView.setTranslationY(from);
            contentView.animate().translationY(0f).setDuration(ANIMATION_DURATION).start();
        }
        // The state turns SHOWN when the animation starts, so listeners hear of it at once.
        setState(State.SHOWN);
    }

    public void close() {
        if (state == State.HIDDEN) {
            return;
        }
        clearAnimations();
        // The view goes GONE only if the panel is still hidden when the fade ends. Alpha goes back
        // to 1 so that a later direct show is not invisible.
        animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction(() -> {
            if (state == State.HIDDEN) {
                CallToActionLayout.super.setVisibility(GONE);
                setAlpha(1f);
            }
        }).start();
        if (contentView != null) {
            // Slides the content down by its own height, past the bottom edge.
            contentView.animate().translationY(contentView.getHeight()).setDuration(ANIMATION_DURATION).start();
        }
        setState(State.HIDDEN);
    }

    public void show() {
        open();
    }

    public void hide() {
        close();
    }

    public void collapse() {
        close();
    }

    public void clear() {
        close();
    }

    /** Hides the panel at once, without animation. */
    public void reset() {
        // Unlike close, this skips the fade and leaves the content at translation 0.
        clearAnimations();
        super.setVisibility(GONE);
        setAlpha(1f);
        if (contentView != null) {
            contentView.setTranslationY(0f);
        }
        setState(State.HIDDEN);
    }

    /** Opens the panel when hidden, closes it when shown. */
    public void toggle() {
        if (isOpen()) {
            close();
        } else {
            open();
        }
    }

    public boolean isOpen() {
        return state == State.SHOWN;
    }

    public boolean isShowing() {
        return isOpen();
    }

    public boolean isShow() {
        return isOpen();
    }

    public boolean isVisible() {
        return isOpen();
    }

    public State getState() {
        return state;
    }

    public void setOnChangeStateListener(OnChangeStateListener listener) {
        this.onChangeStateListener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        // Field initializers run after the superclass constructor, so state is still null when the
        // View constructor calls this method; that call goes straight to the base method.
        if (state == null) {
            super.setVisibility(visibility); // from the View constructor
        } else if (visibility == VISIBLE) {
            open();
        } else {
            // Any value other than VISIBLE hides the panel at once, without the fade, and marks it
            // hidden.
            clearAnimations();
            super.setVisibility(visibility);
            setState(State.HIDDEN);
        }
    }

    private void clearAnimations() {
        animate().cancel();
        if (contentView != null) {
            contentView.animate().cancel();
        }
    }

    private void setState(State newState) {
        // Repeated calls with the same state are dropped, so listeners are told only of changes.
        if (state == newState) {
            return;
        }
        state = newState;
        if (onChangeStateListener != null) {
            onChangeStateListener.onChangeState(newState == State.SHOWN);
        }
        if (stateListener != null) {
            stateListener.updateTypeLabel(newState);
        }
    }
}
