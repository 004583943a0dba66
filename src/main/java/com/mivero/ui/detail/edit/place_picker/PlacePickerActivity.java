/*
 * Hosts a single PlacePickerFragment as this screen's content and reports the screen to analytics
 * under a fixed name.
 */
package com.mivero.ui.detail.edit.place_picker;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

public class PlacePickerActivity extends SingleFragmentActivity {
    @Override
    protected String getScreenNameForAnalytics() {
        return "Place Picker Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new PlacePickerFragment();
    }
}
