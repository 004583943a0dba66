/*
 * Thin host: the base class builds the screen, and this class only gives the analytics screen name
 * and a new EditCheckInFragment on each call.
 */
package com.mivero.ui.edit_checkin;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

// The legacy check-in editor, shown by EditCheckInFragment.
public class EditCheckInActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return "Edit Check In Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new EditCheckInFragment();
    }
}
