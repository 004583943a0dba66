/*
 * Opens the owner's business list by hosting a single OwnerBusinessListFragment, and supplies this
 * screen's name for analytics.
 */
package com.mivero.ui.business_owner_panel.business_list;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

public class OwnerBusinessListActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return "Owner Business List Screen";
    }


    @Override
    protected Fragment createFragment() {
        return new OwnerBusinessListFragment();
    }
}
