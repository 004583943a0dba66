/*
 * Lets a slide take a background color and report its default color.
 */
package com.mivero.ui.intro.intro_library;

import androidx.annotation.ColorInt;

public interface ISlideBackgroundColorHolder {

    void setBackgroundColor(@ColorInt int color);

    @ColorInt int getDefaultBackgroundColor();
}
