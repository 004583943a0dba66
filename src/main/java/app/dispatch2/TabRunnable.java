/*
 * For kind 9, scrolls the domestic tour screen to its first section using the target listener's
 * outer binder. Any other kind is ignored, and a target of another type fails the cast.
 */
package app.dispatch2;

import app.tour.detail.TourDetailsBinder;

/**
 * Posted task whose kind picks the action. Kind 9 (domestic tour screen, tab 0): scrolls the page
 * to the first section, just below the sticky section tabs.
 */
public final class TabRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TabRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            TourDetailsBinder binder = ((TourDetailsBinder.TourTabListener) target).outer;
            // y = the first section's top − the tab layout's height − 20 px: for example, 640 − 96
            // − 20 = 524.
            binder.bottomBarBinding.scrollView.smoothScrollTo(0, binder.binding.firstSection.getTop() - binder.binding.tabLayout.getHeight() - 20);
        }
    }
}
