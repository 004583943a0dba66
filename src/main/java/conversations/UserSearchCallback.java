/*
 * Appends a page of search results to the user search screen. The users from the UsersResponse go
 * to addUsers on the presenter's view, cast to FindUsersActivity.
 */
package conversations;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.ui.youtomail.FindUsersActivity;

public class UserSearchCallback extends ApiCallback {
    private final UserSearchPresenter presenter;

    public UserSearchCallback(UserSearchPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        UsersResponse response = (UsersResponse) o;
        ((FindUsersActivity) presenter.view).addUsers(response.getUsers());
    }
}
