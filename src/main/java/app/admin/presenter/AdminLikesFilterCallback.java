/*
 * Shows filtered check-ins on the admin likes screen. On success it takes the response items,
 * stops the submit button's loading state and gives the items to the filter adapter.
 */
package app.admin.presenter;

import com.mivero.domainv2.entities.common.FilterCheckInEntity;
import com.mivero.domainv2.entities.response.FilterCheckInResponse;
import com.mivero.ui.admin.AdminLikesActivity;

import java.util.ArrayList;

import app.api.ApiCallback;

public class AdminLikesFilterCallback extends ApiCallback<FilterCheckInResponse> {

    public final LikesController controller;

    public AdminLikesFilterCallback(LikesController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(FilterCheckInResponse response) {
        ArrayList<FilterCheckInEntity> items = response.getItems();
        // controller.view must already be an AdminLikesActivity when a response arrives, or this
        // cast throws.
        AdminLikesActivity activity = (AdminLikesActivity) controller.view;
        activity.btnSubmit.setLoading(false);
        activity.filterAdapter.setItems(items);
    }
}
