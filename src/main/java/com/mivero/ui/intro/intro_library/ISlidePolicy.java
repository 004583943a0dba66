/*
 * Lets a slide block moving on and react when blocked.
 */
package com.mivero.ui.intro.intro_library;

public interface ISlidePolicy {

    boolean isPolicyRespected();

    void onUserIllegallyRequestedNextPage();
}
