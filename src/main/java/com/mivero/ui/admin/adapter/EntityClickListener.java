/*
 * Shared click handler whose int kind decides how the untyped owner, entity and extra are cast.
 * Kind 0 expects an AdminJourneysAdapter, a JourneyEntity and its MyViewHolder, and opens the
 * journeys screen with a one-item list. Any other kind expects a ClipboardAdapter, a
 * ClipboardEntity and a TourEntity, and sends the tour's getWpPostId() as a string to
 * postIdListener. The casts are unchecked, so a triple that does not match its kind throws
 * ClassCastException on click.
 */
package com.mivero.ui.admin.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.callbacks2.DelegatingListener;

import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.ui.admin.AdminJourneysActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class EntityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object entity;
    public final Object extra;

    public EntityClickListener(RecyclerView.Adapter adapter, Object entity, Object extra, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.entity = entity;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdminJourneysAdapter journeysAdapter = (AdminJourneysAdapter) this.owner;
                JourneyEntity journeyEntity = (JourneyEntity) this.entity;
                AdminJourneysAdapter.MyViewHolder viewHolder = (AdminJourneysAdapter.MyViewHolder) this.extra;
                AdminJourneysAdapter.JourneyActionListener listener = journeysAdapter.actionListener;
                // Runs only when the adapter has a listener, which must be a DelegatingListener
                // whose target is an AdminJourneysActivity.
                if (listener != null) {
                    viewHolder.getAdapterPosition();
                    BaseActivity activity = (AdminJourneysActivity) ((DelegatingListener) listener).target;
                    int defaultValue = AdminJourneysActivity.DEFAULT_VALUE;
                    Objects.requireNonNull(activity);
                    ArrayList<JourneyEntity> journeys = new ArrayList<>();
                    journeys.add(journeyEntity);
                    activity.appComponent.openJourneys(activity, journeys);
                }
                break;
            default:
                ClipboardAdapter clipboardAdapter = (ClipboardAdapter) this.owner;
                ClipboardEntity clipboardEntity = (ClipboardEntity) this.entity;
                TourEntity tourEntity = (TourEntity) this.extra;
                // ClipboardAdapter's TOUR rows pass kind 1 and land here; postIdListener must be
                // set.
                clipboardAdapter.postIdListener.onPostIdClick(clipboardEntity, "" + tourEntity.getWpPostId());
                break;
        }
    }
}
