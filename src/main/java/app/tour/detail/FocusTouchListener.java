/*
 * Touch handler shared by two screens, with the mode field choosing the behavior. Mode 0 makes the
 * search field cursor of a DynamicToursFragment visible. Any other mode clears focus from the
 * price fields of a TourFilterActivity, shows the price labels on ACTION_DOWN and hides them again
 * on ACTION_UP. It always returns false, so the touched view still handles the event itself.
 */
package app.tour.detail;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.mivero.ui.tour.filter.TourFilterActivity;

public final class FocusTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int mode;

    public FocusTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        // The target must be the type that matches the mode; otherwise the cast throws
        // ClassCastException.
        if (mode == 0) {
            ((DynamicToursFragment) target).binding.toolbarBinding.searchInput.setCursorVisible(true);
        } else {
            TourFilterActivity activity = (TourFilterActivity) target;
            if (activity.etMinPrice.isFocused()) {
                activity.etMinPrice.clearFocus();
            }
            if (activity.etMaxPrice.isFocused()) {
                activity.etMaxPrice.clearFocus();
            }
            Log.d("rsbTours", "onTouch>>" + e.getAction());
            if (e.getAction() == MotionEvent.ACTION_UP) {
                activity.tvMinPrice.setVisibility(View.INVISIBLE);
                activity.tvMaxPrice.setVisibility(View.INVISIBLE);
            } else if (e.getAction() == MotionEvent.ACTION_DOWN) {
                activity.tvMinPrice.setVisibility(View.VISIBLE);
                activity.tvMaxPrice.setVisibility(View.VISIBLE);
            }
        }
        return false;
    }
}
