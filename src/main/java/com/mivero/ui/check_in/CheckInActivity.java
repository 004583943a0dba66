/*
 * Check-in screen that hosts one CheckInFragment through SingleFragmentActivity and supplies a
 * fixed analytics screen name.
 */
package com.mivero.ui.check_in;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

public class CheckInActivity extends SingleFragmentActivity {


    @Override
    protected String getScreenNameForAnalytics() {
        return "Direct Check in Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new CheckInFragment();
    }


}
