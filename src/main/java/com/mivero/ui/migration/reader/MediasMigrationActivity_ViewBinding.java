/*
 * Fills MediasMigrationActivity's toolbar and rvList from a root view by looking each one up by id
 * and casting it. A missing or wrongly typed view throws at bind time, and unbind releases
 * nothing.
 */
package com.mivero.ui.migration.reader;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivero.R;

public class MediasMigrationActivity_ViewBinding implements Unbinder {
  public MediasMigrationActivity_ViewBinding(MediasMigrationActivity target, View source) {
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }
  @Override public void unbind() { }
}
