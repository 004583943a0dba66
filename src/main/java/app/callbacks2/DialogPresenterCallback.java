/*
 * Dispatches small deferred steps by kind: permission outcomes on the check-in, journey title and
 * journey type screens, and scroll or tab-strip moves on three tour screens. Each kind casts
 * target to its own type, so a mismatch throws ClassCastException; other kinds do nothing.
 */
package app.callbacks2;

import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.journey.add_journey.fragment.Fragment4JourneyType;
import com.mivero.ui.journey.edit.JourneyEditTitleActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import app.checkin.CheckinPresenter;
import app.journey2.JourneyTitlePresenter;
import app.tour.detail.ForeignTourDetailsBinder;
import app.tour.detail.TourDetailBinder;
import app.tour.detail.TourDetailsBinder;

/**
 * One permission-result action or posted step for several screens, chosen by kind; the target
 * must have the type that kind casts to.
 */
public final class DialogPresenterCallback implements Runnable {
    public final Object target;
    public final int kind;

    public DialogPresenterCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            // The presenter's view must be an AddCheckinActivity, or the cast throws.
            case 3:
                // Media permission refused on the check-in form: explain how to grant it.
                ((AddCheckinActivity) ((CheckinPresenter) target).view).showPermissionRationale();
                return;
            // Nothing changes on screen; the only effect is a NullPointerException when the
            // presenter has no view.
            case 5:
                // Gallery permission refused on the journey title screen: nothing is picked.
                Objects.requireNonNull((JourneyEditTitleActivity) ((JourneyTitlePresenter) target).view);
                return;
            case 8:
                // Permissions granted: go on to the check-in page of the new journey.
                ((Fragment4JourneyType) target).activity.goToNextPage();
                return;
            // Each tour scroll step subtracts the tab strip's height and 20 px from the section's
            // top, so the section lands just under the sticky tabs. TourDetailsBinder scrolls
            // bottomBarBinding's view, and TourDetailBinder scrolls contentBinding's.
            case 9: {
                // Tour details, tab 1.
                TourDetailsBinder binder = ((TourDetailsBinder.TourTabListener) target).outer;
                binder.bottomBarBinding.scrollView.smoothScrollTo(0, binder.binding.secondSection.getTop() - binder.binding.tabLayout.getHeight() - 20);
                return;
            }
            case 10: {
                // Tour detail, tab 0.
                TourDetailBinder binder = ((TourDetailBinder.TabListener) target).outer;
                binder.contentBinding.scrollView.smoothScrollTo(0, binder.binding.firstSection.getTop() - binder.binding.tabLayout.getHeight() - 20);
                return;
            }
            case 11: {
                // Foreign tour details, a tab picked while the page is not being dragged: the
                // section tab strip scrolls so the selected tab is in view.
                TabLayout tabs = ((ForeignTourDetailsBinder.TabListenerAlt) target).outer.binding.sectionTabs;
                // Offset 0 places the strip at the selected tab itself, and true also updates the
                // tabs' selected text state.
                tabs.setScrollPosition(tabs.getSelectedTabPosition(), 0f, true);
                return;
            }
        }
    }
}
