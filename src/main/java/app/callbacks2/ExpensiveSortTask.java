/*
 * Dispatches one posted step by kind: permission and upload results, showing the keyboard for a
 * comment bar, section scrolls on three tour screens, reselecting a tour tab, and scrolling the
 * all-tours sort row. Each kind casts target to its own type, and kinds with no case do nothing.
 */
package app.callbacks2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.tabs.TabLayout;
import com.mivero.ui.business.activity.CheckinsActivity;

import java.util.Objects;

import app.checkin3.ActionWrapper;
import app.data.profile.ProfileViewModel;
import app.tour.AllToursAdapter;
import app.tour.detail.ForeignTourDetailsBinder;
import app.tour.detail.TourDetailBinder;
import app.tour.detail.TourDetailsBinder;
import storage.ProgressAvatarDialog;

/**
 * One posted step for several screens, chosen by kind; the target must have the type that kind
 * casts to.
 */
public final class ExpensiveSortTask implements Runnable {
    public final Object target;
    public final int kind;

    public ExpensiveSortTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            // The only effect is a NullPointerException when the wrapper's listener is null;
            // otherwise nothing happens.
            case 5:
                // Permission refused on the journey cover: nothing is picked.
                Objects.requireNonNull(((ActionWrapper) target).listener);
                return;
            // The profile model's view must be the ProgressAvatarDialog, or the cast throws.
            case 6:
                // The avatar upload failed: the sheet shows the error on the UI thread.
                ((ProgressAvatarDialog) ((ProfileViewModel) target).view).showUploadError();
                return;
            case 7: {
                // The comment bar has focus and its default text: show the keyboard for it.
                CheckinsActivity activity = (CheckinsActivity) target;
                // SHOW_IMPLICIT marks the request as not directly made by the user, so the system
                // may hide the keyboard again more readily.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(activity.taAddComment.getEtAddComment(), InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            // This follows the same scroll rule as the other tour steps, section top minus tab
            // height minus 20: for example, 1500 - 100 - 20 = 1380.
            case 10: {
                // Tour details, tab 3.
                TourDetailsBinder binder = ((TourDetailsBinder.TourTabListener) target).outer;
                binder.bottomBarBinding.scrollView.smoothScrollTo(0, binder.binding.fourthSection.getTop() - binder.binding.tabLayout.getHeight() - 20);
                return;
            }
            case 11: {
                // A second after binding, tab 0 is selected again when it is current, so TabLayout
                // reports a reselection.
                TourDetailBinder binder = (TourDetailBinder) target;
                if (binder.binding.tabLayout.getSelectedTabPosition() == 0) {
                    TabLayout.Tab firstTab = binder.binding.tabLayout.getTabAt(0);
                    // Unlike DelayedRunnable kind 10, a missing first tab here throws
                    // NullPointerException instead of being skipped.
                    Objects.requireNonNull(firstTab);
                    firstTab.select();
                }
                return;
            }
            case 12: {
                // Tour detail, tab 2.
                TourDetailBinder binder = ((TourDetailBinder.TabListener) target).outer;
                binder.contentBinding.scrollView.smoothScrollTo(0, binder.binding.thirdSection.getTop() - binder.binding.tabLayout.getHeight() - 20);
                return;
            }
            case 13: {
                // Foreign tour details, tab 1.
                ForeignTourDetailsBinder binder = ((ForeignTourDetailsBinder.TabListenerAlt) target).outer;
                // ForeignTourDetailsBinder scrolls its layoutBinding's view, measured against its
                // own tabLayout rather than the sectionTabs strip.
                binder.layoutBinding.scrollView.smoothScrollTo(0, binder.binding.secondSection.getTop() - binder.binding.tabLayout.getHeight() - 20);
                return;
            }
            // FOCUS_LEFT makes fullScroll go to the row's left end; for the newest sort,
            // NewestSortTask goes to the right end instead.
            case 14:
                // All tours sorted by most expensive: the sort row scrolls to its last chip (the
                // row runs right to left).
                ((AllToursAdapter.HeaderViewHolder) target).binding.tagsScroll.fullScroll(View.FOCUS_LEFT);
                return;
        }
    }
}
