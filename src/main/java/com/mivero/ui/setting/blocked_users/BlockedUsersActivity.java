/*
 * Plugs into SingleFragmentActivity by supplying a new BlockedUsersFragment to host and the name
 * under which the screen is reported to analytics.
 */
package com.mivero.ui.setting.blocked_users;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

// Blocked users, shown by BlockedUsersFragment.
public class BlockedUsersActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return "Blocked Users Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new BlockedUsersFragment();
    }
}
