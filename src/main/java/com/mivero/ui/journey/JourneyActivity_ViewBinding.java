/*
 * Binds JourneyActivity's ViewPager field by id. findRequiredView throws, naming the field, if the
 * layout has no viewpager view.
 */
package com.mivero.ui.journey;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class JourneyActivity_ViewBinding implements Unbinder {

    public JourneyActivity_ViewBinding(JourneyActivity target, View source) {
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }
    @Override public void unbind() { }
}
