/*
 * Routes a click in one row's popup menu to one of three AllMigrationAdapter callbacks, chosen by
 * comparing the clicked MenuItem with the items captured when the listener was built. Each
 * instance belongs to a single row, with that row's PrimeEntity and position. A match on primeItem
 * selects a collection item of type PRIME. A match on immigrationItem reports an IMMIGRATION
 * entity selection with its labels. A match on removeItem sends the id and position to
 * moveToTopListener.
 */
package app.migration.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.migration.adapter.AllMigrationAdapter;

import java.util.Objects;

public final class MigrationMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final AllMigrationAdapter adapter;
    public final MenuItem primeItem;
    public final PrimeEntity entity;
    public final MenuItem immigrationItem;
    public final int position;
    public final MenuItem removeItem;

    public MigrationMenuClickListener(AllMigrationAdapter adapter, MenuItem primeItem, PrimeEntity entity, MenuItem immigrationItem, int position, MenuItem removeItem){
        this.adapter=adapter;
        this.primeItem=primeItem;
        this.entity=entity;
        this.immigrationItem=immigrationItem;
        this.position=position;
        this.removeItem=removeItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AllMigrationAdapter adapter= this.adapter;
        MenuItem editableShebaItem= this.primeItem;
        PrimeEntity entity= this.entity;
        MenuItem shebaItem= this.immigrationItem;
        int position= this.position;
        MenuItem removeItem= this.removeItem;
        Objects.requireNonNull(adapter);
        // Uses identity comparison in independent ifs. A MenuItem given for two roles triggers
        // both callbacks, and an unknown item triggers none.
        if (menuItem == editableShebaItem) {
            adapter.collectionListener.onCollectionItemSelected(CollectionItemType.PRIME, entity.getId());
        }
        if (menuItem == shebaItem) {
            adapter.labelListener.onEntitySelected(EntityType.IMMIGRATION, entity.getId(), entity.getLabels(), position);
        }
        if (menuItem == removeItem) {
            adapter.moveToTopListener.onTagCounted(entity.getId(), position);
        }
        // Always returns true, so the popup treats the click as consumed even when nothing
        // matched.
        return true;
    }
}
