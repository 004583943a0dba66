/*
 * Popup-menu handler that sets the grouping on the check-in filter screen. The clicked item is
 * matched against the three items captured at construction, and a match writes one string to both
 * the activity's groupBy field and its tvDiagram label.
 */
package app.listeners3;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.mivero.ui.admin.AdminFilterCheckInActivity;

import java.util.Objects;

public final class AdminDiagramMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final AdminFilterCheckInActivity activity;
    public final MenuItem yearItem;
    public final MenuItem yearMonthItem;
    public final MenuItem monthDayItem;

    public AdminDiagramMenuClickListener(
            AdminFilterCheckInActivity activity,
            MenuItem yearItem,
            MenuItem yearMonthItem,
            MenuItem monthDayItem
    ) {
        this.activity = activity;
        this.yearItem = yearItem;
        this.yearMonthItem = yearMonthItem;
        this.monthDayItem = monthDayItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AdminFilterCheckInActivity activity = this.activity;
        MenuItem yearItem = this.yearItem;
        MenuItem yearMonthItem = this.yearMonthItem;
        MenuItem monthDayItem = this.monthDayItem;
        Objects.requireNonNull(activity);
        // Items are compared by reference, so only the exact MenuItem objects passed in can match.
        // Any other item leaves groupBy and the label unchanged.
        if (item == yearItem) {
            activity.groupBy = "YEAR";
            activity.tvDiagram.setText("YEAR");
        }
        if (item == yearMonthItem) {
            activity.groupBy = "YEAR_MONTH";
            activity.tvDiagram.setText("YEAR_MONTH");
        }
        if (item == monthDayItem) {
            activity.groupBy = "MONTH_DAY";
            activity.tvDiagram.setText("MONTH_DAY");
        }
        // Returns true for every item, matched or not, which tells PopupMenu the click was
        // handled.
        return true;
    }
}
