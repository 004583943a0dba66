/*
 * Single-fragment screen that hosts a new WriteReviewFragment. It reports the write_review_page
 * string as its analytics screen name.
 */
package com.mivero.ui.write_review;

import androidx.fragment.app.Fragment;

import com.mivero.R;
import com.mivero.ui.SingleFragmentActivity;

public class WriteReviewActivity extends SingleFragmentActivity {
    @Override
    protected String getScreenNameForAnalytics() {
        return getString(R.string.write_review_page);
    }

    @Override
    protected Fragment createFragment() {
        return new WriteReviewFragment();
    }
}
