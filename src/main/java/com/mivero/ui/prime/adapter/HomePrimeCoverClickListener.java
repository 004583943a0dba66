/*
 * Forwards a click on a home cover item to the prime listener of the adapter the holder is bound
 * to, using the entity type and id carried by the cover itself.
 */
package com.mivero.ui.prime.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.CoverEntity;

public final class HomePrimeCoverClickListener implements View.OnClickListener {

    public final HomePrimeAdapter.CoverHolder holder;
    public final CoverEntity entity;

    public  HomePrimeCoverClickListener(
            final HomePrimeAdapter.CoverHolder holder,
            final CoverEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public final void onClick(final View view) {
        ((HomePrimeAdapter) holder.getBindingAdapter()).primeListener.onEntityQueried(entity.getEntityType(), entity.getEntityId(), holder.getLayoutPosition());
    }
}
