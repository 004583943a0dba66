/*
 * Handles long presses on journey and place rows for admin editing. The type code decides whether
 * the stored adapter, item and holder belong to a journey adapter or a place adapter. The matching
 * callback receives the item's id, the holder's adapter position and the collection item type. The
 * press is consumed only when that adapter has a callback set and its preferences report an admin;
 * otherwise returning false lets the view use its default long-press handling.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;

// type selects the adapter: 0 for journeys, otherwise places
public final class JourneyPlaceLongClickListener implements View.OnLongClickListener {
    public final int type;
    /**
     * Kept as Object and cast in onLongClick, so the constructor's type must match the adapter,
     * item and holder, or a ClassCastException is thrown when the row is pressed.
     */
    public final Object adapter;
    public final Object item;
    public final Object holder;

    public JourneyPlaceLongClickListener(RecyclerView.Adapter adapter, Object item, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean handled = false;

        switch(this.type) {
            case 0:
                CollectionJourneysAdapter j = (CollectionJourneysAdapter)this.adapter;
                JourneyEntity journey = (JourneyEntity)this.item;
                CollectionJourneysAdapter.MyViewHolder journeyHolder = (CollectionJourneysAdapter.MyViewHolder)this.holder;
                // The null check runs first, so sharedPrefsRepository is read only when a callback
                // is set.
                if (j.journeyCallback != null && j.sharedPrefsRepository.isAdmin()) {
                    j.journeyCallback.onCollectionItemChanged(journey.getId(), journeyHolder.getAdapterPosition(), CollectionItemType.JOURNEY);
                    handled = true;
                }

                return handled;
            default:
                CollectionPlaceAdapter placeAdapter = (CollectionPlaceAdapter)this.adapter;
                BusinessEntity business = (BusinessEntity)this.item;
                CollectionPlaceAdapter.MyViewHolder placeHolder = (CollectionPlaceAdapter.MyViewHolder)this.holder;
                // Places report as BUSINESS items under the same rule of a set callback plus an
                // admin flag.
                if (placeAdapter.longClickListener != null && placeAdapter.prefsRepository.isAdmin()) {
                    placeAdapter.longClickListener.onCollectionItemChanged(business.getId(), placeHolder.getAdapterPosition(), CollectionItemType.BUSINESS);
                    handled = true;
                }


        }
        return handled;
    }
}
