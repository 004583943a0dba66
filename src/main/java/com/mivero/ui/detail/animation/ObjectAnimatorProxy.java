/*
 * Wraps one ObjectAnimator built by ofFloatProxy and passes duration, interpolator, start and
 * cancel straight through to it.
 */
package com.mivero.ui.detail.animation;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;

/** Thin chainable wrapper over an ObjectAnimator. */
public class ObjectAnimatorProxy {
    private final ObjectAnimator animator;

    private ObjectAnimatorProxy(ObjectAnimator animator) {
        this.animator = animator;
    }

    /** Animates the float property of target through the given values. */
    public static ObjectAnimatorProxy ofFloatProxy(Object target, String propertyName, float... values) {
        // ObjectAnimator finds the property through a setter on target named after propertyName,
        // so the name has to match such a setter.
        return new ObjectAnimatorProxy(ObjectAnimator.ofFloat(target, propertyName, values));
    }

    public ObjectAnimatorProxy setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    /**
     * Returns nothing, unlike setDuration, so it ends a chain or stands as its own statement.
     */
    public void setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void start() {
        animator.start();
    }

    public void cancel() {
        animator.cancel();
    }
}
