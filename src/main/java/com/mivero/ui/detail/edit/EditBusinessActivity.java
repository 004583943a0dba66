/*
 * Hosts a single EditBusinessFragment as its only screen and reports a fixed screen name for
 * analytics.
 */
package com.mivero.ui.detail.edit;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

public class EditBusinessActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return "Edit Business Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new EditBusinessFragment();
    }

}
