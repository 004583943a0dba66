/*
 * Click handler shared by two adapters, told apart by kind. It keeps the owning adapter, the prime
 * entity and the holder, and on click casts them back to the types that kind selects. Kind 0
 * reports an IMMIGRATION collection change through
 * AdminCollectionMigrationsAdapter.collectionActions. Any other kind queries a PRIME entity
 * through AdminCollectionPrimesAdapter.primeListener.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;

public final class PrimeActionListener implements View.OnClickListener {
  public final int kind;

  public final Object owner;

  public final PrimeEntity entity;

  /**
   * Only the holder is stored, not a position, so the position passed on click is its layout
   * position at that moment.
   */
  public final Object holder;

  public PrimeActionListener(RecyclerView.Adapter owner, PrimeEntity entity,
      RecyclerView.ViewHolder holder, int kind) {

    this.kind = kind;
    this.owner = owner;
    this.entity = entity;
    this.holder = holder;
  }

  @Override
  public final void onClick(View v) {
    switch(kind) {
      case 0: {
        AdminCollectionMigrationsAdapter adapter = (AdminCollectionMigrationsAdapter) owner;
        AdminCollectionMigrationsAdapter.PrimeViewHolder primeHolder = (AdminCollectionMigrationsAdapter.PrimeViewHolder) holder;
        adapter.collectionActions.onCollectionItemChanged(entity.getId(), primeHolder.getLayoutPosition(), CollectionItemType.IMMIGRATION);
        break;
      }

      // Every kind other than 0 lands here, so owner and holder must then be an
      // AdminCollectionPrimesAdapter and its PrimeViewHolder, or the casts throw
      // ClassCastException.
      default: {
        AdminCollectionPrimesAdapter adapter = (AdminCollectionPrimesAdapter) owner;
        AdminCollectionPrimesAdapter.PrimeViewHolder primeHolder = (AdminCollectionPrimesAdapter.PrimeViewHolder) holder;
        adapter.primeListener.onEntityQueried(EntityType.PRIME, entity.getId(), primeHolder.getLayoutPosition());
        break;
      }
    }
  }
}
