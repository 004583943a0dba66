/*
 * Turns a business search response into clipboard entries and shows them in the broadcast screen's
 * clipboard list.
 */
package app.broadcast;

import app.api.ApiCallback;
import format.ClipboardResults;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

public class BusinessSearchCallback extends ApiCallback<BusinessesResponse> {

    public final BroadcastPresenter presenter;


    public BusinessSearchCallback(BroadcastPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BusinessesResponse businessesResponse) {
        ArrayList<ClipboardEntity> entities = new ArrayList<>();
        for (int i = 0; i < businessesResponse.getResults().size(); i++) {
            BusinessEntity businessEntity = businessesResponse.getResults().get(i);
            // Each entry keeps the business id, the BUSINESS type, the local name as its label and
            // the whole entity serialized to JSON, so the entry carries the full business and not
            // only its label.
            entities.add(new ClipboardEntity(businessEntity.getId(), EntityType.BUSINESS, businessEntity.getLocalName(), new Gson().toJson(businessEntity)));
        }
        ((AdminBroadcastActivity) presenter.view).progress.hide();
        // The progress indicator is hidden before the entries are handed to ClipboardResults, and
        // it is hidden even when the search found nothing.
        ClipboardResults.setItems(entities, ((AdminBroadcastActivity) presenter.view).clipboardAdapter);
    }
}
