/*
 * Handles plain clicks on journey and prime rows, with the type code choosing which adapter, item
 * and holder classes the stored objects are cast to. Journeys go to journeyListener with the whole
 * journey entity and the adapter position. Primes go to clickListener as an entity query whose
 * type depends on the prime's kind, with the layout position. If the chosen callback is unset, the
 * click does nothing.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.enums.PrimeType;
import com.mivero.domainv2.entities.enums.EntityType;

import app.callbacks.EntityQueryCallback;

// type selects the adapter: 0 for journeys, otherwise primes
public final class JourneyPrimeClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Kept as Object and cast in onClick, so the constructor's type must match the adapter, item
     * and holder that were passed in.
     */
    public final Object adapter;
    public final Object item;
    public final Object holder;

    public JourneyPrimeClickListener(RecyclerView.Adapter adapter, Object item, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CollectionJourneysAdapter2 j = (CollectionJourneysAdapter2) this.adapter;
                JourneyEntity journey = (JourneyEntity) this.item;
                CollectionJourneysAdapter2.MyViewHolder journeyHolder = (CollectionJourneysAdapter2.MyViewHolder) this.holder;
                if (j.journeyListener != null) {
                    j.journeyListener.onJourneyPicked(journey, journeyHolder.getAdapterPosition());
                }
                break;
            default:
                CollectionPrimesAdapter primesAdapter = (CollectionPrimesAdapter) this.adapter;
                PrimeEntity prime = (PrimeEntity) this.item;
                // This local shadows the holder field, which is why the right side needs
                // this.holder.
                CollectionPrimesAdapter.PrimeViewHolder holder = (CollectionPrimesAdapter.PrimeViewHolder) this.holder;
                if (primesAdapter.clickListener != null) {
                    EntityQueryCallback c = primesAdapter.clickListener;
                    // ONLY_BOOK primes are queried as PRIME_ONLY_BOOK, and others as PRIME.
                    EntityType type = prime.getTypeEnum() == PrimeType.ONLY_BOOK ? EntityType.PRIME_ONLY_BOOK : EntityType.PRIME;
                    c.onEntityQueried(type, prime.getId(), holder.getLayoutPosition());
                }
        }
    }
}
