/*
 * Forwards a click on a CollectionMigrationsAdapter row to the adapter's migrationListener as an
 * IMMIGRATION entity query, with the prime's id and the holder's layout position. If no listener
 * is set, the click is ignored.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.EntityType;

import app.callbacks.EntityQueryCallback;

public final class MigrationClickListener implements View.OnClickListener {
    public final CollectionMigrationsAdapter adapter;
    public final PrimeEntity item;
    public final CollectionMigrationsAdapter.PrimeViewHolder holder;

    public MigrationClickListener(CollectionMigrationsAdapter migrationsAdapter, PrimeEntity prim, CollectionMigrationsAdapter.PrimeViewHolder migrationBinding) {
        this.adapter = migrationsAdapter;
        item = prim;
        holder = migrationBinding;
    }

    @Override
    public final void onClick(View view) {
        CollectionMigrationsAdapter a = this.adapter;
        PrimeEntity p = this.item;

        RecyclerView.ViewHolder h = this.holder;
        // The listener is read from the adapter at click time, so a listener set after binding is
        // still used.
        EntityQueryCallback listener = a.migrationListener;
        if (listener != null) {
            listener.onEntityQueried(EntityType.IMMIGRATION, p.getId(), h.getLayoutPosition());
        }
    }
}
