/*
 * Turns a collection search reply into clipboard entries for the radio admin screen.
 * RadioPresenter.search creates it for the COLLECTION case, and onSuccess reaches the screen
 * through the presenter's view field, which must be an AdminRadioActivity when the reply arrives.
 */
package app.admin.contract;

import app.api.ApiCallback;
import format.ClipboardResults;

import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.CollectionsResponse;
import com.mivero.ui.admin.prime.AdminRadioActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CollectionSearchCallback extends ApiCallback {
    public final RadioPresenter holder;

    public CollectionSearchCallback(RadioPresenter holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object o) {
        CollectionsResponse response = (CollectionsResponse) o;
        List<ClipboardEntity> list = new ArrayList<>();
        // Each collection becomes one entry built from its id, the COLLECTION type, its title and
        // the whole entity as Gson JSON. An empty reply still hides the progress and submits an
        // empty list.
        for (int i = 0; i < response.getCollections().size(); i++) {
            CollectionEntity collectionEntity = response.getCollections().get(i);
            list.add(new ClipboardEntity(collectionEntity.getId(), EntityType.COLLECTION, collectionEntity.getTitle(), new Gson().toJson(collectionEntity)));
        }
        AdminRadioActivity activity = (AdminRadioActivity) holder.view;
        activity.progress.hide();
        ClipboardResults.submitList(list, activity.adapter);
    }
}
