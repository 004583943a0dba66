/*
 * Shows the popup menu prepared during JourneyListAdapter's bind when a journey row is
 * long-pressed.
 */
package app.feed;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.domainv2.entities.common.JourneyEntity;

public final class JourneyLongClickListener implements View.OnLongClickListener {
    public final JourneyListAdapter adapter;
    public final JourneyEntity journey;
    public final PopupMenu popupMenu;

    public JourneyLongClickListener(JourneyListAdapter adapter, JourneyEntity journey, PopupMenu popupMenu) {
        this.adapter = adapter;
        this.journey = journey;
        this.popupMenu = popupMenu;
    }

    @Override
    public final boolean onLongClick(View view) {
        // only the owner or an admin gets the menu
        if (!journey.getOwner().getId().equals(adapter.userId) && !adapter.prefs.isAdmin()) {
            // Returning false leaves the long press unconsumed, and no menu appears. A null
            // adapter userId never matches, so only admins pass.
            return false;
        }
        popupMenu.show();
        // Returning true marks the long press as handled.
        return true;
    }
}
