/*
 * Keeps the detail screen's tab strip in step with the scroll position. On each scroll change it
 * detaches the tab listeners, selects the tab whose section has been reached, and then reattaches
 * them through setupTabListener. Because of this, a selection made here never reaches those
 * listeners. Tabs change only when tabs 3 and 5 are both visible.
 */
package app.tour.detail;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.scroll.NestedScrollCallback;

import java.util.Objects;

public class ScrollTabSyncListener implements NestedScrollCallback {

    public final TourDetailBinder owner;

    public ScrollTabSyncListener(TourDetailBinder toolbarTourDetailsPresentation) {
        this.owner = toolbarTourDetailsPresentation;
    }

    // selects the tab of the section that the scroll position has reached
    @Override // app.scroll.NestedScrollCallback
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Reaching the top enables swipe refresh; other positions leave it unchanged.
        if (scrollY == 0) {
            this.owner.contentBinding.swipeRefresh.setEnabled(true);
        }
        this.owner.binding.tabsInfo.clearOnTabSelectedListeners();
        // requireNonNull throws if the strip has fewer than four tabs; tab 5 likewise needs six.
        TabLayout.Tab tab3 = this.owner.binding.tabsInfo.getTabAt(3);
        Objects.requireNonNull(tab3);
        if (tab3.view.getVisibility() == View.VISIBLE) {
            TabLayout.Tab tab5 = this.owner.binding.tabsInfo.getTabAt(5);
            Objects.requireNonNull(tab5);
            if (tab5.view.getVisibility() == View.VISIBLE) {
                // Each boundary is a section's top minus the strip's height, so a section counts
                // as reached once it slides under the strip. With clTiming at 800 and a strip 100
                // high, scrollY 650 selects tab 0, while 700 falls through to the next test.
                if (scrollY < this.owner.binding.clTiming.getTop() - this.owner.binding.tabsInfo.getHeight()) {
                    if (this.owner.binding.tabsInfo.getSelectedTabPosition() != 0) {
                        this.owner.binding.tabsInfo.getTabAt(0).select();
                    }
                } else if (scrollY < this.owner.binding.tvAccommodation.getTop() - this.owner.binding.tabsInfo.getHeight()) {
                    if (this.owner.binding.tabsInfo.getSelectedTabPosition() != 1) {
                        this.owner.binding.tabsInfo.getTabAt(1).select();
                    }
                } else if (scrollY < this.owner.binding.clMap.getTop() - this.owner.binding.tabsInfo.getHeight()) {
                    if (this.owner.binding.tabsInfo.getSelectedTabPosition() != 2) {
                        this.owner.binding.tabsInfo.getTabAt(2).select();
                    }
                } else if (scrollY < this.owner.binding.clStation.getTop() - this.owner.binding.tabsInfo.getHeight()) {
                    if (this.owner.binding.tabsInfo.getSelectedTabPosition() != 3) {
                        this.owner.binding.tabsInfo.getTabAt(3).select();
                    }
                } else if (scrollY < this.owner.binding.clService.getTop() - this.owner.binding.tabsInfo.getHeight()) {
                    if (this.owner.binding.tabsInfo.getSelectedTabPosition() != 4) {
                        this.owner.binding.tabsInfo.getTabAt(4).select();
                    }
                } else if (scrollY < this.owner.binding.clNecessaryRequired.getTop() - this.owner.binding.tabsInfo.getHeight()) {
                    if (this.owner.binding.tabsInfo.getSelectedTabPosition() != 5) {
                        this.owner.binding.tabsInfo.getTabAt(5).select();
                    }
                } else if (scrollY > this.owner.binding.clNecessaryRequired.getTop() - this.owner.binding.tabsInfo.getHeight() && this.owner.binding.tabsInfo.getSelectedTabPosition() != 6) {
                    this.owner.binding.tabsInfo.getTabAt(6).select();
                }
            }
        }
        // Listeners are restored on every call, even when the visibility checks skipped selection.
        this.owner.setupTabListener();
    }

    @Override // app.scroll.NestedScrollCallback
    public void onScrollEnabledChanged(boolean z) {
    }
}
