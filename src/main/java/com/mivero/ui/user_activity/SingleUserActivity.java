/*
 * Places SingleUserActivityFragment as the screen's only fragment and names the screen for
 * analytics. The activity itself reads none of the listed extras.
 */
package com.mivero.ui.user_activity;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

// A check-in, review or photo of a user with its replies (extras "checkin-id" / "review-id" / "photo-id", "user id", "reply"), shown by SingleUserActivityFragment.
public class SingleUserActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return "User Activity Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new SingleUserActivityFragment();
    }
}
