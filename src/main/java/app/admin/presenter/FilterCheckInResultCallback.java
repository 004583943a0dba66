/*
 * On a successful check-in filter response, this clears the submit button's loading state on the
 * filter screen and hands the response items to the screen's adapter.
 */
package app.admin.presenter;

import com.mivero.domainv2.entities.common.FilterCheckInEntity;
import com.mivero.domainv2.entities.response.FilterCheckInResponse;
import com.mivero.ui.admin.AdminFilterCheckInActivity;

import java.util.ArrayList;

import app.api.ApiCallback;

public class FilterCheckInResultCallback extends ApiCallback<FilterCheckInResponse> {

    public final FilterCheckInPresenter presenter;

    public FilterCheckInResultCallback(FilterCheckInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(FilterCheckInResponse response) {
        ArrayList<FilterCheckInEntity> items = response.getItems();
        // presenter.view must already be an AdminFilterCheckInActivity, or this cast throws.
        AdminFilterCheckInActivity activity = (AdminFilterCheckInActivity) presenter.view;
        activity.btnSubmit.setLoading(false);
        activity.adapter.setItems(items);
    }

}
