/*
 * Routes a tap in one row's popup menu of a PrimeBookAdapter to one of three adapter listeners.
 * The tapped item is compared by identity with three MenuItem references captured at construction.
 * Collecting goes to collectionListener with the entity id, labelling goes to labelListener with
 * the id, labels and row position, and the third item goes to extraListener with the id and
 * position.
 */
package app.ui.adapter;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.prime.adapter.PrimeBookAdapter;

public final class PrimeBookMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final PrimeBookAdapter adapter;
    public final MenuItem collectItem;
    public final PrimeEntity entity;
    public final MenuItem labelItem;
    public final int position;
    public final MenuItem removeItem;

    @Override
    public final boolean onMenuItemClick(MenuItem menuitem) {
        // These are reference checks, so the items passed in must be the very objects the popup
        // menu hands back; an unmatched item triggers nothing.
        if (menuitem == collectItem) {
            adapter.collectionListener.onCollectionItemSelected(CollectionItemType.PRIME, entity.getId());
        }
        if (menuitem == labelItem) {
            adapter.labelListener.onAddTag(EntityType.PRIME, entity.getId(), entity.getLabels(), position);
        }
        if (menuitem == removeItem) {
            adapter.extraListener.onTagCounted(entity.getId(), position);
        }
        // The click is reported as handled even when no item matched.
        return true;
    }

    public PrimeBookMenuItemListener(PrimeBookAdapter primebookadapter, MenuItem menuitem, PrimeEntity prime, MenuItem labelItem, int i, MenuItem removeItem) {
        this.adapter = primebookadapter;
        this.collectItem = menuitem;
        this.entity = prime;
        this.labelItem = labelItem;
        this.position = i;
        this.removeItem = removeItem;
    }
}
