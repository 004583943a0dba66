/*
 * Reports a tap on a prime row to the adapter's primeListener as a PRIME entity, with the entity
 * id and the holder's layout position read at tap time.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.EntityType;

import app.callbacks.EntityQueryCallback;

public final class PrimeItemClickListener implements View.OnClickListener {

    public final AdminCollectionPrimesAdapter adapter;
    public final PrimeEntity entity;
    public final AdminCollectionPrimesAdapter.PrimeViewHolder holder;

    public PrimeItemClickListener(AdminCollectionPrimesAdapter adapter, PrimeEntity entity, AdminCollectionPrimesAdapter.PrimeViewHolder primeViewHolder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = primeViewHolder;
    }

    @Override
    public final void onClick(View view) {
        EntityQueryCallback callback = adapter.primeListener;
        // With no primeListener set on the adapter, taps on prime rows do nothing.
        if (callback != null) {
            callback.onEntityQueried(EntityType.PRIME, entity.getId(), holder.getLayoutPosition());
        }
    }
}
