/*
 * Updates the foreign tour page's expand-all control as itinerary panels change. If every panel is
 * closed, the host restyles its action buttons. If every panel is open, the control switches to
 * the close-all label with the warning colour and a tinted minus icon. The open-all button is
 * disabled while an expansion is in progress.
 */
package app.tour.detail;

import com.mivero.R;
import com.mivero.views.expansionpanel.ExpansionLayout;

import app.tour.ItineraryAdapter;
import ui.ViewUtils;

public class SecondExpansionStateListener implements ExpansionLayout.ExpansionListener {

    public final ForeignTourDetailsBinder host;
    public final ItineraryAdapter details;

    public SecondExpansionStateListener(ForeignTourDetailsBinder host, ItineraryAdapter details) {

        this.host = host;
        this.details = details;
    }

    @Override
    public void onExpansionChanged() {

        // Dividers are updated before the checks, and when some panels are open and others closed,
        // neither branch runs and the control keeps its look.
        details.updateDividerVisibility();
        if (details.isAllCollapsed()) {
            host.styleActionButtons();
        } else if (details.isAllExpanded()) {
            host.binding.expandAllText.setText("بستن همه");
            ViewUtils.applyTextColor(host.activity, R.color.warning_light, host.binding.expandAllText);
            ViewUtils.applyTextColor(host.activity, R.color.warning_light, host.binding.expandAllText);
            host.binding.expandAllIcon.setColorFilter(host.activity.getResources().getColor(R.color.warning_light));
            host.binding.expandAllIcon.setImageResource(R.drawable.minus);
        }
    }

    @Override
    public void onExpansionStart() {
        // SecondScrollTabSync enables this button again once the scroll offset is back at 0.
        host.layoutBinding.openAllButton.setEnabled(false);
    }
}
