/*
 * Reports a clicked collection row of AllPrimeCollectionsAdapter to that adapter's listener,
 * always as a COLLECTION query.
 */
package com.mivero.ui.prime.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.enums.EntityType;

public final class AllPrimeCollectionsClickListener implements View.OnClickListener {

    public final AllPrimeCollectionsAdapter adapter;
    public final CollectionEntity entity;
    public final AllPrimeCollectionsAdapter.CollectionViewHolder holder;

    public  AllPrimeCollectionsClickListener(
            final AllPrimeCollectionsAdapter adapter,
            final CollectionEntity entity,
            final AllPrimeCollectionsAdapter.CollectionViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        // The listener field is read here rather than captured, so a listener assigned after
        // binding still receives the click; the position is the layout position at click time, not
        // the bind-time one.
        adapter.listener.onEntityQueried(EntityType.COLLECTION, entity.getId(), holder.getLayoutPosition());
    }
}
