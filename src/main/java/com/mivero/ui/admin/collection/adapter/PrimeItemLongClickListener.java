/*
 * Handles a long press on a prime row. When prefsRepository reports an admin, it sends the entity
 * id and current layout position to the adapter's listener as a PRIME collection item and consumes
 * the press. Otherwise it returns false, so the view handles the press as usual.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;

public final class PrimeItemLongClickListener implements View.OnLongClickListener {

    public final AdminCollectionPrimesAdapter adapter;
    public final PrimeEntity entity;
    public final AdminCollectionPrimesAdapter.PrimeViewHolder holder;

    public PrimeItemLongClickListener(AdminCollectionPrimesAdapter adapter, PrimeEntity entity, AdminCollectionPrimesAdapter.PrimeViewHolder primeViewHolder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = primeViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (adapter.prefsRepository.isAdmin()) {
            adapter.listener.onCollectionItemChanged(entity.getId(), holder.getLayoutPosition(), CollectionItemType.PRIME);
            return true;
        }
        return false;
    }
}
