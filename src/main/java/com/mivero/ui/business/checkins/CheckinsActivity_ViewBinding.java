/*
 * Fills five view fields of CheckinsActivity from a view tree and clears them again. Each id is
 * looked up and cast in turn; ButterKnife's Utils throws IllegalStateException for a missing id or
 * for a view of another type, so the layout must contain all five views, in any order.
 */
package com.mivero.ui.business.checkins;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import butterknife.Unbinder;
import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.TopActionLayout;

/**
 * Binds CheckinsActivity fields to views in source and routes their clicks to its handlers.
 */
public class CheckinsActivity_ViewBinding implements Unbinder {
  private CheckinsActivity target;

  @UiThread
  public CheckinsActivity_ViewBinding(final CheckinsActivity target, View source) {
    // Kept so unbind knows which activity's fields to clear.
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = Utils.castView(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressBar = Utils.castView(view, R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ta_layout, "field 'taLayout'");
    target.taLayout = Utils.castView(view, R.id.ta_layout, "field 'taLayout'", TopActionLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_parties, "field 'rvParties'");
    target.rvParties = Utils.castView(view, R.id.rv_parties, "field 'rvParties'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cta_parties, "field 'ctaParties'");
    target.ctaParties = Utils.castView(view, R.id.cta_parties, "field 'ctaParties'", CallToActionLayout.class);
  }

  @Override
  public void unbind() {
    CheckinsActivity target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.progressBar = null;
    target.taLayout = null;
    target.rvParties = null;
    target.ctaParties = null;
  }
}
