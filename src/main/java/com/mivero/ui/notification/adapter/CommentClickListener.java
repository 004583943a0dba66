/*
 * Turns a tap on a broadcast row's comment action into an AddCommentEvent posted on the default
 * EventBus. The event carries a CheckinEntity that holds only the row's entity id, along with the
 * adapter's activity and fragment and the row's position.
 */
package com.mivero.ui.notification.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.events.common.AddCommentEvent;

public final class CommentClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final NotificationAdapter.BroadcastViewHolder holder;

    public CommentClickListener(final NotificationAdapter adapter,
                                final NotificationAdapter.BroadcastViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        CheckinEntity entity = new CheckinEntity();
        // The position is read when the tap happens, not when the row was bound, so it matches the
        // row's current place in the list.
        entity.setId(adapter.notifications.get(holder.getLayoutPosition()).getExtra().getEntityId());
        org.greenrobot.eventbus.EventBus.getDefault().post(new AddCommentEvent(adapter.activity, adapter.fragment, entity, holder.getLayoutPosition(), 0));
    }
}
