/*
 * Long-press handler for a tour card. It shows the prebuilt popup menu only when the adapter's
 * SharedPrefsRepository exists and reports an admin; otherwise the press is left unconsumed.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.collection.adapter.CollectionToursAdapter2;

final public class ToursLongClickListener implements View.OnLongClickListener {
    public final CollectionToursAdapter2 adapter;
    public final PopupMenu menu;

    public ToursLongClickListener(CollectionToursAdapter2 adapter, PopupMenu menu) {
        this.adapter = adapter;
        this.menu = menu;
    }

    @Override
    public final boolean onLongClick(View view) {
        SharedPrefsRepository prefsRepository = adapter.prefsRepository;
        // The null check on the repository lets a card without preferences ignore long presses.
        if (prefsRepository != null && prefsRepository.isAdmin()) {
            menu.show();
            // Returning true consumes the press once the menu is shown.
            return true;
        }
        return false;
    }
}
