/*
 * Runnable that scrolls a tour screen to one section when posted; for kind 12 its target must be a
 * TourDetailBinder.TabListener.
 */
package app.callbacks2;

import app.tour.detail.TourDetailBinder;

/**
 * Posted task whose kind picks the action. Kind 12 (foreign-independent tour screen, tab 5):
 * scrolls the page to the services section, just below the sticky section tabs.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            TourDetailBinder binder = ((TourDetailBinder.TabListener) target).outer;
            // Every other kind does nothing. With the section top at 1200 and tabs 100 high, the
            // page scrolls to 1080.
            binder.contentBinding.scrollView.smoothScrollTo(0, binder.binding.clService.getTop() - binder.binding.tabsTwo.getHeight() - 20);
        }
    }
}
