/*
 * Turns a user search response into clipboard rows for the slider screen's result list.
 * SliderPresenter.search creates it for the USER filter, asking for pages of 20. Each user becomes
 * a ClipboardEntity with its id, the USER type, its full name and its Gson JSON.
 */
package admin.slider;

import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.ui.admin.slider.AdminSliderActivity;
import com.google.gson.Gson;

import format.ClipboardResults;
import app.api.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class UserSearchCallback extends ApiCallback {
    public final SliderPresenter presenter;

    public UserSearchCallback(SliderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        UsersResponse response = (UsersResponse) o;
        List<ClipboardEntity> users = new ArrayList<>();
        for (int index = 0; index < response.getUsers().size(); index++) {
            UserEntity user = response.getUsers().get(index);
            users.add(new ClipboardEntity(user.getId(), EntityType.USER,
                    user.getFullName(), new Gson().toJson(user)));
        }
        // The cast needs presenter.view to be an AdminSliderActivity. Even with no users, progress
        // is hidden and an empty list goes to the adapter.
        AdminSliderActivity activity = (AdminSliderActivity) presenter.view;
        activity.progress.hide();//show at recycler
        ClipboardResults.setItems(users, activity.adapter);
    }


}
