/*
 * Reports a clicked PrimeCollectionsAdapter row to that adapter's listener as a COLLECTION query
 * for the entity bound to the row.
 */
package com.mivero.ui.prime.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.enums.EntityType;

    public final class PrimeCollectionsClickListener implements View.OnClickListener {

        public final PrimeCollectionsAdapter adapter;
        public final CollectionEntity entity;
        public final PrimeCollectionsAdapter.CollectionViewHolder holder;

        public  PrimeCollectionsClickListener(
                final PrimeCollectionsAdapter adapter,
                final CollectionEntity entity,
                final PrimeCollectionsAdapter.CollectionViewHolder holder) {
            this.adapter = adapter;
            this.entity = entity;
            this.holder = holder;
        }

        @Override
        public final void onClick(final View view) {
            // getAdapterPosition reflects pending adapter changes, so it can differ from the
            // layout position the other row listeners report while a layout is pending.
            adapter.listener.onEntityQueried(EntityType.COLLECTION, entity.getId(), holder.getAdapterPosition());
        }
    }
