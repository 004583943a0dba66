/*
 * Both callbacks do the same thing, so any panel movement or touch keeps refresh off; nothing in
 * this class turns it back on.
 */
package app.tour.detail;

import com.mivero.views.expansionpanel.ExpansionLayout;

/**
 * Timing panels of the foreign-independent tour screen: while a panel opens, closes or is touched,
 * pull-to-refresh is turned off; the screen's scroll listener turns it back on at the top.
 */
public final class TimingItemListener implements ExpansionLayout.OnChangeStateListener {
    public final TourDetailBinder host;

    public TimingItemListener(TourDetailBinder host) {
        this.host = host;
    }

    @Override
    public void onStateChanged(float fraction) {
        // Called over and over while a panel animates; disabling is idempotent, so the repeated
        // calls do no harm.
        host.contentBinding.swipeRefresh.setEnabled(false);
    }

    @Override
    public void onStateChanged() {
        host.contentBinding.swipeRefresh.setEnabled(false);
    }
}
