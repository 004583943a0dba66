/*
 * Requires an ll_main view in the given row, which ButterKnife's lookup throws on if it is absent.
 * The constructor then ends with throw null, raising a NullPointerException. unbind releases
 * nothing.
 */
package com.mivero.ui.journey.add_journey.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class QuickBusinessAdapter$TopViewHolder_ViewBinding implements Unbinder {
    public QuickBusinessAdapter$TopViewHolder_ViewBinding(QuickBusinessAdapter$TopViewHolder holder, View view) {
        Utils.findRequiredView(view, R.id.ll_main, "field 'llMain'");
        // The holder has no field to receive the bound view.
        throw null;
    }
    @Override public void unbind() { }
}
