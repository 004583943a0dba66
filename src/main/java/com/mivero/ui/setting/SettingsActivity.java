/*
 * Plugs into SingleFragmentActivity by supplying a new SettingsFragment to host and the name under
 * which the screen is reported to analytics.
 */
package com.mivero.ui.setting;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

// The legacy settings, shown by SettingsFragment.
public class SettingsActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return "Settings Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new SettingsFragment();
    }
}
