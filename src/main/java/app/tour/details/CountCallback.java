/*
 * Stores a count returned by the server as the edit-tour activity's initial capacity and shows it
 * in the capacity field. The response must be an Integer and the presenter's view an
 * EditTourActivity.
 */
package app.tour.details;

import app.api.ApiCallback;
import com.mivero.ui.tour.edit.EditTourActivity;

public class CountCallback extends ApiCallback {
    public final EditTourPresenter presenter;

    public CountCallback(EditTourPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        Integer countResponse = (Integer) response;
        EditTourActivity view = ((EditTourActivity) presenter.view);
        view.initialCapacity = countResponse;
        view.binding.capacityInfo.setText(String.valueOf(countResponse));

    }



}
