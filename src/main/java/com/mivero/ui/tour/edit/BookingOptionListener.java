/*
 * Hands every change of the booking-option radio group to the owning activity without looking at
 * which option was checked. The activity's own updateSubmitState then decides the submit button
 * from its current fields.
 */
package com.mivero.ui.tour.edit;

import android.widget.RadioGroup;

/**
 * Re-checks the edit-tour submit button whenever the booking option radio changes, with the same
 * rule the capacity field uses.
 */
public final class BookingOptionListener implements RadioGroup.OnCheckedChangeListener {
    public final EditTourActivity activity;

    public BookingOptionListener(EditTourActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.updateSubmitState();
    }
}
