/*
 * Handles a tap on a broadcast row's like action. It turns the like label red straight away. Only
 * when the adapter has a likeListener does it send a like for the row's entity, as a check-in,
 * through the presenter of the hosting NotificationFragment; a LikeCallback receives the result.
 */
package com.mivero.ui.notification.adapter;

import android.graphics.Color;
import android.view.View;

import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.notification.NotificationFragment;

import app.notification.LikeCallback;
import app.notification.NotificationPresenter;


public final class LikeClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final NotificationAdapter.BroadcastViewHolder holder;

    public LikeClickListener(final NotificationAdapter adapter,
                             final NotificationAdapter.BroadcastViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // The color changes before the listener check, so the label turns red even when no like is
        // sent.
        holder.tvLike.setTextColor(Color.RED);
        NotificationAdapter.LikeListener listener = adapter.likeListener;
        if (listener != null) {
            String entityId = adapter.notifications.get(holder.getLayoutPosition()).getExtra().getEntityId();
            // the like goes through the presenter of the hosting fragment
            NotificationPresenter presenter = ((NotificationFragment) adapter.fragment).presenter;
            presenter.socialRepository.like(entityId, EntityType.CHECK_IN, new LikeCallback(presenter, presenter.view, entityId));
        }
    }
}
