/*
 * Finds each of the four bound views of MediaCheckinsActivity by id in the given root view, casts
 * it to its field type, and assigns it to the matching field. findRequiredView fails when an id is
 * absent, and castView fails on a type mismatch; both name the field in their messages.
 */
package com.mivero.ui.business.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.CallToActionLayout;

import butterknife.internal.Utils;

/**
 * unbind is empty, so the activity's view fields stay assigned after unbinding.
 */
public class MediaCheckinsActivity_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  public MediaCheckinsActivity_ViewBinding(MediaCheckinsActivity target, View source) {
    target.rvList = Utils.castView(
            Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"),
            R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.toolbar = Utils.castView(
            Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
            R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.castView(
            Utils.findRequiredView(source, R.id.progress, "field 'progressBar'"),
            R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);
    target.ctaParties = Utils.castView(
            Utils.findRequiredView(source, R.id.cta_parties, "field 'ctaParties'"),
            R.id.cta_parties, "field 'ctaParties'", CallToActionLayout.class);
  }

}
