/*
 * Long-click handler on a tour item that opens its popup menu only when the adapter's preferences
 * exist and report an admin user.
 */
package app.tour;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.tour.adapter.HomeTourAdapter;

public final class AdminLongClickListener implements View.OnLongClickListener {
    public final HomeTourAdapter adapter;
    public final PopupMenu popupMenu;

    public AdminLongClickListener(HomeTourAdapter adapter, PopupMenu popupMenu) {
        this.adapter = adapter;
        this.popupMenu = popupMenu;
    }

    @Override
    public final boolean onLongClick(View v) {
        SharedPrefsRepository prefs = adapter.prefsRepository;
        // only admins get the menu
        if (prefs != null && prefs.isAdmin()) {
            popupMenu.show();
            // Returning true consumes the long click. Returning false, for non-admins or missing
            // preferences, leaves the event to other handlers.
            return true;
        }
        return false;
    }
}
