/*
 * Posted task that, for kind 13, scrolls a foreign tour's details page to its map section; other
 * kinds do nothing, and target must be the binder's tab listener.
 */
package app.callbacks2;

import app.tour.detail.ForeignTourDetailsBinder;

/**
 * Posted task whose kind picks the action. Kind 13 (foreign tour screen, tab 4): scrolls the page
 * to the map section, just below the sticky section tabs.
 */
public final class SectionScrollRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SectionScrollRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 13) {
            ForeignTourDetailsBinder binder = ((ForeignTourDetailsBinder.TabListenerAlt) target).outer;
            // With the map section's top at 900 px and 120 px tabs, the page scrolls to 760, which
            // leaves a 20 px gap under the tabs.
            binder.layoutBinding.scrollView.smoothScrollTo(0, binder.binding.mapSection.getTop() - binder.binding.sectionTabs.getHeight() - 20);
        }
    }
}
