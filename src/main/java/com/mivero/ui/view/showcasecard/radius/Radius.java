/*
 * Fixed ShowCaseRadius that always returns the value passed to its constructor.
 */
package com.mivero.ui.view.showcasecard.radius;

public class Radius implements ShowCaseRadius {
    private final float radius;

    public Radius(final float radius) {
        this.radius = radius;
    }

    @Override
    public float getRadius() {
        return radius;
    }


}
