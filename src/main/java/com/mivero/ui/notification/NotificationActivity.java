/*
 * Hosts the legacy notification list as a single-fragment screen. createFragment supplies a new
 * NotificationFragment, and getScreenNameForAnalytics gives the name under which the screen is
 * reported.
 */
package com.mivero.ui.notification;

import androidx.fragment.app.Fragment;

import com.mivero.ui.notification.like_follow.NotificationFragment;
import com.mivero.ui.SingleFragmentActivity;

// The legacy notification list (likes, follows), shown by like_follow.NotificationFragment.
public class NotificationActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return "Notifications Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new NotificationFragment();
    }
}
