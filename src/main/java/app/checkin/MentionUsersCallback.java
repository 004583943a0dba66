/*
 * Turns a user search response into mention suggestions for the check-in text field, replacing the
 * adapter's earlier entries. It then sets the adapter on the field again so the new list shows.
 */
package app.checkin;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.ui.add_checkin.AddCheckinActivity;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.hendraanggrian.appcompat.widget.Mention;

import java.util.ArrayList;
import java.util.Objects;

public class MentionUsersCallback extends ApiCallback {
	public final CheckinPresenter presenter;

	public MentionUsersCallback(CheckinPresenter presenter, ResponseCallback responseCallback) {
		super(responseCallback);
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(Object o) {
		UsersResponse data = (UsersResponse) o;
		ArrayList<UserEntity> users = data.getUsers();
		AddCheckinActivity activity = (AddCheckinActivity) presenter.view;
		Objects.requireNonNull(activity);
		// A null user list leaves the earlier suggestions showing.
		if (users != null) {
			activity.mentionAdapter.clear();
			for (UserEntity user : users) {
				String picture = user.getPicture();
				// An empty picture string is passed on as null, so only non-empty picture values
				// reach the Mention.
				activity.mentionAdapter.add(new Mention(user.getUsername(), user.getFullName(),
						picture.equals("") ? null : picture));
			}
			activity.etText.setMentionAdapter(activity.mentionAdapter);
		}
	}
}
