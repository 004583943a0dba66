/*
 * Turns a collection search response into clipboard rows for the slider screen's result list.
 * SliderPresenter.search creates it for the COLLECTION filter. Each collection becomes a
 * ClipboardEntity holding its id, the COLLECTION type, its title and its Gson JSON. Progress is
 * then hidden and the rows go to the adapter.
 */
package admin.slider;

import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.CollectionsResponse;
import com.mivero.ui.admin.slider.AdminSliderActivity;
import com.google.gson.Gson;

import format.ClipboardResults;
import app.api.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class CollectionSearchCallback extends ApiCallback {
    public final SliderPresenter presenter;

    public CollectionSearchCallback(SliderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        CollectionsResponse response = (CollectionsResponse) o;
        List<ClipboardEntity> collections = new ArrayList<>();
        for (int index = 0; index < response.getCollections().size(); index++) {
            CollectionEntity collection = response.getCollections().get(index);
            collections.add(new ClipboardEntity(collection.getId(), EntityType.COLLECTION,
                    collection.getTitle(), new Gson().toJson(collection)));
        }
        //show at recycler
        AdminSliderActivity activity = (AdminSliderActivity) presenter.view;
        // The cast above needs presenter.view to be an AdminSliderActivity. A response with no
        // collections still hides progress and passes an empty list on.
        activity.progress.hide();
        ClipboardResults.setItems(collections, activity.adapter);
    }


}
