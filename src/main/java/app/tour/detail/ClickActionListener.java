/*
 * One click handler serves two buttons, and the mode given to the constructor picks which. Mode 0
 * copies the tour's necessary documents through the view model, but only when that list is
 * non-null and non-empty. Any other mode opens the tour's order URL, but only when the booking
 * option equals the weight of INSTANT.
 */
package app.tour.detail;

import android.view.View;

import com.mivero.domainv2.entities.enums.BookingOption;

import app.base.BaseActivity;

public final class ClickActionListener implements View.OnClickListener {
    public final ForeignTourDetailsBinder holder;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ForeignTourDetailsBinder foreignTourDetailsBinder = this.holder;
                // A null document list and an empty one both fall through to the plain return, so
                // in those cases the click does nothing.
                if (foreignTourDetailsBinder.tour.getNecessaryDocuments() != null && foreignTourDetailsBinder.tour.getNecessaryDocuments().size() != 0) {
                    foreignTourDetailsBinder.viewModel.copyToClipboard(null, null, null, foreignTourDetailsBinder.tour.getNecessaryDocuments());
                    return;
                }
                return;
            // Every mode other than 0 lands here, for example 1 or -1.
            default:
                ForeignTourDetailsBinder binder = this.holder;
                if (binder.tour.getTourDetails().getTourDateCapacityDetailsTarget().getBookingOption() == BookingOption.INSTANT.getWeight()) {
                    BaseActivity activity = binder.activity;
                    activity.appComponent.openUrl(activity, binder.tour.getTourUrlInfo().getOrderUrl());
                    return;
                }
                return;
        }
    }

    public ClickActionListener(ForeignTourDetailsBinder foreignTourDetailsBinder, int i) {
        this.mode = i;
        this.holder = foreignTourDetailsBinder;
    }
}
