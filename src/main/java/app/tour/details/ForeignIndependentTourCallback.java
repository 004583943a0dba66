/*
 * Renders a foreign-independent tour into TourNewActivity; the presenter also uses it for
 * domestic-independent tours. It hides loading, shows the post id and action layouts, and hides
 * the old-tour content. It then inflates the tour stub or rebinds the existing helper.
 */
package app.tour.details;

import android.view.View;

import com.mivero.R;
import com.mivero.domainv2.entities.common.tour.ForeignIndependentEntity;
import com.mivero.ui.tour.TourNewActivity;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import app.tour.detail.ForeignIndependentInflateListener;

public class ForeignIndependentTourCallback extends ApiCallback {

    public final TourNewPresenter presenter;

    public ForeignIndependentTourCallback(TourNewPresenter presenter, ResponseCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ForeignIndependentEntity entity = (ForeignIndependentEntity) result;
        TourNewActivity activity = (TourNewActivity) presenter.view;
        activity.hideLoading();
        activity.foreignIndependentEntity = entity;
        activity.binding.postIdLayout.setVisibility(View.VISIBLE);
        activity.binding.postIdText.setText(entity.getStrWpPostId());
        activity.binding.actionLayout.setVisibility(View.VISIBLE);
        activity.binding.oldTourLayout.content.setVisibility(View.GONE);
        // The stub is inflated only while routeHelper is null, because a ViewStub can inflate
        // once; after that, new entities go to routeHelper.bind.
        if (activity.routeHelper == null) {
            activity.binding.tourStub.setLayoutResource(R.layout.foreign_indep_tour);
            activity.binding.tourStub.setOnInflateListener(new ForeignIndependentInflateListener(activity, entity));
            activity.binding.tourStub.inflate();
        } else activity.routeHelper.bind(entity);
        // Each successful render adds one to the stored tour-visit counter.
        presenter.prefs.addCounterTourVisit();
    }
}
