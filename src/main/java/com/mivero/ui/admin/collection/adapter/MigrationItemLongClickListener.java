/*
 * Handles a long press on a migration row. For admins it reports the row to the adapter's
 * collectionActions as an IMMIGRATION collection item, with its entity id and current layout
 * position. For other users the press is left unconsumed.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;

public final class MigrationItemLongClickListener implements View.OnLongClickListener {

    public final AdminCollectionMigrationsAdapter adapter;
    public final PrimeEntity entity;
    public final AdminCollectionMigrationsAdapter.PrimeViewHolder holder;

    public MigrationItemLongClickListener(AdminCollectionMigrationsAdapter adapter, PrimeEntity entity, AdminCollectionMigrationsAdapter.PrimeViewHolder primeViewHolder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = primeViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning true consumes the long press, while false lets the view fall back to its
        // default long-click handling.
        if (adapter.prefs.isAdmin()) {
            adapter.collectionActions.onCollectionItemChanged(entity.getId(), holder.getLayoutPosition(), CollectionItemType.IMMIGRATION);
            return true;
        }
        return false;
    }
}
