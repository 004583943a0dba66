/*
 * Passes the items of a successful filter response to the controller's view through
 * showFilteredCheckIns, so the view must be set on the controller before the response arrives.
 */
package app.admin.presenter;

import com.mivero.domainv2.entities.response.FilterCheckInResponse;

import app.api.ApiCallback;

public class CheckInFilterCallback extends ApiCallback<FilterCheckInResponse> {

    public final CheckInFilterController controller;

    public CheckInFilterCallback(CheckInFilterController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(FilterCheckInResponse response) {

        controller.view.showFilteredCheckIns(response.getItems());
    }
}
