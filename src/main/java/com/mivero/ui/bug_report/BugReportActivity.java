/*
 * Hands SingleFragmentActivity a new BugReportFragment from each createFragment call, plus a fixed
 * screen name for analytics.
 */
package com.mivero.ui.bug_report;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

// The bug report form, shown by BugReportFragment.
public class BugReportActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return "Bug Report Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new BugReportFragment();
    }
}
