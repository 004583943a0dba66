/*
 * Thin host: the base class builds the screen, and this class only gives the analytics screen name
 * and a new EditProfileFragment on each call.
 */
package com.mivero.ui.edit_profile;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

// The legacy profile editor, shown by EditProfileFragment.
public class EditProfileActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return "Edit Profile Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new EditProfileFragment();
    }
}
