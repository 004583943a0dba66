/*
 * For kind 10, moves the foreign-independent screen's tab strip to its selected tab. Other kinds
 * are ignored, and the target has to be a TourDetailBinder.TabListener.
 */
package app.dispatch2;

import com.google.android.material.tabs.TabLayout;

import app.tour.detail.TourDetailBinder;

/**
 * Posted task whose kind picks the action. Kind 10 (foreign-independent tour screen, a tab picked
 * while the page is not being dragged): scrolls the section tab strip so the selected tab is in
 * view.
 */
public final class PostRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PostRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            TabLayout tabs = ((TourDetailBinder.TabListener) target).outer.binding.tabsTwo;
            // An offset of 0 puts the strip exactly on the tab, and true also refreshes the tabs'
            // selected text state.
            tabs.setScrollPosition(tabs.getSelectedTabPosition(), 0f, true);
        }
    }
}
