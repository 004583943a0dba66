/*
 * Receives one page of user-date results, hides the activity's progress row and appends the
 * entries to the adapter, so the list grows page by page. It reaches the activity through the
 * controller's view field, which must hold an AdminUsersDateActivity. Server errors are passed to
 * the base callback.
 */
package admin.users;

import android.view.View;

import com.mivero.domainv2.entities.common.UserDayDateEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.UserDayDateResponse;
import com.mivero.ui.admin.AdminUsersDateActivity;
import com.mivero.ui.admin.adapter.AdminUserDateAdapter;

import java.util.ArrayList;
import java.util.Objects;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class UserDatesCallback extends ApiCallback {

    public final DateController controller;

    public UserDatesCallback(DateController controller, ResponseCallback callback) {
        super(callback);
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object obj) {
        UserDayDateResponse response = (UserDayDateResponse) obj;
        UsersDateView view = controller.view;
        ArrayList<UserDayDateEntity> results = response.getResults();
        AdminUsersDateActivity activity = (AdminUsersDateActivity) view;
        // GONE hides the progress bar and frees its space.
        activity.llProgress.setVisibility(View.GONE);
        AdminUserDateAdapter adapter = activity.adapter;
        // Throws a NullPointerException at once if the adapter has not been created before the
        // response arrives.
        Objects.requireNonNull(adapter);
        // Append the new page of results to the end of the list
        if (results != null && results.size() != 0) {
            // The old size is the first inserted position: with 20 items shown and 10 new results,
            // the adapter is told that rows 20 to 29 were inserted.
            int size = adapter.items.size();
            adapter.items.addAll(results);
            adapter.notifyItemRangeInserted(size, results.size());
        }
    }

    @Override
    public void onServerError(int code, BaseResponse ErrorResponse) {
        super.onServerError(code, ErrorResponse);
    }
}
