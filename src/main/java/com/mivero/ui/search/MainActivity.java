/*
 * Plugs into SingleFragmentActivity by supplying the fragment to host and the screen name it
 * reports to analytics.
 */
package com.mivero.ui.search;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

// Legacy home of the city guide (NavigateImp.toHomePage): search, categories and nearby places, shown by MainFragment.
public class MainActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return "Main Screen";
    }

    @Override
    protected Fragment createFragment() {
        // A new MainFragment is created each time the base class asks for one.
        return new MainFragment();
    }
}
