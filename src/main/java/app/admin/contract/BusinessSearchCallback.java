/*
 * Turns a business search reply into clipboard entries for the radio admin screen.
 * RadioPresenter.search creates it for the BUSINESS case, and onSuccess reaches the screen through
 * the presenter's view field, which must be an AdminRadioActivity when the reply arrives.
 */
package app.admin.contract;

import app.api.ApiCallback;
import format.ClipboardResults;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.ui.admin.prime.AdminRadioActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class BusinessSearchCallback extends ApiCallback {
    public final RadioPresenter holder;

    public BusinessSearchCallback(RadioPresenter holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object o) {
        BusinessesResponse response = (BusinessesResponse) o;
        List<ClipboardEntity> list = new ArrayList<>();
        // Each result becomes one entry built from its id, the BUSINESS type, its local name and
        // the whole entity as Gson JSON. An empty result still hides the progress and submits an
        // empty list.
        for (int i = 0; i < response.getResults().size(); i++) {
            BusinessEntity businessEntity = response.getResults().get(i);
            list.add(new ClipboardEntity(businessEntity.getId(), EntityType.BUSINESS, businessEntity.getLocalName(), new Gson().toJson(businessEntity)));
        }
        AdminRadioActivity activity = (AdminRadioActivity) holder.view;
        activity.progress.hide();
        ClipboardResults.submitList(list, activity.adapter);
    }
}
