/*
 * Keeps the foreign tour page's tab bar matched to vertical scrolling. Each scroll event enables
 * the open-all button again at offset 0, removes the tab-selected listeners, selects the tab for
 * the region y falls in, and reattaches the listener through the host. A tab is selected only
 * while tabs 3 and 5 are both visible. Tab k is chosen while y is still below the next section's
 * top minus the bar height.
 */
package app.tour.detail;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import app.scroll.NestedScrollCallback;

public class SecondScrollTabSync implements NestedScrollCallback {

    /**
     * Binder supplying the tab bar, the section views, the bottom-bar button and the tab listener
     * setup.
     */
    public final ForeignTourDetailsBinder host;

    public SecondScrollTabSync(ForeignTourDetailsBinder host) {
        this.host = host;
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {

            // Offset 0 is the page top. This undoes the disable that SecondExpansionStateListener
            // applies when an expansion starts.
            if (y == 0) {
                host.layoutBinding.openAllButton.setEnabled(true);
            }

            // The listeners are cleared so the select() calls below do not reach the host's
            // tab-selected handling. setupTabListener() restores them after the update.
            host.binding.tabLayout.clearOnTabSelectedListeners();

            // Tabs 3 and 5 must exist or requireNonNull throws a NullPointerException, and
            // reaching the last region also needs an eighth tab.
            TabLayout.Tab tab =host.binding.tabLayout.getTabAt(3);
            Objects.requireNonNull(tab);
            TabLayout.Tab tab2 =host.binding.tabLayout.getTabAt(5);
            // If tab 3 or tab 5 is not visible, no branch runs and the current tab is left as it
            // was.
            if (tab.view.getVisibility() == View.VISIBLE && Objects.requireNonNull(tab2).view.getVisibility() == View.VISIBLE) {
                // For example, a 120 px bar and a first section at 800 give a threshold of 680. y
                // 500 then selects tab 0, and y 700 moves on to the second section's test.
                if (y < host.binding.firstSection.getTop() - host.binding.tabLayout.getHeight()) {
                    if (host.binding.tabLayout.getSelectedTabPosition() != 0) {
                        TabLayout.Tab tab8a =host.binding.tabLayout.getTabAt(0);
                        Objects.requireNonNull(tab8a);
                        tab8a.select();
                    }
                } else if (y < host.binding.secondSection.getTop() - host.binding.tabLayout.getHeight()) {
                    if (host.binding.tabLayout.getSelectedTabPosition() != 1) {
                        TabLayout.Tab tab8a =host.binding.tabLayout.getTabAt(1);
                        Objects.requireNonNull(tab8a);
                        tab8a.select();
                    }
                } else if (y < host.binding.thirdSection.getTop() - host.binding.tabLayout.getHeight()) {
                    if (host.binding.tabLayout.getSelectedTabPosition() != 2) {
                        TabLayout.Tab tab8a =host.binding.tabLayout.getTabAt(2);
                        Objects.requireNonNull(tab8a);
                        tab8a.select();
                    }
                } else if (y < host.binding.fourthSection.getTop() - host.binding.tabLayout.getHeight()) {
                    if (host.binding.tabLayout.getSelectedTabPosition() != 3) {
                        TabLayout.Tab tab8a =host.binding.tabLayout.getTabAt(3);
                        Objects.requireNonNull(tab8a);
                        tab8a.select();
                    }
                } else if (y < host.binding.fifthSection.getTop() - host.binding.tabLayout.getHeight()) {
                    if (host.binding.tabLayout.getSelectedTabPosition() != 4) {
                        TabLayout.Tab tab8a =host.binding.tabLayout.getTabAt(4);
                        Objects.requireNonNull(tab8a);
                        tab8a.select();
                    }
                } else if (y < host.binding.sixthSection.getTop() - host.binding.tabLayout.getHeight()) {
                    if (host.binding.tabLayout.getSelectedTabPosition() != 5) {
                        TabLayout.Tab tab8a =host.binding.tabLayout.getTabAt(5);
                        Objects.requireNonNull(tab8a);
                        tab8a.select();
                    }
                } else if (y < host.binding.seventhSection.getTop() - host.binding.tabLayout.getHeight()) {
                    if (host.binding.tabLayout.getSelectedTabPosition() != 6) {
                        TabLayout.Tab tab8a =host.binding.tabLayout.getTabAt(6);
                        Objects.requireNonNull(tab8a);
                        tab8a.select();
                    }
                } else if (y > host.binding.seventhSection.getTop() - host.binding.tabLayout.getHeight()) {
                    if (host.binding.tabLayout.getSelectedTabPosition() != 7) {
                        TabLayout.Tab tab8a =host.binding.tabLayout.getTabAt(7);
                        Objects.requireNonNull(tab8a);
                        tab8a.select();
                    }
                }
            }
        // This runs even when no tab changed, so the listener removed above is back before the
        // next scroll event.
        host.setupTabListener();

    }

    @Override
    public void onScrollEnabledChanged(boolean enabled) {

    }
}
