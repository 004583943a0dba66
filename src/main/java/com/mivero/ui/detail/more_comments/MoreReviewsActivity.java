/*
 * Hosts MoreReviewsFragment as the single fragment of its screen and reports "More Reviews" as its
 * analytics screen name.
 */
package com.mivero.ui.detail.more_comments;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

public class MoreReviewsActivity extends SingleFragmentActivity {


    @Override
    protected String getScreenNameForAnalytics() {
        return "More Reviews";
    }

    @Override
    protected Fragment createFragment() {
        return new MoreReviewsFragment();
    }
}
