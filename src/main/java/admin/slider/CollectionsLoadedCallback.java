/*
 * Delivers one loaded page of collections to the draft dialog. The presenter's view must be a
 * CollectionDialogDraftFragment, because onSuccess casts it and calls showCollections with the
 * response's list.
 */
package admin.slider;

import com.mivero.domainv2.entities.response.CollectionsResponse;
import com.mivero.ui.admin.slider.fragments.CollectionDialogDraftFragment;

import app.api.ApiCallback;

public class CollectionsLoadedCallback extends ApiCallback {

    public final CollectionDraftPresenter presenter;

    public CollectionsLoadedCallback(CollectionDraftPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        CollectionsResponse response = (CollectionsResponse) o;
        ((CollectionDialogDraftFragment)
                presenter.view).showCollections(response.getCollections());
    }


}
