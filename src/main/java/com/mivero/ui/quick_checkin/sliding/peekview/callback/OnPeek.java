package com.mivero.ui.quick_checkin.sliding.peekview.callback;

import android.view.View;

/**
 * view peek
 */
public interface OnPeek {

    /**
     * view peek state is shown
     */
    void shown();

    /**
     * view peek state is dismissed
     */
    void dismissed();

    /**
     * peek onInflated callback
     *
     * @param view the view to peek
     */
    void onInflated(View view);

}
