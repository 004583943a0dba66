/*
 * Tags a media item as a business's top media through the business repository, with a
 * RefreshCallback on the presenter receiving the result, and opens an entity by id when one is
 * queried.
 */
package top.callbacks;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.top.TopFragment;

import app.callbacks.EntityQueryCallback;
import app.top.RefreshCallback;
import app.top.TopPresenter;

public final class TopMediaCallbacks implements ExplorerCheckinsAdapter.MediaTagListener, EntityQueryCallback {
    public final TopFragment fragment;

    public TopMediaCallbacks(TopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMediaTag(String businessId, MinimalMediaEntity mediaEntity) {
        TopPresenter presenter = fragment.presenter;
        presenter.businessRepository.addTopMediaToBusiness(businessId, mediaEntity, new RefreshCallback(presenter));
    }

    @Override
    public void onEntityQueried(EntityType entityType, String id, int pos) {
        // entityType is ignored; openEntity always gets false along with the given position.
        fragment.navigator.openEntity(fragment.getActivity(), id, false, pos);
    }
}
