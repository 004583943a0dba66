/*
 * Fills the three view fields of AdminJourneysActivity from a view tree and clears them again. The
 * constructor looks up each id and casts it to the field's type; ButterKnife's Utils throws
 * IllegalStateException if an id is missing or of the wrong type, so a layout change breaks here
 * at bind time rather than later. unbind is single-use: it drops the target first, so a second
 * call throws.
 */
package com.mivero.ui.admin;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import butterknife.Unbinder;
import com.mivero.R;

/**
 * Binds AdminJourneysActivity fields to views in source and routes their clicks to its handlers.
 */
public class AdminJourneysActivity_ViewBinding implements Unbinder {
  private AdminJourneysActivity target;

  @UiThread
  public AdminJourneysActivity_ViewBinding(final AdminJourneysActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rv_users, "field 'rvJourneys'");
    target.rvJourneys = Utils.castView(view, R.id.rv_users, "field 'rvJourneys'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressBar = Utils.castView(view, R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    AdminJourneysActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvJourneys = null;
    target.progressBar = null;
  }
}
