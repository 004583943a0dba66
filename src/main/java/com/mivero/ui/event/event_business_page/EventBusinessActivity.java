/*
 * Hosts a single screen: createFragment returns a new EventBusinessFragment, and analytics records
 * the screen as "Event Business List".
 */
package com.mivero.ui.event.event_business_page;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

public class EventBusinessActivity extends SingleFragmentActivity {
    @Override
    protected String getScreenNameForAnalytics() {
        return "Event Business List";
    }

    @Override
    protected Fragment createFragment() {
        return new EventBusinessFragment();
    }
}
