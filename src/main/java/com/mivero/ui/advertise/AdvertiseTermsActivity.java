/*
 * Supplies SingleFragmentActivity with a new AdvertiseTermsFragment on each createFragment call
 * and with a fixed screen name for analytics.
 */
package com.mivero.ui.advertise;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

// The advertising terms, shown by AdvertiseTermsFragment.
public class AdvertiseTermsActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return "Advertise Terms Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new AdvertiseTermsFragment();
    }
}
