/*
 * Scroll and tab steps for TourDetailsBinder: kind 10 takes the binder itself, kind 11 its
 * TourTabListener, and other kinds do nothing.
 */
package app.callbacks2;

import com.google.android.material.tabs.TabLayout;

import app.tour.detail.TourDetailsBinder;

/**
 * Posted or delayed task whose kind picks the action, on the domestic tour screen. Kind 10 (a
 * second after the tour is shown): selects tab 0 again when it is the current tab, so its section
 * is laid out under the tabs. Kind 11 (tab 6): scrolls the page to that section, just below the
 * sticky section tabs.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            TourDetailsBinder binder = (TourDetailsBinder) target;
            // Only tab 0 is reselected, so a tab the user has already moved to is left alone; a
            // missing tab is skipped.
            if (binder.binding.tabLayout.getSelectedTabPosition() == 0) {
                TabLayout.Tab firstTab = binder.binding.tabLayout.getTabAt(0);
                if (firstTab != null) {
                    firstTab.select();
                }
            }
        } else if (kind == 11) {
            TourDetailsBinder binder = ((TourDetailsBinder.TourTabListener) target).outer;
            // With the section top at 900 and tabs 120 high, the page scrolls to 760, keeping a 20
            // px gap under the tabs.
            binder.bottomBarBinding.scrollView.smoothScrollTo(0, binder.binding.section.getTop() - binder.binding.tabLayout.getHeight() - 20);
        }
    }
}
