/*
 * Hosts RequestsFragment as a single-fragment screen, reported to analytics under its own screen
 * name.
 */
package com.mivero.ui.notification.requests;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

// Follow requests, shown by RequestsFragment.
public class RequestsActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return "Follow Requests Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new RequestsFragment();
    }
}
