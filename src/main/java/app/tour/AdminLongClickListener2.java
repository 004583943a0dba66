/*
 * Holds an adapter and a popup menu built elsewhere, and on each long click reads the adapter's
 * sharedPrefs field to choose between showing the menu and declining the event.
 */
package app.tour;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.domainv2.SharedPrefsRepository;

// Opens the popup menu on long click, for admins only.
public final class AdminLongClickListener2 implements View.OnLongClickListener {
    public final AllToursAdapter adapter;
    public final PopupMenu popupMenu;

    @Override
    public final boolean onLongClick(View view) {
        AllToursAdapter allToursAdapter = this.adapter;
        PopupMenu popupMenu = this.popupMenu;
        SharedPrefsRepository sharedPrefsRepository = allToursAdapter.sharedPrefs;
        // A null repository is treated as non-admin, and returning false leaves the long click
        // unconsumed.
        if (sharedPrefsRepository == null || !sharedPrefsRepository.isAdmin()) {
            return false;
        }
        popupMenu.show();
        return true;
    }

    public AdminLongClickListener2(AllToursAdapter allToursAdapter, PopupMenu popupMenu) {
        this.adapter = allToursAdapter;
        this.popupMenu = popupMenu;
    }
}
