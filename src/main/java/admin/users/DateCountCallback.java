/*
 * Handles a user count response for a date range. It stops the submit button's loading state and
 * opens the dated user list with that count and the activity's from and to dates.
 */
package admin.users;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CountResponse;
import com.mivero.ui.admin.AdminUsersDateActivity;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class DateCountCallback extends ApiCallback {

    public final DateController controller;

    public DateCountCallback(DateController controller, ResponseCallback callback) {
        super(callback);
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object obj) {
        CountResponse response = (CountResponse)obj;
        UsersDateView view = controller.view;
        int count = response.getCount();
        // The controller's view is cast to the concrete activity, so it must hold an
        // AdminUsersDateActivity before a response arrives, or a ClassCastException follows.
        AdminUsersDateActivity activity = (AdminUsersDateActivity) view;
        activity.btnSubmit.setLoading(false);
        activity.appComponent.openDateUsers(activity, count, activity.fromDate, activity.toDate);
    }

    @Override
    public void onServerError(int code, BaseResponse ErrorResponse) {
        super.onServerError(code, ErrorResponse);
    }

}
