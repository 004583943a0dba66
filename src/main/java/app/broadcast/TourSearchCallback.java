/*
 * Turns a tour search response into clipboard entries and shows them in the broadcast screen's
 * clipboard list.
 */
package app.broadcast;

import app.api.ApiCallback;
import format.ClipboardResults;

import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.ToursResponse;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

public class TourSearchCallback extends ApiCallback<ToursResponse> {

    public final BroadcastPresenter presenter;


    public TourSearchCallback(BroadcastPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ToursResponse toursResponse) {
        ArrayList<ClipboardEntity> entities = new ArrayList<>();
        for (int i = 0; i < toursResponse.getResults().size(); i++) {
            TourEntity tourEntity = toursResponse.getResults().get(i);
            // Tours are keyed by their getWpPostId value converted to a String; each entry also
            // keeps the TOUR type, the title as its label and the full entity as JSON.
            entities.add(new ClipboardEntity(tourEntity.getWpPostId()+"", EntityType.TOUR, tourEntity.getTitle(), new Gson().toJson(tourEntity)));
        }
        ((AdminBroadcastActivity) presenter.view).progress.hide();
        // Progress is hidden before the entries reach ClipboardResults, even when no tours
        // matched.
        ClipboardResults.setItems(entities, ((AdminBroadcastActivity) presenter.view).clipboardAdapter);
    }
}
