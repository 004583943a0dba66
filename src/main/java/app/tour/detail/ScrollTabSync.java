/*
 * Keeps the tour page's tab bar in step with vertical scrolling. On each scroll event, the offset
 * is compared with the top of each of seven section views, less the tab bar height, and one of
 * eight tabs is selected: tab 0 before the first section through tab 7 past the seventh. Which tab
 * a region selects depends on whether tabs 3 and 5 are visible. The host's tab-selected listeners
 * are removed before selecting and reattached through the host afterwards. The open-all button is
 * enabled again when the page returns to its top.
 */
package app.tour.detail;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import app.scroll.NestedScrollCallback;

public class ScrollTabSync implements NestedScrollCallback {

    /**
     * Binder that owns the tab bar, the section views, the bottom bar's open-all button and the
     * tab listener setup that this callback drives.
     */
    public final TourDetailsBinder host;

    public ScrollTabSync(TourDetailsBinder host) {
        this.host = host;
    }

    /**
     * Thresholds are tested in ascending order, and the first one that y is still below decides
     * the tab. This relies on the sections being laid out top to bottom, and it means at most one
     * tab is selected per event.
     */
    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        // Offset 0 means the page is back at its top. This enables the open-all button again after
        // ExpansionStateListener disables it when an expansion starts.
        if (y == 0) {
            host.bottomBarBinding.openAllButton.setEnabled(true);
        }
        // Every tab-selected listener is removed first, so the select() calls below do not reach
        // the host's tab-selected handling. host.attachTabListener() at the end puts the listener
        // back, so any return added between here and there would leave the tabs without one.
        host.binding.tabLayout.clearOnTabSelectedListeners();
        // getTabAt returns null for an index past the last tab, and requireNonNull turns that into
        // a NullPointerException. The bar therefore needs at least six tabs here, and eight once
        // the last region is reached.
        TabLayout.Tab tab = host.binding.tabLayout.getTabAt(3);
        Objects.requireNonNull(tab);
        TabLayout.Tab tab2 = host.binding.tabLayout.getTabAt(5);
        // This is the same index 3 as tab, read again for the later visibility branches.
        TabLayout.Tab tab3 = host.binding.tabLayout.getTabAt(3);
        Objects.requireNonNull(tab3);
        // A section whose tab (3 or 5) is hidden maps to the visible tab before it
        if (tab.view.getVisibility() == View.VISIBLE && Objects.requireNonNull(tab2).view.getVisibility() == View.VISIBLE) {
            // Each threshold is a section's top minus the tab bar height. With a 120 px bar and
            // section tops of 800 and 1500, y 600 is below 680 and selects tab 0. y 700 fails that
            // test, is below 1380, and selects tab 1.
            if (y < host.binding.firstSection.getTop() - host.binding.tabLayout.getHeight()) {
                // Selecting only when the index differs skips a redundant select() on the many
                // scroll events that stay inside one region.
                if (host.binding.tabLayout.getSelectedTabPosition() != 0) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(0);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y < host.binding.secondSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 1) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(1);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y < host.binding.thirdSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 2) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(2);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y < host.binding.fourthSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 3) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(3);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y < host.binding.fifthSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 4) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(4);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y < host.binding.sixthSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 5) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(5);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y < host.binding.seventhSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 6) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(6);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y > host.binding.seventhSection.getTop() - host.binding.tabLayout.getHeight()) {
                // The region past the seventh threshold is the last one, and tab 7 is the highest
                // index this method selects.
                if (host.binding.tabLayout.getSelectedTabPosition() != 7) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(7);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            }
        } else if (Objects.requireNonNull(tab3).view.getVisibility() == View.VISIBLE && Objects.requireNonNull(tab2).view.getVisibility() == View.GONE) {
            // Tab 5 is gone in this branch. With a sixth section top of 3000 and a 120 px bar, y
            // 2700 falls in the region tab 5 would cover and selects tab 4. Tab 4 therefore stays
            // highlighted from the fourth section's threshold up to 2880.
            if (y < host.binding.firstSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 0) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(0);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y < host.binding.secondSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 1) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(1);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y < host.binding.thirdSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 2) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(2);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y < host.binding.fourthSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 3) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(3);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y < host.binding.fifthSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 4) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(4);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y < host.binding.sixthSection.getTop() - host.binding.tabLayout.getHeight()) {
                // The guard tests against 4, not 5, so no select() fires while tab 4 is already
                // current.
                if (host.binding.tabLayout.getSelectedTabPosition() != 4) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(4);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y < host.binding.seventhSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 6) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(6);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y > host.binding.seventhSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 7) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(7);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            }
        } else if (Objects.requireNonNull(tab3).view.getVisibility() == View.GONE && Objects.requireNonNull(tab2).view.getVisibility() == View.VISIBLE) {
            // Tab 3 is gone in this branch, so the region between the third and fourth sections'
            // thresholds selects tab 2. Tab 2 therefore covers two regions, and tabs 4 to 7 keep
            // their own indices.
            if (y < host.binding.firstSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 0) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(0);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y < host.binding.secondSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 1) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(1);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y < host.binding.thirdSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 2) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(2);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y < host.binding.fourthSection.getTop() - host.binding.tabLayout.getHeight()) {
                // Tab 2 is both the target and the guard value here, so staying in this region
                // after leaving the third section's region triggers no select().
                if (host.binding.tabLayout.getSelectedTabPosition() != 2) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(2);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y < host.binding.fifthSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 4) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(4);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y < host.binding.sixthSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 5) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(5);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y < host.binding.seventhSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 6) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(6);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            } else if (y > host.binding.seventhSection.getTop() - host.binding.tabLayout.getHeight()) {
                if (host.binding.tabLayout.getSelectedTabPosition() != 7) {
                    TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(7);
                    Objects.requireNonNull(tab8a);
                    tab8a.select();
                }
            }
        } else {
            // This is reached when neither earlier combination matched. Tab 3 is read again, and
            // anything is selected only when tabs 3 and 5 are both GONE. Any other combination,
            // such as either tab being INVISIBLE, leaves the selection as it was.
            TabLayout.Tab tab3a = host.binding.tabLayout.getTabAt(3);
            Objects.requireNonNull(tab3a);
            // With both tabs hidden, tabs 2 and 4 each cover two regions. For example, y between
            // the third and fourth thresholds selects 2, and y between the fifth and sixth selects
            // 4. Tabs 3 and 5 are never selected.
            if (tab3a.view.getVisibility() == View.GONE && Objects.requireNonNull(tab2).view.getVisibility() == View.GONE) {
                if (y < host.binding.firstSection.getTop() - host.binding.tabLayout.getHeight()) {
                    if (host.binding.tabLayout.getSelectedTabPosition() != 0) {
                        TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(0);
                        Objects.requireNonNull(tab8a);
                        tab8a.select();
                    }
                } else if (y < host.binding.secondSection.getTop() - host.binding.tabLayout.getHeight()) {
                    if (host.binding.tabLayout.getSelectedTabPosition() != 1) {
                        TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(1);
                        Objects.requireNonNull(tab8a);
                        tab8a.select();
                    }
                } else if (y < host.binding.thirdSection.getTop() - host.binding.tabLayout.getHeight()) {
                    if (host.binding.tabLayout.getSelectedTabPosition() != 2) {
                        TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(2);
                        Objects.requireNonNull(tab8a);
                        tab8a.select();
                    }
                } else if (y < host.binding.fourthSection.getTop() - host.binding.tabLayout.getHeight()) {
                    // This region falls back to tab 2 because tab 3 is hidden.
                    if (host.binding.tabLayout.getSelectedTabPosition() != 2) {
                        TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(2);
                        Objects.requireNonNull(tab8a);
                        tab8a.select();
                    }
                } else if (y < host.binding.fifthSection.getTop() - host.binding.tabLayout.getHeight()) {
                    if (host.binding.tabLayout.getSelectedTabPosition() != 4) {
                        TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(4);
                        Objects.requireNonNull(tab8a);
                        tab8a.select();
                    }
                } else if (y < host.binding.sixthSection.getTop() - host.binding.tabLayout.getHeight()) {
                    // This region falls back to tab 4 because tab 5 is hidden.
                    if (host.binding.tabLayout.getSelectedTabPosition() != 4) {
                        TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(4);
                        Objects.requireNonNull(tab8a);
                        tab8a.select();
                    }
                } else if (y < host.binding.seventhSection.getTop() - host.binding.tabLayout.getHeight()) {
                    if (host.binding.tabLayout.getSelectedTabPosition() != 6) {
                        TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(6);
                        Objects.requireNonNull(tab8a);
                        tab8a.select();
                    }
                } else if (y > host.binding.seventhSection.getTop() - host.binding.tabLayout.getHeight()) {
                    if (host.binding.tabLayout.getSelectedTabPosition() != 7) {
                        TabLayout.Tab tab8a = host.binding.tabLayout.getTabAt(7);
                        Objects.requireNonNull(tab8a);
                        tab8a.select();
                    }
                }
            }
        }
        // Every path that does not throw reaches this call, including when no tab changed, so the
        // listener removed above is back before the next scroll event.
        host.attachTabListener();
    }

    /**
     * Enabling or disabling scrolling needs no tab update, so this does nothing.
     */
    @Override
    public void onScrollEnabledChanged(boolean enabled) {
    }
}
