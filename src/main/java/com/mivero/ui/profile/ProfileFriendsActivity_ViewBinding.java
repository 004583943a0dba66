/*
 * Fills the four @BindView fields of ProfileFriendsActivity by looking up each id in a given view
 * and storing the result into the target's field.
 */
package com.mivero.ui.profile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class ProfileFriendsActivity_ViewBinding implements Unbinder {

    public ProfileFriendsActivity_ViewBinding(ProfileFriendsActivity target, View view) {
        // findRequiredView throws when an id is missing, and castView throws when the view found
        // has the wrong type; llOffline needs no cast because its field is a plain View.
        target.rvList = Utils.castView(Utils.findRequiredView(view, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progress = Utils.castView(Utils.findRequiredView(view, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
        target.llOffline = Utils.findRequiredView(view, R.id.ll_offline, "field 'llOffline'");
    }
    @Override public void unbind() { }
}
