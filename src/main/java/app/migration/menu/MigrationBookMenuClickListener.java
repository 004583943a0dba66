/*
 * Routes a click in one row's popup menu to one of three adapter callbacks, chosen by comparing
 * the clicked MenuItem with the three items captured when the listener was built. Each instance is
 * built for a single row and carries that row's PrimeEntity and position. A match on primeItem
 * selects a collection item of type IMMIGRATION by entity id. A match on immigrationItem passes
 * the id, labels and position to the label listener. A match on removeItem passes the id and
 * position to the sort listener.
 */
package app.migration.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.migration.adapter.MigrationBookAdapter;

import java.util.Objects;

public final class MigrationBookMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MigrationBookAdapter adapter;
    public final MenuItem primeItem;
    public final PrimeEntity entity;
    public final MenuItem immigrationItem;
    public final int position;
    public final MenuItem removeItem;

    public MigrationBookMenuClickListener(MigrationBookAdapter adapter, MenuItem primeItem, PrimeEntity entity, MenuItem immigrationItem, int position, MenuItem removeItem){
        this.adapter=adapter;
        this.primeItem=primeItem;
        this.entity=entity;
        this.immigrationItem=immigrationItem;
        this.position=position;
        this.removeItem=removeItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MigrationBookAdapter adapter= this.adapter;
        MenuItem subscriptionItem= this.primeItem;
        PrimeEntity entity= this.entity;
        MenuItem shebaItem= this.immigrationItem;
        int position= this.position;
        MenuItem removeItem= this.removeItem;
        Objects.requireNonNull(adapter);
        // The comparisons use reference identity and are separate ifs rather than else-ifs. Only
        // the exact MenuItem instances given to the constructor can match, and a MenuItem passed
        // in for two roles fires both callbacks.
        if (menuItem == subscriptionItem) {
            adapter.collectionListener.onCollectionItemSelected(CollectionItemType.IMMIGRATION, entity.getId());
        }
        if (menuItem == shebaItem) {
            adapter.labelListener.onAddTag(EntityType.IMMIGRATION, entity.getId(), entity.getLabels(), position);
        }
        if (menuItem == removeItem) {
            adapter.sortListener.onTagCounted(entity.getId(), position);
        }
        // Returns true even when no item matched, so every click is reported as handled.
        return true;
    }
}
