/*
 * When the minimum price box loses focus while holding only whitespace, writes the activity's
 * current minPrice back into it, formatted by ImageUtils.formatPrice. A box with any text, or a
 * gain of focus, is left untouched.
 */
package filters;

import android.view.View;

import com.mivero.ui.tour.filter.TourFilterActivity;

import app.media2.ImageUtils;

/**
 * The minimum price box of the tour filter: left empty, it shows the current minimum price
 * again, so the box and the price slider agree.
 */
public final class MinPriceFocusListener implements View.OnFocusChangeListener {
    public final TourFilterActivity activity;
    public final int kind;

    public MinPriceFocusListener(TourFilterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && activity.etMinPrice.getText().toString().trim().isEmpty()) {
            activity.etMinPrice.setText(ImageUtils.formatPrice(activity.minPrice));
        }
    }
}
