/*
 * Thin host that names the screen for analytics and creates a new EventsFragment whenever the base
 * class asks.
 */
package com.mivero.ui.event;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

// The events list, shown by EventsFragment.
public class EventsActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return "Events Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new EventsFragment();
    }
}
