/*
 * Thin host: the base class builds the screen, and this class only gives the analytics screen name
 * and a new InviteFriendsFragment on each call.
 */
package com.mivero.ui.invite_friends;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

// Invite friends, shown by InviteFriendsFragment.
public class InviteFriendsActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return "Invite Friends Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new InviteFriendsFragment();
    }
}
