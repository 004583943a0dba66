/*
 * When the activity's view stub is inflated, binds the new view as a TourDetailFullBinding and
 * wraps it in a TourDetailBinder together with the presenter and the activity's binding. It then
 * fills that binder from the stored foreign entity. Both helpers are stored in the activity's
 * mapHelper and routeHelper fields, replacing any earlier ones.
 */
package app.tour.detail;

import android.view.View;
import android.view.ViewStub;

import com.mivero.R;
import com.mivero.domainv2.entities.common.tour.ForeignIndependentEntity;
import com.mivero.ui.tour.TourNewActivity;

import app.databinding.TourDetailFullBinding;

public final class ForeignIndependentInflateListener implements ViewStub.OnInflateListener {
    public final TourNewActivity activity;
    public final ForeignIndependentEntity foreignEntity;

    public ForeignIndependentInflateListener(TourNewActivity tourNewActivity, ForeignIndependentEntity foreignEntity) {
        this.activity = tourNewActivity;
        this.foreignEntity = foreignEntity;
    }

    @Override
    public final void onInflate(ViewStub stub, View view) {
        activity.mapHelper = TourDetailFullBinding.bind(view);
        // mapHelper has to be assigned first, because the binder is constructed with it.
        activity.routeHelper =new TourDetailBinder(activity, foreignEntity, activity.mapHelper, activity.presenter, activity.binding);
        activity.binding.scrollLayout.setVisibility(View.VISIBLE);
        activity.binding.scrollLayout.setHeaderView(R.id.tabs_info);
        activity.binding.scrollLayout.setFooterView(R.id.buttons);
        // Binding runs only after the scroll layout is visible and its header and footer views are
        // set.
        activity.routeHelper.bind(foreignEntity);
    }
}
