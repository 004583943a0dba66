/*
 * Replaces the edit screen's mention suggestions with the users from a search response, each given
 * by username, full name and picture. The adapter is then set on the search input again.
 */
package app.checkin2;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.hendraanggrian.appcompat.widget.Mention;

import java.util.ArrayList;
import java.util.Objects;

public class MentionSearchCallback extends ApiCallback {

    public final CheckinSubmitter presenter;

    public MentionSearchCallback(CheckinSubmitter checkinSubmitter,
                                 ResponseCallback responseCallback) {
        super(responseCallback);
        presenter = checkinSubmitter;
    }

    @Override
    public void onSuccess(Object obj) {
        UsersResponse usersResponse      = (UsersResponse) obj;
        EditCheckinView  view              = presenter.view;
        ArrayList<UserEntity> businessList = usersResponse.getUsers();

        EditCheckinActivity editCheckinActivity = (EditCheckinActivity) view;
        Objects.requireNonNull(editCheckinActivity);

        // A null user list keeps the existing suggestions, while an empty list clears them.
        if (businessList != null) {

            editCheckinActivity.mentionAdapter.clear();
            for (UserEntity userEntity : businessList) {
                String pic = userEntity.getPicture();
                // An empty picture string is passed to Mention as null. getPicture() must be
                // non-null, since equals is called on it.
                if (pic.equals("")) {

                    pic = null;

                }
                editCheckinActivity.mentionAdapter.add(new Mention(userEntity.getUsername(), userEntity.getFullName(), pic));
            }
            editCheckinActivity.binding.searchInput.setMentionAdapter(editCheckinActivity.mentionAdapter);

        }

    }
}
