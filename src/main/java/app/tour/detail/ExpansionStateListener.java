/*
 * Restyles the host's expand-all control as itinerary panels open and close. When every panel is
 * closed, the host rebuilds its open-all button. When every panel is open, the control shows the
 * close-all label in the warning colour with a tinted minus icon. While an expansion runs, the
 * bottom-bar button is disabled.
 */
package app.tour.detail;

import com.mivero.R;
import com.mivero.views.expansionpanel.ExpansionLayout;

import app.tour.ItineraryAdapter;
import ui.ViewUtils;

public class ExpansionStateListener implements ExpansionLayout.ExpansionListener {

    public final TourDetailsBinder host;
    public final ItineraryAdapter details;

    public ExpansionStateListener(TourDetailsBinder host, ItineraryAdapter details) {

        this.host = host;
        this.details = details;
    }

    @Override
    public void onExpansionChanged() {

        // Dividers are refreshed first, and a mix of open and closed panels leaves the control as
        // it is.
        details.updateDividerVisibility();
        if (details.isAllCollapsed()) {
            host.setupOpenAllButton();
        } else if (details.isAllExpanded()) {
            host.binding.textPrice.setText("بستن همه");
            ViewUtils.applyTextColor(host.activity, R.color.warning_light, host.binding.textPrice);
            ViewUtils.applyTextColor(host.activity, R.color.warning_light, host.binding.textPrice);
            host.binding.iconSearch.setColorFilter(host.activity.getResources().getColor(R.color.warning_light));
            host.binding.iconSearch.setImageResource(R.drawable.minus);
        }
    }

    @Override
    public void onExpansionStart() {

        // ScrollTabSync enables this button again when the page scroll returns to offset 0.
        host.bottomBarBinding.openAllButton.setEnabled(false);
    }

}
