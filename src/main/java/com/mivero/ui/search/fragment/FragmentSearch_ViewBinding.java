/*
 * Binds the sl_search view to the fragment's slSearch field as a ShimmerFrameLayout; unbind does
 * nothing, so the field keeps its view.
 */
package com.mivero.ui.search.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.mivero.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import butterknife.internal.Utils;

public class FragmentSearch_ViewBinding implements Unbinder {
    public FragmentSearch_ViewBinding(FragmentSearch target, View source) {

        target.slSearch = Utils.castView(Utils.findRequiredView(source, R.id.sl_search, "field 'slSearch'"), R.id.sl_search, "field 'slSearch'", ShimmerFrameLayout.class);
    }

    @Override public void unbind() { }
}
