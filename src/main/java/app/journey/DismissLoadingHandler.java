/*
 * On a successful API response, hides the progress bar of the journeys screen, which it reaches
 * through the presenter's view.
 */
package app.journey;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.journey.JourneysActivity;

import app.api.ApiCallback;

public class DismissLoadingHandler extends ApiCallback {
    public final JourneysPresenter presenter;

    public DismissLoadingHandler(JourneysPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast means any other result type throws ClassCastException before the progress bar
        // is touched.
        BaseResponse response = (BaseResponse) o;
        ((JourneysActivity) this.presenter.view).progressBar.hide();
    }
}
