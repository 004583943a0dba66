/*
 * Appends clipboard search results to the admin clipboard adapter. Both entry points copy the list
 * first, so the adapter never holds the caller's list, and neither clears earlier entries.
 */
package format;

import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.ui.admin.adapter.ClipboardAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Clipboard search results appended to the admin clipboard list.
 */
public final class ClipboardResults {

    public static void setItems(List<ClipboardEntity> items, ClipboardAdapter adapter) {
        adapter.addEntities(new ArrayList<>(items));
    }

    public static void submitList(List<ClipboardEntity> items, ClipboardAdapter adapter) {
        setItems(items, adapter);
    }
}
