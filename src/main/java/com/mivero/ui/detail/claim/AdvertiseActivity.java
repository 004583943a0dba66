/*
 * Host screen that names itself for analytics and creates a new AdvertisePayFragment each time the
 * base class asks for its fragment.
 */
package com.mivero.ui.detail.claim;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

/**
 * Hosts AdvertisePayFragment, which reads name, tag, id, catName and "toolbar color" from this
 * screen's intent.
 */
public class AdvertiseActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return "Advertise Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new AdvertisePayFragment();
    }
}
