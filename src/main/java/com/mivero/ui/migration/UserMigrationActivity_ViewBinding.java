/*
 * Fills UserMigrationActivity's three @BindView fields from a root view. Each lookup uses
 * findRequiredView, which throws when the id is absent, then casts the view to the field's type.
 * unbind leaves the fields as they are.
 */
package com.mivero.ui.migration;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.ListPlaceHolderView;

public class UserMigrationActivity_ViewBinding implements Unbinder {
    public UserMigrationActivity_ViewBinding(UserMigrationActivity target, View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.placeholder = Utils.castView(Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'"), R.id.placeholder, "field 'placeholder'", ListPlaceHolderView.class);
    }

    @Override
    public void unbind() {
        // Nothing is released here.
    }
}
