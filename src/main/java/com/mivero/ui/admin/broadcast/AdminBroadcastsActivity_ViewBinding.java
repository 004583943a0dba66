/*
 * Copies views from a source hierarchy into fields of an AdminBroadcastsActivity. Each id is
 * looked up as a required view and, except for rlSearch, cast to the field's declared type, so a
 * missing or mistyped view fails inside the constructor. unbind does nothing, so the fields keep
 * their views after it is called.
 */
package com.mivero.ui.admin.broadcast;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.ListPlaceHolderView;

import butterknife.internal.Utils;

public class AdminBroadcastsActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    public AdminBroadcastsActivity_ViewBinding(AdminBroadcastsActivity target, View source) {
        target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);
        target.placeholder = Utils.castView(Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'"), R.id.placeholder, "field 'placeholder'", ListPlaceHolderView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Kept as a plain View with no cast, so a view of any type under this id is accepted.
        target.rlSearch = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    }
}
