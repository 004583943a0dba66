/*
 * Places CheckInsOnMapsFragment inside SingleFragmentActivity and reports the screen name
 * "Check-ins On Map Screen" to analytics.
 */
package com.mivero.ui.checkins_on_map;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

// Friends' check-ins on a map, shown by CheckInsOnMapsFragment.
public class CheckInsOnMapsActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return "Check-ins On Map Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new CheckInsOnMapsFragment();
    }
}
