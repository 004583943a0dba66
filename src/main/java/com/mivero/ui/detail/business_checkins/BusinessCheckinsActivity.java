/*
 * Host screen whose only work is to name itself for analytics and create a
 * BusinessCheckinsFragment; the fragment reads its inputs from this activity's intent.
 */
package com.mivero.ui.detail.business_checkins;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

/**
 * Lists the check-ins of one business; the business tag and the toolbar color come as the "tag"
 * and "toolbar color" extras.
 */
public class BusinessCheckinsActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return "Business Check ins Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new BusinessCheckinsFragment();
    }
}
