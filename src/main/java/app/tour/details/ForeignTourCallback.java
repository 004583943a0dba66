/*
 * Renders a foreign package tour into TourNewActivity. It stores the entity, shows the post id and
 * action layouts, and hides the old-tour content. The first result inflates the foreign_tour stub
 * layout, and later ones go to destinationMarkerHelper.
 */
package app.tour.details;

import android.view.View;

import com.mivero.R;
import com.mivero.domainv2.entities.common.tour.ForeignTourEntity;
import com.mivero.ui.tour.TourNewActivity;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import app.tour.detail.ForeignTourInflateListener;

public class ForeignTourCallback extends ApiCallback {

    public final TourNewPresenter presenter;

    public ForeignTourCallback(TourNewPresenter presenter, ResponseCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ForeignTourEntity entity = (ForeignTourEntity) result;
        TourNewActivity activity = (TourNewActivity) presenter.view;
        activity.hideLoading();
        activity.foreignTourEntity = entity;
        activity.binding.postIdLayout.setVisibility(View.VISIBLE);
        activity.binding.postIdText.setText(entity.getStrWpPostId());
        activity.binding.actionLayout.setVisibility(View.VISIBLE);
        activity.binding.oldTourLayout.content.setVisibility(View.GONE);
        // The stub is inflated only while mapPresenter is null; otherwise the entity goes to
        // destinationMarkerHelper, which is a different field from the one checked.
        if (activity.mapPresenter == null) {
            activity.binding.tourStub.setLayoutResource(R.layout.foreign_tour);
            activity.binding.tourStub.setOnInflateListener(new ForeignTourInflateListener(activity, entity));
            activity.binding.tourStub.inflate();
        } else activity.destinationMarkerHelper.bind(entity);
        // Each successful render adds one to the stored tour-visit counter.
        presenter.prefs.addCounterTourVisit();
    }
}
