/*
 * Handles a tap on one row of DynamicMigrationsAdapter by reporting the row's item to the
 * adapter's itemListener as an IMMIGRATION entity, with the item id and the holder's adapter
 * position read at tap time.
 */
package com.mivero.ui.home.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.EntityType;

public final class ImmigrationClickListener implements View.OnClickListener {
    public final DynamicMigrationsAdapter adapter;

    public final PrimeEntity item;

    public final DynamicMigrationsAdapter.MyViewHolder holder;

    @Override
    public final void onClick(View view) {
        adapter.itemListener.onEntityQueried(EntityType.IMMIGRATION, item.getId(), holder.getAdapterPosition());
    }

    public ImmigrationClickListener(DynamicMigrationsAdapter adapter, PrimeEntity item,
                                    DynamicMigrationsAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }
}
