/*
 * Runs a scroll step posted for the domestic tour screen. Every kind other than 7 does nothing,
 * and the target must be a TourDetailsBinder.TourTabListener, or the cast fails.
 */
package app.dispatch2;

import app.tour.detail.TourDetailsBinder;

/**
 * Posted task whose kind picks the action. Kind 7 (domestic tour screen, tab 7): scrolls the page
 * to the last section, just below the sticky section tabs.
 */
public final class ForwardRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ForwardRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            TourDetailsBinder binder = ((TourDetailsBinder.TourTabListener) target).outer;
            // The target y is the anchor's top minus the tab strip's height minus 20 px: for
            // example, a top of 1500 and a height of 120 scroll to 1360.
            binder.bottomBarBinding.scrollView.smoothScrollTo(0, binder.binding.contentAnchor.getTop() - binder.binding.tabLayout.getHeight() - 20);
        }
    }
}
