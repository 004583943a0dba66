/*
 * Assigns the four bound views of ResidenceBusinessesActivity by finding each id in the given root
 * view and casting it to the declared field type. A missing id or a wrong view type makes the
 * lookup fail with a message that names the field.
 */
package com.mivero.ui.business.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import butterknife.internal.Utils;

/**
 * unbind is empty, so the activity's view fields are never cleared by this binder.
 */
public class ResidenceBusinessesActivity_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  /**
   * Lookups run in declaration order, and the first failure stops binding, so the fields after it
   * stay unassigned.
   */
  public ResidenceBusinessesActivity_ViewBinding(ResidenceBusinessesActivity target, View source) {
    target.rvList = Utils.castView(
            Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"),
            R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.toolbar = Utils.castView(
            Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
            R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.castView(
            Utils.findRequiredView(source, R.id.progress, "field 'progressBar'"),
            R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);
    target.slTopBusinesses = Utils.castView(
            Utils.findRequiredView(source, R.id.sl_top_businesses, "field 'slTopBusinesses'"),
            R.id.sl_top_businesses, "field 'slTopBusinesses'", ShimmerFrameLayout.class);
  }

}
