/*
 * When the maximum price box loses focus while holding only whitespace, writes the activity's
 * current maxPrice back into it, formatted by ImageUtils.formatPrice. A box with any text, or a
 * gain of focus, is left untouched.
 */
package filters;

import android.view.View;

import com.mivero.ui.tour.filter.TourFilterActivity;

import app.media2.ImageUtils;

/**
 * The maximum price box of the tour filter: left empty, it shows the current maximum price
 * again, so the box and the price slider agree.
 */
public final class MaxPriceFocusListener implements View.OnFocusChangeListener {
    public final TourFilterActivity activity;
    public final int kind;

    public MaxPriceFocusListener(TourFilterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && activity.etMaxPrice.getText().toString().trim().isEmpty()) {
            activity.etMaxPrice.setText(ImageUtils.formatPrice(activity.maxPrice));
        }
    }
}
