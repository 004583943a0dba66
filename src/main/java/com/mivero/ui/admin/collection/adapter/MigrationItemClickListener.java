/*
 * Forwards a tap on a bound migration row to the adapter, passing the row's entity id and the
 * holder's layout position. The position is read at the moment of the tap, so it matches where the
 * row sits when clicked rather than where it sat when the listener was built.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.EntityType;

/**
 * Click handler for one migration row; reports it to the adapter's migrationActions as an
 * IMMIGRATION entity.
 */
public final class MigrationItemClickListener implements View.OnClickListener {

    public final AdminCollectionMigrationsAdapter adapter;
    public final PrimeEntity entity;
    public final AdminCollectionMigrationsAdapter.PrimeViewHolder holder;

    public MigrationItemClickListener(AdminCollectionMigrationsAdapter adapter, PrimeEntity entity, AdminCollectionMigrationsAdapter.PrimeViewHolder primeViewHolder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = primeViewHolder;
    }

    @Override
    public final void onClick(View view) {
        adapter.migrationActions.onEntityQueried(EntityType.IMMIGRATION, entity.getId(), holder.getLayoutPosition());
    }
}
