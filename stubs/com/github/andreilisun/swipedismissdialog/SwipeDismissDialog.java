// Stand-in for andreilisun SwipeDismissDialog 0.1 (not served): a view shown over the activity, dismissed by flinging or dragging it away or by tapping outside it.
package com.github.andreilisun.swipedismissdialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeDismissDialog extends FrameLayout {
    private final View dialogView;
    private final float flingVelocity;
    private float downX;
    private float downY;
    private VelocityTracker velocityTracker;

    protected SwipeDismissDialog(Context context, Builder builder) {
        super(context);
        this.dialogView = builder.view;
        this.flingVelocity = builder.flingVelocity;
        setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        setClickable(true);
        setOnClickListener(v -> dismiss());
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        if (dialogView.getParent() instanceof ViewGroup) {
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        }
        addView(dialogView, lp);
        dialogView.setOnTouchListener(this::onDialogTouch);
    }

    private boolean onDialogTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                v.setTranslationX(event.getRawX() - downX);
                v.setTranslationY(event.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float vx = 0;
                float vy = 0;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                    velocityTracker.computeCurrentVelocity(1); // pixels per millisecond
                    vx = velocityTracker.getXVelocity();
                    vy = velocityTracker.getYVelocity();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                float density = getResources().getDisplayMetrics().density;
                boolean flung = Math.hypot(vx, vy) / density > flingVelocity;
                boolean farAway = Math.hypot(v.getTranslationX(), v.getTranslationY()) > v.getWidth() / 2f;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && (flung || farAway)) {
                    // The view is removed at once with no fly-out and no swipe callback, unlike
                    // the library, which animates it away and tells its swipe-dismiss listener the
                    // direction.
                    dismiss();
                } else {
                    v.animate().translationX(0).translationY(0).setDuration(150).start();
                }
                return true;
            }
            default:
                return false;
        }
    }

    /** Shows the dialog over the content of the activity the context belongs to. */
    public SwipeDismissDialog show() {
        Activity activity = findActivity(getContext());
        if (activity != null && getParent() == null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class Builder {
        private final Context context;
        private View view;
        private float flingVelocity = 0.1f;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** Minimum fling speed, in dp per millisecond, that dismisses the dialog. */
        public Builder setFlingVelocity(float flingVelocity) {
            this.flingVelocity = flingVelocity;
            return this;
        }

        public SwipeDismissDialog build() {
            if (view == null) {
                throw new IllegalStateException("You should call setView() first");
            }
            return new SwipeDismissDialog(context, this);
        }
    }
}
