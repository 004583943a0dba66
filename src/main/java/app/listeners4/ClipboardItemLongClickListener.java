/*
 * While the adapter's hasSelection flag is set, a long press passes the stored entry and its
 * bind-time position to the adapter's longClickListener.
 */
package app.listeners4;

import android.view.View;

import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.ui.admin.adapter.ClipboardAdapter;

public final class ClipboardItemLongClickListener implements View.OnLongClickListener {

    public final ClipboardAdapter adapter;
    public final ClipboardEntity entry;
    public final int position;

    public ClipboardItemLongClickListener(ClipboardAdapter adapter, ClipboardEntity entry, int position) {
        this.adapter = adapter;
        this.entry = entry;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // Outside selection mode the press is ignored here.
        if (adapter.hasSelection) {
            adapter.longClickListener.onLongClick(entry, position);
        }
        // false leaves the long click unconsumed whether or not it was forwarded.
        return false;
    }
}
