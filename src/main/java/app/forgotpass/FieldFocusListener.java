/*
 * Focus handler shared by two screens, with kind choosing the behaviour: kind 0 treats target as a
 * ResetCodeFragment and swaps the border of its resend area, and any other kind treats target as a
 * TourFilterActivity.
 */
package app.forgotpass;

import android.view.View;

import com.mivero.R;
import com.mivero.ui.tour.filter.TourFilterActivity;

import app.callbacks2.ViewRunnable;

public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FieldFocusListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // target must be of the class that kind selects, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((ResetCodeFragment) target).binding.resendLayout.setBackgroundResource(hasFocus ? R.drawable.border_primary_r8 : R.drawable.border_light_gray_200_r8);
                return;
            default:
                TourFilterActivity tourFilterActivity = (TourFilterActivity) target;
                int i = TourFilterActivity.DEFAULT_VALUE;
                tourFilterActivity.getClass();
                // Only gaining focus acts, posting the runnable to the scroll view with a
                // one-second delay; losing focus does nothing.
                if (hasFocus)
                    tourFilterActivity.scrollView.postDelayed(new ViewRunnable(tourFilterActivity, 15), 1000);
                return;
        }
    }
}
