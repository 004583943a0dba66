/*
 * Shows filtered check-ins on the admin post-date screen. On success it stops the submit button's
 * loading state and passes the response items to the filter adapter.
 */
package app.admin.presenter;

import com.mivero.domainv2.entities.common.FilterCheckInEntity;
import com.mivero.domainv2.entities.response.FilterCheckInResponse;
import com.mivero.ui.admin.AdminPostDateActivity;

import java.util.ArrayList;

import app.api.ApiCallback;

public class PostDateFilterCallback extends ApiCallback<FilterCheckInResponse> {

    public final PostDateController controller;

    public PostDateFilterCallback(PostDateController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(FilterCheckInResponse response) {
        ArrayList<FilterCheckInEntity> items = response.getItems();
        // controller.view must already be an AdminPostDateActivity, or this cast throws.
        AdminPostDateActivity activity = (AdminPostDateActivity) controller.view;
        activity.btnSubmit.setLoading(false);
        activity.filterAdapter.setItems(items);
    }

}
