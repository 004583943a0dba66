/*
 * Callbacks for a slide becoming selected or no longer selected.
 */
package com.mivero.ui.intro.intro_library;

public interface ISlideSelectionListener {

    void onSlideSelected();

    void onSlideDeselected();
}
