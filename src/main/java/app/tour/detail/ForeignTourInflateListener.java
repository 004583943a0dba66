/*
 * Handles inflation of the foreign tour layout. It binds the inflated view as MainScreenBinding
 * and stores it on the activity. It builds a ForeignTourDetailsBinder from the activity's
 * presenter and root binding, shows the scroll view with its sticky header and footer, and then
 * binds the foreign tour.
 */
package app.tour.detail;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewDataBinding;

import app.databinding.MainScreenBinding;

import com.mivero.R;
import com.mivero.domainv2.entities.common.tour.ForeignTourEntity;
import com.mivero.ui.tour.TourNewActivity;

public final class ForeignTourInflateListener implements ViewStub.OnInflateListener {

    public final TourNewActivity activity;

    public final ForeignTourEntity tour;

    public ForeignTourInflateListener(TourNewActivity tourNewActivity, ForeignTourEntity foreignTourEntity) {
        this.activity = tourNewActivity;
        this.tour = foreignTourEntity;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        TourNewActivity tourNewActivity = this.activity;
        ForeignTourEntity foreignTourEntity = this.tour;
        // The cast assumes the stub's layout generates MainScreenBinding.
        MainScreenBinding tourBinding = (MainScreenBinding) androidx.databinding.DataBindingUtil.bind(view);
        tourNewActivity.mapPresenter = tourBinding;
        tourNewActivity.destinationMarkerHelper = new ForeignTourDetailsBinder(tourNewActivity, foreignTourEntity, tourBinding, tourNewActivity.presenter, tourNewActivity.binding);
        tourNewActivity.binding.scrollView.setVisibility(View.VISIBLE);
        tourNewActivity.binding.scrollView.setHeaderView(R.id.tabs_info);
        tourNewActivity.binding.scrollView.setFooterView(R.id.buttons);
        // Binding runs only after the binder is stored on the activity and the scroll view has its
        // header and footer.
        tourNewActivity.destinationMarkerHelper.bind(foreignTourEntity);
    }
}
