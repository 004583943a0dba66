/*
 * Routes a row click to one of three adapters' callbacks, chosen by the type code. The stored
 * adapter, item and holder are cast to that adapter's classes, and its callback gets the item's id
 * and the holder's position. The type passed to the constructor must match the concrete adapter,
 * item and holder passed in, or the casts throw ClassCastException when the row is clicked.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.enums.PrimeType;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;

import app.callbacks.EntityQueryCallback;

// type selects the adapter: 0 for migrations, 1 for primes, otherwise users
public final class CollectionUserClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Held as Object so one class can serve several adapters; onClick casts it according to type.
     */
    public final Object adapter;
    public final Object item;
    public final Object holder;

    public CollectionUserClickListener(RecyclerView.Adapter adapter, Object item, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CollectionMigrationsAdapter migrationsAdapter = (CollectionMigrationsAdapter) this.adapter;
                PrimeEntity migration = (PrimeEntity)this.item;
                CollectionMigrationsAdapter.PrimeViewHolder migrationHolder = (CollectionMigrationsAdapter.PrimeViewHolder) this.holder;
                // Migrations report through migrationCallback as a PRIME collection change at the
                // holder's layout position.
                migrationsAdapter.migrationCallback.onCollectionItemChanged(migration.getId(), migrationHolder.getLayoutPosition(), CollectionItemType.PRIME);
                break;
            case 1:
                CollectionPrimesAdapter2 primesAdapter = (CollectionPrimesAdapter2)this.adapter;
                PrimeEntity prime = (PrimeEntity)this.item;
                CollectionPrimesAdapter2.PrimeViewHolder primeHolder = (CollectionPrimesAdapter2.PrimeViewHolder)this.holder;
                if (primesAdapter.clickListener != null) {
                    EntityQueryCallback c = primesAdapter.clickListener;

                    // ONLY_BOOK primes are queried as PRIME_ONLY_BOOK, and every other prime type
                    // as PRIME.
                    EntityType type = prime.getTypeEnum() == PrimeType.ONLY_BOOK ? EntityType.PRIME_ONLY_BOOK : EntityType.PRIME;
                    c.onEntityQueried(type, prime.getId(), primeHolder.getLayoutPosition());
                }
                break;
            default:
                CollectionUsersAdapter usersAdapter = (CollectionUsersAdapter)this.adapter;
                UserEntity user = (UserEntity)this.item;
                CollectionUsersAdapter.MyViewHolder userHolder = (CollectionUsersAdapter.MyViewHolder)this.holder;
                // With no clickListener registered the click does nothing. This case reports the
                // adapter position, while the other two report the layout position.
                if (usersAdapter.clickListener != null) {
                    usersAdapter.clickListener.onEntityQueried(EntityType.USER, user.getId(), userHolder.getAdapterPosition());
                }


        }

    }
}
