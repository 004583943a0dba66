/*
 * Reports a tap on a journey row to the adapter's query callback as a JOURNEY entity, with its id
 * and row position.
 */
package app.feed;

import android.view.View;

import app.callbacks.EntityQueryCallback;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.enums.EntityType;

public final class JourneyClickListener implements View.OnClickListener {
    public final JourneyListAdapter adapter;
    public final JourneyEntity journey;
    /**
     * The position is captured when the row is bound and is not refreshed if rows move later.
     */
    public final int position;

    public JourneyClickListener(JourneyListAdapter adapter, JourneyEntity journey, int position) {
        this.adapter = adapter;
        this.journey = journey;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EntityQueryCallback callback = adapter.callback;
        // The callback is read at click time, so one set after binding still works; a null
        // callback makes the tap do nothing.
        if (callback != null) {
            callback.onEntityQueried(EntityType.JOURNEY, journey.getId(), position);
        }
    }
}
