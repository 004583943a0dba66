/*
 * Forwards every touch event on the attached view, whether down, move or up, to the adapter's
 * expansionListener through onStateChanged, and returns true so each event counts as consumed.
 */
package app.tour;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

public final class ExpandTouchListener implements View.OnTouchListener {
    public final TourTimingAdapter2 panels;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TourTimingAdapter2 tourTimingAdapter2 = this.panels;


        Objects.requireNonNull(tourTimingAdapter2);
        Log.d("","");
        tourTimingAdapter2.expansionListener.onStateChanged();
        return true;
    }

    public ExpandTouchListener(TourTimingAdapter2 tourTimingAdapter2) {
        this.panels = tourTimingAdapter2;
    }
}
