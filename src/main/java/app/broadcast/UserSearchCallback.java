/*
 * Turns a user search response into clipboard entries and shows them in the broadcast screen's
 * clipboard list.
 */
package app.broadcast;

import app.api.ApiCallback;
import format.ClipboardResults;

import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

public class UserSearchCallback extends ApiCallback<UsersResponse> {

    public final BroadcastPresenter presenter;


    public UserSearchCallback(BroadcastPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UsersResponse usersResponse) {
        ArrayList<ClipboardEntity> entities = new ArrayList<>();
        for (int i = 0; i < usersResponse.getUsers().size(); i++) {
            UserEntity userEntity = usersResponse.getUsers().get(i);
            // Each entry keeps the user id, the USER type, the full name as its label and the
            // whole entity as JSON, so the entry carries the full user and not only its name.
            entities.add(new ClipboardEntity(userEntity.getId(), EntityType.USER, userEntity.getFullName(), new Gson().toJson(userEntity)));
        }
        ((AdminBroadcastActivity) presenter.view).progress.hide();
        // Progress is hidden before the entries reach ClipboardResults, also when no users
        // matched.
        ClipboardResults.setItems(entities, ((AdminBroadcastActivity) presenter.view).clipboardAdapter);
    }
}
