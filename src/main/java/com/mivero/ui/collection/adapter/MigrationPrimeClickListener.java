/*
 * Handles clicks on migration and prime rows, with the type code choosing which adapter and holder
 * classes to cast to. Migrations become IMMIGRATION queries on migrationListener at the adapter
 * position. Primes become PRIME or PRIME_ONLY_BOOK queries on clickListener at the layout
 * position. Each callback is called directly, so the chosen adapter's listener must be set before
 * any of its rows is clicked.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.enums.PrimeType;
import com.mivero.domainv2.entities.enums.EntityType;

import app.callbacks.EntityQueryCallback;

// type selects the adapter: 0 for migrations, otherwise primes
public final class MigrationPrimeClickListener implements View.OnClickListener {
    public final int type;
    public final Object adapter;
    /**
     * Typed, unlike adapter and holder, because both cases carry a PrimeEntity.
     */
    public final PrimeEntity item;
    public final Object holder;

    public MigrationPrimeClickListener(RecyclerView.Adapter adapter, PrimeEntity item, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0:
                CollectionMigrationsAdapter migrationsAdapter = (CollectionMigrationsAdapter)this.adapter;
                PrimeEntity migration = this.item;
                CollectionMigrationsAdapter.PrimeViewHolder migrationHolder = (CollectionMigrationsAdapter.PrimeViewHolder)this.holder;
                migrationsAdapter.migrationListener.onEntityQueried(EntityType.IMMIGRATION, migration.getId(), migrationHolder.getAdapterPosition());
                break;
            default:
                CollectionPrimesAdapter2 primesAdapter = (CollectionPrimesAdapter2)this.adapter;
                PrimeEntity prime = this.item;
                CollectionPrimesAdapter2.PrimeViewHolder primeHolder = (CollectionPrimesAdapter2.PrimeViewHolder)this.holder;
                EntityQueryCallback c = primesAdapter.clickListener;
                // ONLY_BOOK maps to PRIME_ONLY_BOOK, and any other prime type maps to PRIME.
                EntityType type = prime.getTypeEnum() == PrimeType.ONLY_BOOK ? EntityType.PRIME_ONLY_BOOK : EntityType.PRIME;
                c.onEntityQueried(type, prime.getId(), primeHolder.getLayoutPosition());
        }

    }
}
