/*
 * Connects AdminFilterCheckInActivity to its layout. The constructor finds each required view in
 * source, casts it into target's field and gives the clickable ones a debounced listener that
 * calls target's matching handler. The clickable views are also kept in this binding's fields so
 * unbind can detach their listeners. unbind can run only once; after it, target's fields are null
 * and the views no longer call into the activity.
 */
package com.mivero.ui.admin;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;

/**
 * Binds AdminFilterCheckInActivity fields to views in source and routes their clicks to its handlers.
 */
public class AdminFilterCheckInActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses null to detect a second call.
   */
  private AdminFilterCheckInActivity target;

  /**
   * These six fields hold the views that got click listeners, for unbind to detach later.
   */
  public View tvFromView;
  public View tvToView;
  public View tvTypeView;
  public View tvDiagramView;
  public View btnRegionsView;
  public View btnSubmitView;

  @UiThread
  public AdminFilterCheckInActivity_ViewBinding(final AdminFilterCheckInActivity target, View source) {
    this.target = target;
    View view;
    // Lookups throw if the layout has no view with the id, and casts throw if the view has a
    // different type, so the layout must contain every view listed here.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rv_items, "field 'rvItems'");
    target.rvItems = Utils.castView(view, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_from, "field 'tvFrom' and method 'onFromClick'");
    target.tvFrom = Utils.castView(view, R.id.tv_from, "field 'tvFrom'", TextView.class);
    tvFromView = view;
    // Repeat taps in quick succession are dropped before onFromClick runs, so only one date picker
    // opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFromClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to, "field 'tvTo' and method 'onToClick'");
    target.tvTo = Utils.castView(view, R.id.tv_to, "field 'tvTo'", TextView.class);
    tvToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onTypeClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diagram, "field 'tvDiagram' and method 'onDiagramClick'");
    target.tvDiagram = Utils.castView(view, R.id.tv_diagram, "field 'tvDiagram'", TextView.class);
    tvDiagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDiagramClick();
      }
    });
    // tvCategory gets no listener; the category text is set from code through setCategory.
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_regions, "field 'btnRegions' and method 'onRegionsClick'");
    target.btnRegions = Utils.castView(view, R.id.btn_regions, "field 'btnRegions'", TextView.class);
    btnRegionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRegionsClick();
      }
    });
    // ctaRegions and rvRegions are bound as fields only; the region panel is opened through
    // btnRegions.
    view = Utils.findRequiredView(source, R.id.cta_regions, "field 'ctaRegions'");
    target.ctaRegions = Utils.castView(view, R.id.cta_regions, "field 'ctaRegions'", CallToActionLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_regions, "field 'rvRegions'");
    target.rvRegions = Utils.castView(view, R.id.rv_regions, "field 'rvRegions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", LoadingTextButton.class);
    btnSubmitView = view;
    // onSubmitClick has its own loading check, so a tap made while a request is running is ignored
    // there as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the view fields can still be nulled
    // below.
    AdminFilterCheckInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's bound views are null; code such as onCancel that runs
    // after unbind would then find btnSubmit null.
    target.toolbar = null;
    target.rvItems = null;
    target.tvFrom = null;
    target.tvTo = null;
    target.tvType = null;
    target.tvDiagram = null;
    target.tvCategory = null;
    target.btnRegions = null;
    target.ctaRegions = null;
    target.rvRegions = null;
    target.btnSubmit = null;
    // Each listener is removed before its reference is dropped, so a view that outlives this
    // binding cannot call the activity.
    tvFromView.setOnClickListener(null);
    tvFromView = null;
    tvToView.setOnClickListener(null);
    tvToView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvDiagramView.setOnClickListener(null);
    tvDiagramView = null;
    btnRegionsView.setOnClickListener(null);
    btnRegionsView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
