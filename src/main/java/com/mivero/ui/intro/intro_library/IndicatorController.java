/*
 * Drives a slide indicator: it is sized by slide count, marks a selected index, sets two colors
 * and builds its view.
 */
package com.mivero.ui.intro.intro_library;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;

public interface IndicatorController {

    void initialize(int slideCount);

    void selectPosition(int index);

    void setSelectedIndicatorColor(int color);

    void setUnselectedIndicatorColor(int color);

    View newInstance(@NonNull Context context);
}
