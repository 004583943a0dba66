package com.mivero.ui.admin;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the activity's views and routes clicks on tv_from, tv_to and btn_submit to its handlers.
 */
public class AdminUsersDateActivity_ViewBinding implements Unbinder {
  /**
   * The clickable views are kept so their listeners can be reached after binding.
   */
  public View tvFromView;

  public View tvToView;

  public View btnSubmitView;

  /**
   * Every view is required: a layout without one of these ids fails here rather than leaving a
   * null field.
   */
  public AdminUsersDateActivity_ViewBinding(final AdminUsersDateActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_progress, "field 'llProgress'");
    target.llProgress = view;
    view = Utils.findRequiredView(source, R.id.rv_users, "field 'rvUsers'");
    target.rvUsers = Utils.castView(view, R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
    // tv_from is both a bound field and a click target, so the lookup message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_from, "field 'tvFrom' and method 'onFromCLick'");
    target.tvFrom = Utils.castView(view, R.id.tv_from, "field 'tvFrom'", TextView.class);
    tvFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFromCLick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to, "field 'tvTo' and method 'onToCLick'");
    target.tvTo = Utils.castView(view, R.id.tv_to, "field 'tvTo'", TextView.class);
    tvToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToCLick();
      }
    });
    // Clicks on the submit button go to onSubmitClick, which rejects taps while loading.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", LoadingTextButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
  }
  @Override public void unbind() { }
}
