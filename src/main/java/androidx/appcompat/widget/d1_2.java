package androidx.appcompat.widget;

import app.tour.detail.ForeignTourDetailsBinder;

/**
 * Posted task whose kind picks the action, on the foreign tour screen: kind 15 (the departure dates
 * button) scrolls the page to the timing section, kind 16 (tab 7) to the description section, each
 * just below the sticky section tabs.
 */
public final class d1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 15) {
            ForeignTourDetailsBinder binder = (ForeignTourDetailsBinder) target;
            binder.layoutBinding.scrollView.smoothScrollTo(0, binder.binding.secondSection.getTop() - binder.binding.sectionTabs.getHeight() - 20);
        } else if (kind == 16) {
            ForeignTourDetailsBinder binder = ((ForeignTourDetailsBinder.TabListenerAlt) target).outer;
            binder.layoutBinding.scrollView.smoothScrollTo(0, binder.binding.descriptionSection.getTop() - binder.binding.sectionTabs.getHeight() - 20);
        }
    }
}
