/*
 * Looks up AdminUsersActivity's toolbar, count label, progress bar and user list by id in the
 * given root and assigns them to its fields. It fails at once if an id is missing or the view has
 * the wrong type. No listeners are attached here.
 */
package com.mivero.ui.admin;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivero.R;

public class AdminUsersActivity_ViewBinding implements Unbinder {
  public AdminUsersActivity_ViewBinding(AdminUsersActivity target, View source) {
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'", TextView.class);
    target.progress = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
    target.rvUsers = Utils.castView(Utils.findRequiredView(source, R.id.rv_users, "field 'rvUsers'"), R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
