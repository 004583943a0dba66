/*
 * Turns a tour search reply into clipboard entries for the radio admin screen.
 * RadioPresenter.search creates it for the TOUR case, and onSuccess reaches the screen through the
 * presenter's view field, which must be an AdminRadioActivity.
 */
package app.admin.contract;

import app.api.ApiCallback;
import format.ClipboardResults;

import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.ToursResponse;
import com.mivero.ui.admin.prime.AdminRadioActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TourSearchCallback extends ApiCallback {
    public final RadioPresenter holder;

    public TourSearchCallback(RadioPresenter holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object o) {
        ToursResponse response = (ToursResponse) o;
        List<ClipboardEntity> list = new ArrayList<>();
        for (int i = 0; i < response.getResults().size(); i++) {
            TourEntity tourEntity = response.getResults().get(i);
            // Each tour is built from getWpPostId, turned into a string by concatenation (42
            // becomes "42"), plus the TOUR type, its title and its Gson JSON.
            list.add(new ClipboardEntity(tourEntity.getWpPostId() + "", EntityType.TOUR, tourEntity.getTitle(), new Gson().toJson(tourEntity)));
        }
        AdminRadioActivity activity = (AdminRadioActivity) holder.view;
        activity.progress.hide();
        ClipboardResults.submitList(list, activity.adapter);
    }
}
