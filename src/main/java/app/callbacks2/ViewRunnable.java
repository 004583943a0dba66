/*
 * Holds one posted UI or resource action per target, choosing the branch by an integer kind. The
 * actions range from null checks and releasing resources, through keyboard and scroll handling, to
 * auto-opening comments on the most visible feed item and wiring scroll listeners. Kind 2 has no
 * case of its own, so it and any kind above 16 fall through to the default, which hands a picture
 * selection back to its activity. The task keeps no state between runs, so reposting it repeats
 * the same branch.
 */
package app.callbacks2;

import android.graphics.Rect;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import com.mivero.ui.admin.slider.AdminSliderActivity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.tour.filter.TourFilterActivity;
import com.mivero.views.stickyScrollView.ui.StickyScrollView;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.instagram.PictureSelectorInstagramStyleActivity;

import admin.slider.SliderPresenter;
import app.broadcast.BroadcastPresenter;
import app.dispatch2.AppConfig;
import app.dispatch2.ItemModel;
import app.journey3.JourneyFragment;
import app.tour.detail.ForeignTourDetailsBinder;
import app.tour.detail.ScrollTabSync;
import app.tour.detail.ScrollTabSyncListener;
import app.tour.detail.TourDetailBinder;
import app.tour.detail.TourDetailsBinder;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Future;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only the comment-opening branch uses this; it stays -1 until some visible item has a
        // percent above 0.
        int bestIndex = -1;
        switch (this.kind) {
            case 0:
                // Only checks that every item is non-null; the first null throws
                // NullPointerException and stops the loop.
                for (ItemModel itemModel : (List<ItemModel>) this.target) {
                    Objects.requireNonNull(itemModel);
                }
                return;
            case 1:
                ((Releasable) this.target).release();
                return;
            case 3:
                Future future = (ListenableFuture) this.target;
                AppConfig.Settings settings = AppConfig.DEFAULT_SETTINGS;
                // Cancels with true, so a task already running may be interrupted.
                future.cancel(true);
                return;
            case 4:
                ((Surface) this.target).release();
                return;
            case 5:
                Objects.requireNonNull((AdminBroadcastActivity) ((BroadcastPresenter) this.target).view);
                return;
            case 6:
                Objects.requireNonNull((AdminSliderActivity) ((SliderPresenter) this.target).view);
                return;
            case 7:
                BusinessActivity businessActivity = (BusinessActivity) this.target;
                int defaultValue = BusinessActivity.defaultValue;
                ((InputMethodManager) businessActivity.getSystemService("input_method")).showSoftInput(businessActivity.taAddComment.getEtAddComment(), 1);
                return;
            case 8:
                final CheckinsActivity checkinsActivity = (CheckinsActivity) this.target;
                // Works only once scrolling has stopped; during a scroll or fling nothing happens.
                if (checkinsActivity.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView recyclerView = checkinsActivity.rvList;
                    if (recyclerView != null) {
                        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        final int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                        Rect rect = new Rect();
                        checkinsActivity.rvList.getGlobalVisibleRect(rect);
                        if (firstPosition != -1 && lastPosition != -1) {
                            // Visible height of each item on screen, in percent
                            final int itemCount = (lastPosition - firstPosition) + 1;
                            final int[] visiblePercents = new int[itemCount];
                            int max = 0;
                            for (int position = firstPosition; position <= lastPosition; position++) {
                                Rect itemRect = new Rect();
                                linearLayoutManager.findViewByPosition(position).getGlobalVisibleRect(itemRect);
                                int itemBottom = itemRect.bottom;
                                int listBottom = rect.bottom;
                                int height;
                                // An item reaching the list's bottom edge counts from its own top
                                // to the list bottom; any other counts from the list top to its
                                // bottom. Example: list 0–800, item 700–1000 of height 300 gives
                                // 100 px, so 33%.
                                if (itemBottom >= listBottom) {
                                    height = ((listBottom - itemRect.top) * 100) / linearLayoutManager.findViewByPosition(position).getHeight();
                                } else {
                                    // This division has no ArithmeticException handler, so a
                                    // visible item of zero height makes run throw.
                                    height = ((itemBottom - rect.top) * 100) / linearLayoutManager.findViewByPosition(position).getHeight();
                                }
                                // Caps the result, because an item lying inside the list can
                                // measure over 100%.
                                if (height > 100) {
                                    height = 100;
                                }
                                if (itemCount > 0) {
                                    visiblePercents[position - firstPosition] = height;
                                }
                            }
                            // Strict comparison keeps the earliest item among equal highest
                            // percents.
                            for (int index = 0; index < itemCount; index++) {
                                if (visiblePercents[index] > max) {
                                    max = visiblePercents[index];
                                    bestIndex = index;
                                }
                            }
                            if (checkinsActivity.feedAdapter.getItemCount() > 0) {
                                final int bestPosition = firstPosition + bestIndex;
                                MainFeedAdapter mainFeedAdapter = checkinsActivity.feedAdapter;
                                // Comments are opened only for a position without them and whose
                                // holder is a CheckinViewHolder.
                                if (!mainFeedAdapter.hasComments(bestPosition) && (checkinsActivity.rvList.findViewHolderForAdapterPosition(bestPosition) instanceof MainFeedAdapter.CheckinViewHolder)) {
                                    ((MainFeedAdapter.CheckinViewHolder) checkinsActivity.rvList.findViewHolderForAdapterPosition(bestPosition)).showComments(bestPosition);
                                }
                            }
                        }
                    }
                }
                return;
            case 9:
                ((DynamicHomeFragment) this.target).binding.recyclerView.smoothScrollToPosition(0);
                return;
            case 10:
                JourneyFragment journeyFragment = (JourneyFragment) this.target;
                int defaultIndex = JourneyFragment.defaultIndex;
                // Passes 7 to the fragment's story action handler.
                journeyFragment.postStoryAction(7);
                return;
            case 11:
                final TourDetailsBinder tourDetailsBinder = (TourDetailsBinder) this.target;
                // Installs a scroll listener built around this binder on its bottom-bar scroll
                // view, replacing whatever listener that setter held.
                tourDetailsBinder.bottomBarBinding.scrollView.setScrollViewListener(new ScrollTabSync(tourDetailsBinder));
                return;
            case 12:
                final TourDetailBinder tourDetailBinder = (TourDetailBinder) this.target;
                // Same wiring for TourDetailBinder's content scroll view.
                tourDetailBinder.contentBinding.scrollView.setScrollViewListener(new ScrollTabSyncListener(tourDetailBinder));
                return;
            case 13:
                final ForeignTourDetailsBinder foreignTourDetailsBinder = (ForeignTourDetailsBinder) this.target;
                // Reselects tab 0 only when it is already the selected tab.
                if (foreignTourDetailsBinder.binding.tabLayout.getSelectedTabPosition() == 0) {
                    TabLayout.Tab firstTab = foreignTourDetailsBinder.binding.tabLayout.getTabAt(0);
                    Objects.requireNonNull(firstTab);
                    firstTab.select();
                    return;
                }
                return;
            case 14:
                final ForeignTourDetailsBinder.TabListenerAlt tabListenerAlt = (ForeignTourDetailsBinder.TabListenerAlt) this.target;
                final ForeignTourDetailsBinder binder = tabListenerAlt.outer;
                // Scrolls so the second section's top sits 20 px below the tab bar. Example: top
                // 1200, tab bar 100 gives y 1080.
                binder.layoutBinding.scrollView.smoothScrollTo(0, binder.binding.secondSection.getTop() - tabListenerAlt.outer.binding.tabLayout.getHeight() - 20);
                return;
            case 15:
                TourFilterActivity tourFilterActivity = (TourFilterActivity) this.target;
                // Scrolls to the bottom only while the leader field has focus.
                if (tourFilterActivity.etLeader.isFocused()) {
                    tourFilterActivity.scrollView.fullScroll(View.FOCUS_DOWN);
                    return;
                }
                return;
            case 16:
                StickyScrollView stickyScrollView = (StickyScrollView) this.target;
                // Throws if the view is null before the sticky views are refreshed.
                Intrinsics.checkNotNullParameter(stickyScrollView, "this$0");
                StickyScrollView.refreshStickyViews(stickyScrollView);
                return;
            default:
                final PictureSelectorInstagramStyleActivity.SelectionCallback selectionCallback = (PictureSelectorInstagramStyleActivity.SelectionCallback) this.target;
                // Gives the stored selection to the enclosing activity's handleSelection.
                selectionCallback.this$0.handleSelection(selectionCallback.selection);
                return;
        }
    }
}
