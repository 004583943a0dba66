/*
 * Runnable posted with a target object and an integer kind, which choose which screen action runs.
 * The target must be of the class each kind expects, or the cast throws ClassCastException. Kinds
 * not handled below do nothing.
 */
package androidx.appcompat.widget;

import app.tour.detail.ForeignTourDetailsBinder;
import app.tour.detail.TourDetailsBinder;

/**
 * Posted task whose kind picks the action. Kind 6: camera permission refused on the account screen;
 * kind 13: tour details tab 1. On the foreign tour screen: kind 15 (the departure dates
 * button) scrolls the page to the timing section, kind 16 (tab 7) to the description section, each
 * just below the sticky section tabs.
 */
public final class d1_2 implements Runnable {
    /**
     * Its runtime type depends on kind: a controller, an activity, a binder or a tab listener.
     */
    public final Object target;
    public final int kind;

    public d1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only checks that the controller still has a view. It throws NullPointerException when
        // the view is gone and otherwise has no effect.
        if (kind == 6) {
            // Camera permission refused on the account screen: no photo is taken.
            java.util.Objects.requireNonNull(((app.account.AccountController) target).view);
        } else if (kind == 7) {
            // The admin posts screen's comment bar is open: show the keyboard for it.
            com.mivero.ui.admin.AdminPostsActivity activity = (com.mivero.ui.admin.AdminPostsActivity) target;
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
            imm.showSoftInput(activity.taAddComment.getEtAddComment(), android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        } else if (kind == 13) {
            // Tour details, tab 1: the offers section, just below the section tabs.
            app.tour.detail.TourDetailsBinder binder = (app.tour.detail.TourDetailsBinder) target;
            // The target y is the section top minus the tab strip height minus 20 pixels. With a
            // top of 1200 and tabs 100 high, the scroll goes to 1080, so the section sits just
            // under the sticky tabs.
            binder.bottomBarBinding.scrollView.smoothScrollTo(0, binder.binding.secondSection.getTop() - binder.binding.tabLayout.getHeight() - 20);
        } else if (kind == 14) {
            // Tour detail, tab 1 (as kind 13 on the tour details screen).
            app.tour.detail.TourDetailBinder binder = (app.tour.detail.TourDetailBinder) target;
            // Same arithmetic as kind 13, but through this binder's contentBinding scroll view.
            binder.contentBinding.scrollView.smoothScrollTo(0, binder.binding.secondSection.getTop() - binder.binding.tabLayout.getHeight() - 20);
        } else if (kind == 15) {
            ForeignTourDetailsBinder binder = (ForeignTourDetailsBinder) target;
            binder.layoutBinding.scrollView.smoothScrollTo(0, binder.binding.secondSection.getTop() - binder.binding.sectionTabs.getHeight() - 20);
        } else if (kind == 16) {
            // The tab listener's outer field supplies the screen binder.
            ForeignTourDetailsBinder binder = ((ForeignTourDetailsBinder.TabListenerAlt) target).outer;
            // Example: a description top of 2000 with tabs 120 high scrolls to 1860.
            binder.layoutBinding.scrollView.smoothScrollTo(0, binder.binding.descriptionSection.getTop() - binder.binding.sectionTabs.getHeight() - 20);
        }
    }
}
