/*
 * Reports a clicked AllPrimeAdapter row to that adapter's listener, using the entity captured when
 * this listener was built and the holder's layout position read at click time.
 */
package com.mivero.ui.prime.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.enums.PrimeType;
import com.mivero.domainv2.entities.enums.EntityType;

public final class AllPrimeClickListener implements View.OnClickListener {

    public final AllPrimeAdapter adapter;
    public final PrimeEntity entity;
    public final AllPrimeAdapter.MyViewHolder holder;

    public  AllPrimeClickListener(
            final AllPrimeAdapter adapter,
            final PrimeEntity entity,
            final AllPrimeAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        // Only ONLY_BOOK becomes PRIME_ONLY_BOOK; any other type, null included, is sent as PRIME.
        adapter.listener.onEntityQueried(entity.getTypeEnum() == PrimeType.ONLY_BOOK ? EntityType.PRIME_ONLY_BOOK : EntityType.PRIME, entity.getId(), holder.getLayoutPosition());
    }
}
