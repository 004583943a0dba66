/*
 * Handles long presses on journey and prime rows for admin use, with the type code choosing which
 * adapter, item and holder classes the stored objects are cast to. The matching adapter's change
 * callback receives the item's id, a holder position, and JOURNEY or PRIME. True is returned only
 * when that call is made, so presses by non-admins are not consumed.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;

// type selects the adapter: 0 for journeys, otherwise primes
public final class JourneyPrimeLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object adapter;
    public final Object item;
    public final Object holder;

    public JourneyPrimeLongClickListener(RecyclerView.Adapter adapter, Object item, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean handled = false;
        switch (this.type) {
            case 0:
                CollectionJourneysAdapter2 j = (CollectionJourneysAdapter2) this.adapter;
                JourneyEntity journey = (JourneyEntity)this.item;
                CollectionJourneysAdapter2.MyViewHolder journeyHolder = (CollectionJourneysAdapter2.MyViewHolder)this.holder;
                // Journeys need both a set journeyCallback and the admin flag, and the check stops
                // before reading preferences when there is no callback.
                if (j.journeyCallback != null && j.sharedPrefsRepository.isAdmin()) {
                    j.journeyCallback.onCollectionItemChanged(journey.getId(), journeyHolder.getAdapterPosition(), CollectionItemType.JOURNEY);
                    handled = true;
                }

                return handled;
            default:
                CollectionPrimesAdapter primesAdapter = (CollectionPrimesAdapter)this.adapter;
                PrimeEntity prime = (PrimeEntity)this.item;
                CollectionPrimesAdapter.PrimeViewHolder primeHolder = (CollectionPrimesAdapter.PrimeViewHolder)this.holder;
                // Primes are gated only on the admin flag, so longClickListener must be set
                // whenever an admin can long-press a prime row. The layout position is reported
                // here, not the adapter position.
                if (primesAdapter.prefsRepository.isAdmin()) {
                    primesAdapter.longClickListener.onCollectionItemChanged(prime.getId(), primeHolder.getLayoutPosition(), CollectionItemType.PRIME);
                    handled = true;
                }


        }
        return handled;
    }
}
