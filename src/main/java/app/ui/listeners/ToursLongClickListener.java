package app.ui.listeners;

import android.view.View;

import androidx.appcompat.widget.r0_2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.collection.adapter.CollectionToursAdapter2;

/**
 * Long press shows the tour popup only for admins; a missing prefs repository counts as non-admin.
 */
final public class ToursLongClickListener implements View.OnLongClickListener {
    public final CollectionToursAdapter2 adapter;
    public final r0_2 menu;

    public ToursLongClickListener(CollectionToursAdapter2 adapter, r0_2 menu) {
        this.adapter = adapter;
        this.menu = menu;
    }

    @Override
    public final boolean onLongClick(View view) {
        SharedPrefsRepository prefsRepository = adapter.prefsRepository;
        if (prefsRepository != null && prefsRepository.isAdmin()) {
            menu.a();
            return true;
        }
        return false;
    }
}
