/*
 * Binds the toolbar: finds the required view by id in the given root, casts it to Toolbar and
 * stores it in the activity; unbind releases nothing.
 */
package com.mivero.ui.setting;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
    public SettingActivity_ViewBinding(SettingActivity activity, View view) {
        activity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }
    @Override public void unbind() { }
}
