/*
 * Handles the response to adding a journey to the top list. Only success is handled here, and it
 * is reported to the explorer view.
 */
package explorer;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.BaseResponse;

/**
 * Result of adding a journey to the top list from the explorer; the explorer screen is told it
 * succeeded.
 */
public class AddTopJourneyCallback extends ApiCallback<BaseResponse> {
    public final ExplorerPresenter presenter;

    public AddTopJourneyCallback(ExplorerPresenter presenter) {
        // The explorer view is handed to ApiCallback as well as being kept through the presenter.
        super(presenter.view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        presenter.view.onSuccess();
    }
}
