/*
 * When an expansion panel finishes toggling, disables the content toggle button. Nothing in this
 * listener enables it again, and the start of a toggle is ignored.
 */
package app.tour.detail;

import com.mivero.views.expansionpanel.ExpansionLayout;

public class ExpansionPanelListener implements ExpansionLayout.Listener {
    public final TourDetailBinder host;

    @Override
    public void onToggleStarted() {
    }

    @Override
    public void onToggled() {
        this.host.contentBinding.toggleButton.setEnabled(false);
    }

    public ExpansionPanelListener(TourDetailBinder tourDetailBinder) {
        this.host = tourDetailBinder;
    }
}
