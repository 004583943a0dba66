/*
 * Second click handler for the same two adapters; it again switches on kind and casts owner and
 * holder back when clicked. Kind 0 queries an IMMIGRATION entity through
 * AdminCollectionMigrationsAdapter.migrationActions, and skips the call when that listener is
 * null. Any other kind reports a PRIME collection change through
 * AdminCollectionPrimesAdapter.listener, with no null check.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;

public final class PrimeRemoveListener implements View.OnClickListener {
  /**
   * 0 selects the migrations adapter and any other value the primes adapter; the constructor does
   * not check kind against the owner's actual type.
   */
  public final int kind;

  public final Object owner;

  public final PrimeEntity entity;

  public final Object holder;

  public PrimeRemoveListener(RecyclerView.Adapter owner, PrimeEntity entity,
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
        if(adapter.migrationActions != null) {
          adapter.migrationActions.onEntityQueried(EntityType.IMMIGRATION, entity.getId(), primeHolder.getLayoutPosition());
        }
        break;
      }

      default: {
        AdminCollectionPrimesAdapter adapter = (AdminCollectionPrimesAdapter) owner;
        AdminCollectionPrimesAdapter.PrimeViewHolder primeHolder = (AdminCollectionPrimesAdapter.PrimeViewHolder) holder;
        // The entity id was fixed when this listener was made, while the position is the holder's
        // layout position at the moment of the click.
        adapter.listener.onCollectionItemChanged(entity.getId(), primeHolder.getLayoutPosition(), CollectionItemType.PRIME);
        break;
      }
    }
  }
}
