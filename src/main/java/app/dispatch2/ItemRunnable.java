/*
 * Performs the kind-8 scroll for the foreign-independent tour screen, using the outer binder of a
 * TourDetailBinder.TabListener target. Other kinds do nothing.
 */
package app.dispatch2;

import app.tour.detail.TourDetailBinder;

/**
 * Posted task whose kind picks the action. Kind 8 (foreign-independent tour screen, tab 6): scrolls
 * the page to the required-documents section, just below the sticky section tabs.
 */
public final class ItemRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ItemRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            TourDetailBinder binder = ((TourDetailBinder.TabListener) target).outer;
            // Scrolls to the section's top minus the tabs' height minus 20 px: for example, a top
            // of 900 with tabs 110 high gives y 770.
            binder.contentBinding.scrollView.smoothScrollTo(0, binder.binding.clNecessaryRequired.getTop() - binder.binding.tabsTwo.getHeight() - 20);
        }
    }
}
