/*
 * Handles inflation of the domestic tour layout. It binds the inflated view as HomeBinding2 and
 * stores that binding on the activity. It builds a TourDetailsBinder from the activity's presenter
 * and root binding, shows the scroll view with its sticky header and footer, and then binds the
 * tour.
 */
package app.tour.detail;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewDataBinding;

import app.databinding.HomeBinding2;

import com.mivero.R;
import com.mivero.domainv2.entities.common.tour.TourNewEntity;
import com.mivero.ui.tour.TourNewActivity;

public final class DomesticTourInflateListener implements ViewStub.OnInflateListener {

    public final TourNewActivity activity;

    public final TourNewEntity tour;

    public DomesticTourInflateListener(TourNewActivity activity, TourNewEntity tour) {
        this.activity = activity;
        this.tour = tour;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {


        TourNewActivity tourNewActivity = this.activity;
        TourNewEntity tour = this.tour;
        // The cast assumes the stub's layout generates HomeBinding2; DataBindingUtil.bind returns
        // the binding for this inflated root.
        HomeBinding2 tourBinding = (HomeBinding2) androidx.databinding.DataBindingUtil.bind(view);
        tourNewActivity.locationPicker = tourBinding;
        tourNewActivity.originMarkerHelper = new TourDetailsBinder(tourNewActivity, tour, tourBinding, tourNewActivity.presenter, tourNewActivity.binding);
        tourNewActivity.binding.scrollView.setVisibility(View.VISIBLE);
        tourNewActivity.binding.scrollView.setHeaderView(R.id.tabs_info);
        tourNewActivity.binding.scrollView.setFooterView(R.id.buttons);
        tourNewActivity.originMarkerHelper.bind(tour);

    }
}
