/*
 * Turns a long press on a CollectionMigrationsAdapter row into an IMMIGRATION change request
 * through the adapter's migrationCallback, for admins only. The returned flag tells the view
 * whether the press was consumed.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;

public final class MigrationLongClickListener implements View.OnLongClickListener {
    public final CollectionMigrationsAdapter adapter;
    public final PrimeEntity item;
    public final CollectionMigrationsAdapter.PrimeViewHolder holder;

    public MigrationLongClickListener(CollectionMigrationsAdapter migrationsAdapter, PrimeEntity prim, CollectionMigrationsAdapter.PrimeViewHolder migrationBinding) {
        adapter = migrationsAdapter;
        item = prim;
        holder = migrationBinding;
    }

    @Override
    public final boolean onLongClick(View view) {
        CollectionMigrationsAdapter a = this.adapter;
        PrimeEntity p = this.item;
        RecyclerView.ViewHolder h = this.holder;

        // Only the admin flag is checked. So sharedPrefsRepository must always be set, and
        // migrationCallback must be set whenever an admin can long-press, using the layout
        // position.
        boolean isAdmin = a.sharedPrefsRepository.isAdmin();
        if (isAdmin) {
            a.migrationCallback.onCollectionItemChanged(p.getId(), h.getLayoutPosition(), CollectionItemType.IMMIGRATION);
            return true;
        }
        return false;
    }
}
