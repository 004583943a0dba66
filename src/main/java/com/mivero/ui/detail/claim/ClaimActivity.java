/*
 * Hosts a new ClaimFragment as the screen's single fragment and reports the claim page string as
 * its analytics screen name.
 */
package com.mivero.ui.detail.claim;

import androidx.fragment.app.Fragment;

import com.mivero.R;
import com.mivero.ui.SingleFragmentActivity;

public class ClaimActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return getString(R.string.claim_page);
    }

    @Override
    protected Fragment createFragment() {
        return new ClaimFragment();
    }
}
