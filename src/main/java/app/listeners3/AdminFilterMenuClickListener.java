/*
 * Popup-menu handler that picks the report type on the check-in filter screen. It matches the
 * clicked item by reference against the two stored items and writes "COUNT" or "DIAGRAM" to both
 * reportType and the tvType label.
 */
package app.listeners3;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.mivero.ui.admin.AdminFilterCheckInActivity;

import java.util.Objects;

public final class AdminFilterMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final AdminFilterCheckInActivity activity;
    public final MenuItem countItem;
    public final MenuItem diagramItem;

    public AdminFilterMenuClickListener(AdminFilterCheckInActivity activity, MenuItem countItem, MenuItem diagramItem) {
        this.activity = activity;
        this.countItem = countItem;
        this.diagramItem = diagramItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AdminFilterCheckInActivity activity = this.activity;
        MenuItem countItem = this.countItem;
        MenuItem diagramItem = this.diagramItem;
        Objects.requireNonNull(activity);
        if (item == countItem) {
            activity.reportType = "COUNT";
            activity.tvType.setText("COUNT");
        }
        if (item == diagramItem) {
            activity.reportType = "DIAGRAM";
            activity.tvType.setText("DIAGRAM");
        }
        // Any other item changes nothing, but true is still returned, so the click counts as
        // handled.
        return true;
    }
}
