/*
 * Hosts a MoreInfoFragment as the screen's single fragment and reports the more-info page string
 * as the analytics screen name.
 */
package com.mivero.ui.detail.more_info;

import androidx.fragment.app.Fragment;

import com.mivero.R;
import com.mivero.ui.SingleFragmentActivity;

public class MoreInfoActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return getString(R.string.more_info_page);
    }

    @Override
    protected Fragment createFragment() {
        return new MoreInfoFragment();
    }
}
