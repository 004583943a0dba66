/*
 * Appends a page of users to the admin users list once the request succeeds, after hiding the
 * progress indicator. The controller's view is cast to AdminUsersActivity, so it must be that
 * activity.
 */
package admin.users;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.ui.admin.AdminUsersActivity;
import com.mivero.ui.admin.adapter.AdminUserAdapter;

import java.util.ArrayList;
import java.util.Objects;

import app.api.ApiCallback;

public class UsersCallback extends ApiCallback {

    public final UsersController controller;

    public UsersCallback(UsersController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object obj) {
        UsersResponse response = (UsersResponse) obj;
        DateListView view = controller.view;
        ArrayList<UserEntity> users = response.getUsers();
        AdminUsersActivity activity = (AdminUsersActivity) view;
        activity.progress.hide();
        AdminUserAdapter adapter = activity.adapter;
        Objects.requireNonNull(adapter);
        // Append the new page of users to the end of the list
        if (users != null && users.size() != 0) {
            // Taken before addAll: with 0 users shown and 15 new ones, the insertion covers 15
            // rows starting at 0.
            int size = adapter.users.size();
            adapter.users.addAll(users);
            adapter.notifyItemRangeInserted(size, users.size());
        }
    }
}
