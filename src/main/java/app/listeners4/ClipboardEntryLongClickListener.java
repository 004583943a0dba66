/*
 * Handles a long press on a clipboard row by passing the bound entry and position to the adapter's
 * longClickListener, but only while the adapter is in selection mode.
 */
package app.listeners4;

import android.view.View;

import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.ui.admin.adapter.ClipboardAdapter;

public final class ClipboardEntryLongClickListener implements View.OnLongClickListener {

    public final ClipboardAdapter adapter;
    public final ClipboardEntity entry;
    public final int position;

    public ClipboardEntryLongClickListener(ClipboardAdapter adapter, ClipboardEntity entry, int position) {
        this.adapter = adapter;
        this.entry = entry;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.hasSelection) {
            adapter.longClickListener.onLongClick(entry, position);
        }
        // Returns false even after forwarding, so the long press is left unconsumed.
        return false;
    }
}
