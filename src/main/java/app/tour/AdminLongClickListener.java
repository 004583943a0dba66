package app.tour;

import android.view.View;

import androidx.appcompat.widget.r0_2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.tour.adapter.HomeTourAdapter;

/**
 * Opens the admin popup on long press, only for admin users.
 */
public final class AdminLongClickListener implements View.OnLongClickListener {
    public final HomeTourAdapter adapter;
    public final r0_2 popupMenu;

    public AdminLongClickListener(HomeTourAdapter adapter, r0_2 popupMenu) {
        this.adapter = adapter;
        this.popupMenu = popupMenu;
    }

    @Override
    public final boolean onLongClick(View v) {
        SharedPrefsRepository prefs = adapter.sharedPrefsRepository;
        // only admins get the menu
        if (prefs != null && prefs.isAdmin()) {
            popupMenu.a();
            return true;
        }
        // Returning false lets the long press go on to other handlers for non-admins.
        return false;
    }
}
