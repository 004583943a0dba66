/*
 * Fills the check-in screen's mention suggestion adapter from a user search. The old entries are
 * cleared and each user becomes a Mention of username, full name and picture.
 */
package app.checkin2;

import app.api.ApiCallback;
import com.hendraanggrian.appcompat.widget.Mention;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.ui.checkin.CheckinActivity;

import java.util.ArrayList;
import java.util.Objects;

public class UserSearchCallback extends ApiCallback
{
    public final CheckinPresenter presenter;

    public UserSearchCallback(CheckinPresenter presenter, ResponseCallback callback)
    {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response)
    {
        UsersResponse usersResponse = (UsersResponse) response;
        ArrayList<UserEntity> users = usersResponse.getUsers();
        CheckinActivity activity = (CheckinActivity) presenter.view;
        // presenter.view must be set; a null view throws NullPointerException here.
        Objects.requireNonNull(activity);
        // A null list keeps the previous suggestions, while an empty list clears them and adds
        // none.
        if (users != null) {
            activity.mentionAdapter.clear();
            for (UserEntity user : users) {
                // getPicture must not return null here, because equals is called on the result.
                String picture = user.getPicture();
                // An empty picture is passed on as no picture
                activity.mentionAdapter.add(new Mention(user.getUsername(), user.getFullName(),
                        picture.equals("") ? null : picture));
            }
        }
    }
}
