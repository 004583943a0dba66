/*
 * When the leader code box gains focus, posts a ViewRunnable built from the activity and 15 on the
 * activity's scroll view, to run 300 ms later. Losing focus does nothing.
 */
package filters;

import android.view.View;

import com.mivero.ui.tour.filter.TourFilterActivity;

import app.callbacks2.ViewRunnable;

/**
 * The leader code box of the tour filter: when it gains focus the page scrolls to the bottom, so
 * the box stays above the keyboard.
 */
public final class LeaderFocusListener implements View.OnFocusChangeListener {
    public final TourFilterActivity activity;

    public LeaderFocusListener(TourFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.scrollView.postDelayed(new ViewRunnable(activity, 15), 300);
        }
    }
}
