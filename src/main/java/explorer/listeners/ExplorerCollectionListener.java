/*
 * Bridges explorer check-in share taps and collection item choices to the fragment. Sharing a
 * check-in opens its detail screen by id with the given position, and a chosen collection item
 * opens the collections dialog for that item type and id.
 */
package explorer.listeners;

import app.callbacks.CollectionItemCallback;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;

public final class ExplorerCollectionListener implements ExplorerCheckinsAdapter.CheckinShareListener, CollectionItemCallback {

    public final int type;
    public final ExplorerFragment fragment;

    public ExplorerCollectionListener(ExplorerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onCheckinShare(CheckinEntity checkinEntity, int i) {
        this.fragment.navigator.openCheckinDetail(this.fragment.getActivity(), checkinEntity.getId(), i);
    }

    @Override
    public void onCollectionItemSelected(CollectionItemType collectionItemType, String id) {
        // Every type value takes the default branch, so type does not change the result.
        switch (type) {
            default:
                ExplorerFragment.showCollectionsDialog(fragment, collectionItemType, id);
                return;
        }
    }
}
