/*
 * Forwards a tap on an AllMigrationAdapter row to that adapter's migrationListener as an
 * IMMIGRATION query. The entity id and the holder's layout position are both read at the moment of
 * the click.
 */
package com.mivero.ui.migration.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.EntityType;

public final class ImmigrationClickListener implements View.OnClickListener {
    public final AllMigrationAdapter adapter;
    public final PrimeEntity entity;
    public final AllMigrationAdapter.MyViewHolder holder;
    @Override
    public final void onClick(View it) {
        adapter.migrationListener.onEntityQueried(EntityType.IMMIGRATION, entity.getId(), holder.getLayoutPosition());
    }

    public ImmigrationClickListener(AllMigrationAdapter adapter, PrimeEntity entity, AllMigrationAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
    }
}
