/*
 * Reuses the admin event rows unchanged and replaces only what a tap on a row does.
 */
package com.mivero.ui.event;

import android.content.Context;
import android.content.Intent;

import com.mivero.controller.MiveRoManager;
import com.mivero.data.data_structures.EventEntity;
import com.mivero.ui.admin.event_busuness.EventAdopter;
import com.mivero.ui.event.event_business_page.EventBusinessActivity;

import java.util.ArrayList;

/**
 * The public list of events, rows as in the admin list (EventAdopter); a tap makes the event the
 * current one (MiveRoManager.getEvent) and opens its business list.
 */
public class EventListAdopter extends EventAdopter {

    public EventListAdopter(Context context, ArrayList<EventEntity> events) {
        super(context, events);
    }

    @Override
    protected void open(EventEntity event) {
        // The event is stored in the shared manager before the next screen starts, since the
        // intent carries no extras and that screen reads the current event from the manager.
        MiveRoManager.getInstance(context).setEvent(event);
        context.startActivity(new Intent(context, EventBusinessActivity.class));
    }
}
