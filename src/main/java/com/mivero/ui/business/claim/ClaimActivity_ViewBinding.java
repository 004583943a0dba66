/*
 * Sets ClaimActivity's pager from a view tree, throwing IllegalStateException if the id is missing
 * or is not a ViewPager. No target is kept, so unbind leaves the field set.
 */
package com.mivero.ui.business.claim;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

/**
 * Binds the claim flow's pager; the layout must hold R.id.pager.
 */
public class ClaimActivity_ViewBinding implements Unbinder {
    public ClaimActivity_ViewBinding(ClaimActivity target, View source) {
        target.pager = Utils.castView(Utils.findRequiredView(source, R.id.pager, "field 'pager'"), R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override public void unbind() { }
}
