/*
 * Places LikersFragment as the screen's only fragment and gives analytics a fixed screen name.
 * This activity reads none of the id extras itself.
 */
package com.mivero.ui.user_activity;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

// Users who liked a check-in, review or photo (extra "checkin-id" / "review-id" / "photo-id"), shown by LikersFragment.
public class LikersActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return "Likers Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new LikersFragment();
    }
}
