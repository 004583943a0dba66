package app.journey3;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.tour.TourTimingAdapter2;

/**
 * Touch handler picked by kind: 0 times a press on a JourneyFragment, anything else consumes the
 * touches on a TourTimingAdapter2 station list.
 */
public final class ProgressTouchListener implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    public ProgressTouchListener(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch(kind){

            case 0:{
                JourneyFragment fragment = (JourneyFragment) target;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The down time is stored on the fragment, so listeners sharing that fragment
                    // overwrite each other's start time.
                    fragment.touchDownTime = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    long now = System.currentTimeMillis();
                    // Touch action 5 runs on every release, short or long; only the return value
                    // depends on the hold time.
                    fragment.selectTouchAction(5);
                    fragment.runTouchAction();
                    // consume the touch only when it was held longer than the threshold
                    if (fragment.longPressThreshold < now - fragment.touchDownTime) {
                        return true;
                    }
                }
                return false;
            }

            default:{
                TourTimingAdapter2 adapter = (TourTimingAdapter2) target;
                Log.d("", "");
                // Every event is consumed, so the view gets no click or long click of its own.
                return true;
            }
        }
    }
}
