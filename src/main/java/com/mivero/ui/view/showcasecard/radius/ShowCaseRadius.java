/*
 * Interface for supplying the radius of a showcase as a float.
 */
package com.mivero.ui.view.showcasecard.radius;

public interface ShowCaseRadius {
    float getRadius();
}
