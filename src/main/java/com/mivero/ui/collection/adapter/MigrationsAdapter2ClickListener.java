/*
 * Forwards a click on a CollectionMigrationsAdapter2 row to the adapter's migrationListener as an
 * IMMIGRATION entity query, with the prime's id and the holder's adapter position.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.EntityType;

public final class MigrationsAdapter2ClickListener implements View.OnClickListener {
    public final CollectionMigrationsAdapter2 adapter;
    public final PrimeEntity item;
    public final CollectionMigrationsAdapter2.PrimeViewHolder holder;

    public MigrationsAdapter2ClickListener(CollectionMigrationsAdapter2 migrationsAdapter, PrimeEntity prim, CollectionMigrationsAdapter2.PrimeViewHolder migrationBinding) {
        adapter = migrationsAdapter;
        item = prim;
        holder = migrationBinding;
    }

    @Override
    public final void onClick(View view) {
        CollectionMigrationsAdapter2 a = this.adapter;
        PrimeEntity p = this.item;
        RecyclerView.ViewHolder h = this.holder;
        // The listener is called directly, so it must be set before any row can be clicked.
        a.migrationListener.onEntityQueried(EntityType.IMMIGRATION, p.getId(), h.getAdapterPosition());
    }
}
