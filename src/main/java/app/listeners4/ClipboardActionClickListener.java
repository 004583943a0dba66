/*
 * Routes a click to one of four handlers chosen by actionType, and each handler casts owner,
 * payload and extra to its own fixed trio of types. Values 0 and 1 pass a clipboard entry, plus
 * the id of a profile or of a collection, to the clipboard adapter's postIdListener. Value 2 asks
 * a SearchResultCallback for results. Any other value reports a TOUR query to an image adapter's
 * listener. The creator must pair each actionType with matching objects, because a wrong pairing
 * throws ClassCastException only when the view is clicked.
 */
package app.listeners4;

import android.view.View;

import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.common.prime.APiEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.admin.adapter.ClipboardAdapter;

import app.callbacks.SearchResultCallback;
import app.tour.ImageAdapter;
import app.viewholders.PrimeViewHolder;

public final class ClipboardActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls to the default
     * image-adapter branch.
     */
    public final int actionType;

    public final Object owner;
    public final Object payload;
    public final Object extra;

    public ClipboardActionClickListener(Object owner, Object payload, Object extra, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {

            case 0 :
                ClipboardAdapter adapter = (ClipboardAdapter) this.owner;
                ClipboardEntity entry = (ClipboardEntity) this.payload;
                ProfileEntity profileEntity = (ProfileEntity) this.extra;
                // The id is read from the extra object, so a null ProfileEntity throws here before
                // the listener is reached.
                adapter.postIdListener.onPostIdClick(entry, profileEntity.getId());
                break;

            case 1:
                ClipboardAdapter adapter1 = (ClipboardAdapter) this.owner;
                ClipboardEntity entry1 = (ClipboardEntity) this.payload;
                CollectionEntity collection = (CollectionEntity) this.extra;
                adapter1.postIdListener.onPostIdClick(entry1, collection.getId());
                break;

            case 2:
                PrimeViewHolder holder = (PrimeViewHolder) this.owner;
                SearchResultCallback resultCallback = (SearchResultCallback) this.payload;
                APiEntity entity = (APiEntity) this.extra;
                // Passes the entity's four fields, the fixed values 0 and 10, and the holder's
                // layout position. The position is read at click time, so a row that moved after
                // binding still reports where it is now.
                resultCallback.onSearchResults(entity.getLocalName(), entity.getProduces(), entity.getAddress(), entity.getQuery(), 0, 10, holder.getLayoutPosition());
                break;

            default:
                ImageAdapter imageAdapter = (ImageAdapter) this.owner;
                String queryHolder = (String) this.payload;
                ImageAdapter.ImageViewHolder viewHolder = (ImageAdapter.ImageViewHolder) this.extra;
                // EntityType.TOUR is fixed here, so this branch never reports any other entity
                // type.
                imageAdapter.listener.onEntityQueried(EntityType.TOUR, queryHolder, viewHolder.getLayoutPosition());
                break;
        }
    }
}
