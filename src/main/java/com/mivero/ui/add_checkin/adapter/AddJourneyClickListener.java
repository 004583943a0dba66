/*
 * Handles a tap on a journey row's add button by passing that journey and the row's current layout
 * position to the adapter's listener, if one is set.
 */
package com.mivero.ui.add_checkin.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.JourneyEntity;

public final class AddJourneyClickListener implements View.OnClickListener {
    public final CheckinJourneysAdapter adapter;

    public final JourneyEntity journey;

    public final CheckinJourneysAdapter.MyViewHolder holder;

    public AddJourneyClickListener(CheckinJourneysAdapter adapter, JourneyEntity journey, CheckinJourneysAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.journey = journey;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        CheckinJourneysAdapter adapter = this.adapter;
        JourneyEntity journey = this.journey;
        RecyclerView.ViewHolder holder = this.holder;

        // The position is read from the holder at tap time, and listener is checked then too, so
        // neither is fixed when the row is bound.
        if (adapter.listener != null)
            adapter.listener.onItemLongClick(journey, holder.getLayoutPosition());
    }
}
