/*
 * Forwards a click on a CollectionMigrationsAdapter2 row to migrationListener as an IMMIGRATION
 * entity query, with the prime's id and the holder's adapter position. If no listener is set, the
 * click does nothing.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.EntityType;

import app.callbacks.EntityQueryCallback;

public final class MigrationsAdapter2SafeClickListener implements View.OnClickListener {
    public final CollectionMigrationsAdapter2 adapter;
    public final PrimeEntity item;
    public final CollectionMigrationsAdapter2.PrimeViewHolder holder;

    public MigrationsAdapter2SafeClickListener(CollectionMigrationsAdapter2 migrationsAdapter, PrimeEntity prim, CollectionMigrationsAdapter2.PrimeViewHolder migrationBinding) {
        adapter = migrationsAdapter;
        item = prim;
        holder = migrationBinding;
    }

    @Override
    public final void onClick(View view) {
        CollectionMigrationsAdapter2 a = this.adapter;
        PrimeEntity p = this.item;
        RecyclerView.ViewHolder h = this.holder;

        // Reading the listener into a local once means the null check and the call use the same
        // reference.
        EntityQueryCallback listener = a.migrationListener;
        if (listener != null)
            listener.onEntityQueried(EntityType.IMMIGRATION, p.getId(), h.getAdapterPosition());
    }
}
