/*
 * Hosts the user search screen by handing a UserSearchFragment to the single-fragment base
 * activity and reporting a fixed screen name for analytics.
 */
package com.mivero.ui.user_search;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

public class UserSearchActivity extends SingleFragmentActivity {
    @Override
    protected String getScreenNameForAnalytics() {
        return "User Search Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new UserSearchFragment();
    }
}
