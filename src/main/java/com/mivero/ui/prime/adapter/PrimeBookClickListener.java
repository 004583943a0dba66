/*
 * Reports a clicked PrimeBookAdapter row to that adapter's listener, choosing PRIME_ONLY_BOOK for
 * ONLY_BOOK entities and PRIME for all others, including a null type.
 */
package com.mivero.ui.prime.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.enums.PrimeType;
import com.mivero.domainv2.entities.enums.EntityType;

    public final class PrimeBookClickListener implements View.OnClickListener {

        public final PrimeBookAdapter adapter;
        public final PrimeEntity entity;
        public final PrimeBookAdapter.BookViewHolder holder;

        public  PrimeBookClickListener(
                final PrimeBookAdapter adapter,
                final PrimeEntity entity,
                final PrimeBookAdapter.BookViewHolder holder) {
            this.adapter = adapter;
            this.entity = entity;
            this.holder = holder;
        }

        @Override
        public final void onClick(final View view) {
            // The entity is the one captured at bind, while the position comes from the holder at
            // click time, so the two reflect different moments if rows shift.
            adapter.listener.onEntityQueried(entity.getTypeEnum() == PrimeType.ONLY_BOOK ? EntityType.PRIME_ONLY_BOOK : EntityType.PRIME, entity.getId(), holder.getLayoutPosition());
        }
    }
