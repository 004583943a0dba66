/*
 * On a successful API response, hides the journeys screen's placeholder and then closes that
 * activity.
 */
package app.journey;

import android.view.View;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.journey.JourneysActivity;

import app.api.ApiCallback;

public class FinishActivityHandler extends ApiCallback {
    public final JourneysPresenter presenter;

    public FinishActivityHandler(JourneysPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
        // The view field is typed as JourneysView, so it must be a JourneysActivity for this cast
        // to reach the placeholder and finish().
        JourneysActivity activity = (JourneysActivity) this.presenter.view;
        // GONE, so the placeholder also takes up no layout space.
        activity.placeholder.setVisibility(View.GONE);
        activity.finish();
    }
}
