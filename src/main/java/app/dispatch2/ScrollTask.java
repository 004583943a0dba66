/*
 * Performs the kind-9 scroll for the foreign tour screen, using the outer binder of a
 * ForeignTourDetailsBinder.TabListenerAlt target. Any other kind does nothing.
 */
package app.dispatch2;

import app.tour.detail.ForeignTourDetailsBinder;

/**
 * Posted task whose kind picks the action. Kind 9 (foreign tour screen, tab 5): scrolls the page to
 * the amenities section, just below the sticky section tabs.
 */
public final class ScrollTask implements Runnable {
    public final Object target;
    public final int kind;

    public ScrollTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            ForeignTourDetailsBinder binder = ((ForeignTourDetailsBinder.TabListenerAlt) target).outer;
            // y is the amenities section's top minus the section tabs' height minus 20 px: for
            // example, 2000 − 100 − 20 = 1880.
            binder.layoutBinding.scrollView.smoothScrollTo(0, binder.binding.amenitiesSection.getTop() - binder.binding.sectionTabs.getHeight() - 20);
        }
    }
}
