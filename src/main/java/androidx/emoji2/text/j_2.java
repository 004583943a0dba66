/*
 * Runnable that carries a target and an integer kind choosing one delayed screen action. Kind 4
 * starts the image picker, kind 7 scrolls a tab strip to its selected tab, and kind 8 reattaches a
 * scroll listener. A target of the wrong class throws ClassCastException, and other kinds do
 * nothing.
 */
package androidx.emoji2.text;

import android.content.Intent;

import app.checkin2.CheckinSubmitter;
import app.tour.detail.ForeignTourDetailsBinder;
import app.tour.detail.TourDetailsBinder;
import com.google.android.material.tabs.TabLayout;
import dispatch.PresenterAction;
import app.tour.detail.SecondScrollTabSync;

/**
 * Delayed task whose kind picks the action. Kind 8 (foreign tour screen, after a tab jump): puts
 * back the scroll listener that keeps the section tabs in step with the scroll position. Kind 4
 * (check-in edit form, media permission granted): opens the system picture picker;
 * EditCheckinActivity.onActivityResult (request 53) adds what comes back.
 */
public final class j_2 implements Runnable {
    public final Object target;
    public final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            CheckinSubmitter presenter = (CheckinSubmitter) target;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            // The picker result comes back to this activity under PICK_IMAGE_REQUEST.
            presenter.activity.startActivityForResult(intent, PresenterAction.PICK_IMAGE_REQUEST);
        } else if (kind == 7) {
            // Tour details, a tab picked while the page is not being dragged: the secondary tab
            // strip scrolls so the selected tab is in view.
            TabLayout tabs = ((TourDetailsBinder.TourTabListener) target).outer.binding.tabsSecondary;
            // Offset 0 places the indicator exactly on the selected tab, and true also updates the
            // selected tab's text state.
            tabs.setScrollPosition(tabs.getSelectedTabPosition(), 0f, true);
        } else if (kind == 8) {
            ForeignTourDetailsBinder binder = (ForeignTourDetailsBinder) target;
            // A new SecondScrollTabSync replaces whatever listener the scroll view had, such as
            // during a programmatic tab jump.
            binder.layoutBinding.scrollView.setScrollViewListener(new SecondScrollTabSync(binder));
        }
    }
}
