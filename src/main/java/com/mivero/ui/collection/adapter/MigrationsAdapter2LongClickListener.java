/*
 * Turns an admin's long press on a CollectionMigrationsAdapter2 row into an IMMIGRATION change
 * request on the adapter's migrationCallback, using the holder's adapter position. It returns
 * whether the press was consumed.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;

public final class MigrationsAdapter2LongClickListener implements View.OnLongClickListener {
    public final CollectionMigrationsAdapter2 adapter;
    public final PrimeEntity item;
    public final CollectionMigrationsAdapter2.PrimeViewHolder holder;

    public MigrationsAdapter2LongClickListener(CollectionMigrationsAdapter2 migrationsAdapter, PrimeEntity prim, CollectionMigrationsAdapter2.PrimeViewHolder migrationBinding) {
        adapter = migrationsAdapter;
        item = prim;
        holder = migrationBinding;
    }

    @Override
    public final boolean onLongClick(View view) {
        CollectionMigrationsAdapter2 a = this.adapter;
        PrimeEntity p = this.item;
        RecyclerView.ViewHolder h = this.holder;
        // Presses by non-admins return false, so the view's default long-press handling still
        // applies. For admins, migrationCallback must already be set.
        boolean isAdmin = a.sharedPrefsRepository.isAdmin();
        if (isAdmin) {
            a.migrationCallback.onCollectionItemChanged(p.getId(), h.getAdapterPosition(), CollectionItemType.IMMIGRATION);
            return true;
        }

        return false;
    }
}
