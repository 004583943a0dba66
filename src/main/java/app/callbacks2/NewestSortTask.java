/*
 * Dispatches one posted step by kind across collection, business, check-in, comment and tour
 * screens; kind 5 serves two screens, told apart by the target's type. The business branch uses
 * openMostVisibleComments, which picks the most visible feed row from screen rectangles and opens
 * its comment bar once. Kinds with no case do nothing.
 */
package app.callbacks2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.top.TopFragment;

import java.util.Objects;

import app.collection3.CollectionEditor;
import app.tour.AllToursAdapter;
import app.tour.detail.ForeignTourDetailsBinder;
import app.tour.detail.TourDetailBinder;
import app.tour.detail.TourDetailsBinder;

/**
 * One posted step for several screens, chosen by kind; the target must have the type that kind
 * casts to.
 */
public final class NewestSortTask implements Runnable {
    public final Object target;
    public final int kind;

    public NewestSortTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                // A CollectionEditor target takes the permission path; any other target must be a
                // BusinessActivity.
                if (target instanceof CollectionEditor) {
                    // Media permission refused on the collection editor: nothing is picked.
                    Objects.requireNonNull((AdminAddCollectionActivity) ((CollectionEditor) target).view);
                } else {
                    openMostVisibleComments((BusinessActivity) target);
                }
                return;
            // FOCUS_DOWN scrolls to the very bottom, where the new comment was added.
            case 6:
                // A new top-level comment was appended at the end: bring it into view.
                ((CheckinActivity) target).scrollView.fullScroll(View.FOCUS_DOWN);
                return;
            case 7: {
                // The comment bar has focus and its default text: show the keyboard for it.
                TopFragment fragment = (TopFragment) target;
                InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(fragment.taAddComment.getEtAddComment(), InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 8: {
                // Tour details, tab 4.
                TourDetailsBinder binder = ((TourDetailsBinder.TourTabListener) target).outer;
                binder.bottomBarBinding.scrollView.smoothScrollTo(0, binder.binding.fifthSection.getTop() - binder.binding.tabLayout.getHeight() - 20);
                return;
            }
            case 9: {
                // Tour detail, tab 3.
                TourDetailBinder binder = ((TourDetailBinder.TabListener) target).outer;
                binder.contentBinding.scrollView.smoothScrollTo(0, binder.binding.fourthSection.getTop() - binder.binding.tabLayout.getHeight() - 20);
                return;
            }
            case 10: {
                // Foreign tour details, tab 2.
                ForeignTourDetailsBinder binder = ((ForeignTourDetailsBinder.TabListenerAlt) target).outer;
                binder.layoutBinding.scrollView.smoothScrollTo(0, binder.binding.thirdSection.getTop() - binder.binding.tabLayout.getHeight() - 20);
                return;
            }
            case 11:
                // The tour screen's deferred setup (inflating and binding its layout).
                new DispatchRunnable(target, 13).run();
                return;
            case 12:
                // All tours sorted by newest: the sort row goes back to its first chip (the row
                // runs right to left).
                ((AllToursAdapter.HeaderViewHolder) target).binding.tagsScroll.fullScroll(View.FOCUS_RIGHT);
                return;
        }
    }

    /**
     * Once the business feed has stopped scrolling, opens the comment bar of the check-in with the
     * largest visible share, unless it is already open. Same rule as the explorer feed.
     */
    private static void openMostVisibleComments(BusinessActivity activity) {
        RecyclerView recyclerView = activity.rvCheckins;
        // Nothing is picked while the feed is still moving or has no list, so the bar opens only
        // after scrolling settles.
        if (activity.scrollState != RecyclerView.SCROLL_STATE_IDLE || recyclerView == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        // With no laid-out rows, either position is NO_POSITION and there is nothing to measure.
        if (firstPosition == RecyclerView.NO_POSITION || lastPosition == RecyclerView.NO_POSITION) {
            return;
        }
        Rect listRect = new Rect();
        // Both rectangles are in global screen coordinates, so row edges and list edges compare
        // directly.
        recyclerView.getGlobalVisibleRect(listRect);
        int best = RecyclerView.NO_POSITION;
        int max = 0;
        for (int position = firstPosition; position <= lastPosition; position++) {
            View item = layoutManager.findViewByPosition(position);
            Rect itemRect = new Rect();
            item.getGlobalVisibleRect(itemRect);
            // Rows crossing the list's bottom count from their top to that edge; all others count
            // from the list's top to their bottom. With the list at 0..1000 and 400 px rows,
            // 800..1200 gives 200, which is 50%; -100..300 gives 300, which is 75%; 300..700 gives
            // 700, capped to 100%.
            int visibleHeight = itemRect.bottom >= listRect.bottom ? listRect.bottom - itemRect.top : itemRect.bottom - listRect.top;
            int percent = Math.min(100, visibleHeight * 100 / item.getHeight());
            // The strict comparison keeps the earliest row on ties, and since max starts at 0,
            // rows showing 0% or less are never chosen.
            if (percent > max) {
                max = percent;
                best = position;
            }
        }
        BusinessFeedAdapter adapter = activity.feedAdapter;
        // best indexes adapter.checkins directly, so feed positions and list indexes must match.
        if (best == RecyclerView.NO_POSITION || adapter.getItemCount() == 0) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(best);
        CheckinEntity checkin = adapter.checkins.get(best);
        // Rows of other holder types are skipped. getComments being true means the bar was already
        // opened, and setComments(true) keeps later calls from reopening it. Alpha goes to 1 so
        // that the bar is fully opaque.
        if (holder instanceof BusinessFeedAdapter.CheckinViewHolder && checkin != null && !checkin.getComments()) {
            checkin.setComments(true);
            ((BusinessFeedAdapter.CheckinViewHolder) holder).commentBar.setVisibility(View.VISIBLE);
            ((BusinessFeedAdapter.CheckinViewHolder) holder).commentBar.setAlpha(1.0f);
        }
    }
}
