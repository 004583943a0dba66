/*
 * Turns a user search reply into clipboard entries for the radio admin screen.
 * RadioPresenter.search creates it for the USER case with a page size of 20, and onSuccess reaches
 * the screen through the presenter's view field.
 */
package app.admin.contract;

import app.api.ApiCallback;
import format.ClipboardResults;

import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.ui.admin.prime.AdminRadioActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class UserSearchCallback extends ApiCallback {
    public final RadioPresenter holder;

    public UserSearchCallback(RadioPresenter holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object o) {
        UsersResponse response = (UsersResponse) o;
        List<ClipboardEntity> list = new ArrayList<>();
        // Each user becomes one entry built from its id, the USER type, its full name and the
        // whole entity as Gson JSON. No users still hides the progress and submits an empty list.
        for (int i = 0; i < response.getUsers().size(); i++) {
            UserEntity userEntity = response.getUsers().get(i);
            list.add(new ClipboardEntity(userEntity.getId(), EntityType.USER, userEntity.getFullName(), new Gson().toJson(userEntity)));
        }
        AdminRadioActivity activity = (AdminRadioActivity) holder.view;
        activity.progress.hide();
        ClipboardResults.submitList(list, activity.adapter);
    }
}
