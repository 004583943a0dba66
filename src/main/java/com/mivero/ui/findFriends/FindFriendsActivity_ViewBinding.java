/*
 * Fills the activity's progress bar, list, toolbar and shimmer fields by looking up each id under
 * the given root view and casting the view to the field's type.
 */
package com.mivero.ui.findFriends;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import butterknife.internal.Utils;

public class FindFriendsActivity_ViewBinding implements Unbinder {

    public FindFriendsActivity_ViewBinding(FindFriendsActivity target, View view) {
        // findRequiredView fails with an error naming the field when the id is absent, and
        // castView fails when the view has another type.
        target.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);
        target.rvList = Utils.castView(Utils.findRequiredView(view, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.slFriends = Utils.castView(Utils.findRequiredView(view, R.id.sl_friends, "field 'slFriends'"), R.id.sl_friends, "field 'slFriends'", ShimmerFrameLayout.class);
    }
    /**
     * Nothing is released; the fields keep their views.
     */
    @Override public void unbind() { }
}
