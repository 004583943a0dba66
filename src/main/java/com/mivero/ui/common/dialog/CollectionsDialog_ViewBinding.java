/*
 * Connects CollectionsDialog to its layout. It casts the tab layout, pager, description field,
 * submit button and progress bar into the dialog's fields. It also sets debounced click listeners
 * on the submit button and the save image, which call onSubmitClick and onSaveClick. Every id is
 * looked up as required, so a layout lacking any of them throws here, before onCreateView reads
 * those fields.
 */
package com.mivero.ui.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CollectionsDialog_ViewBinding implements Unbinder {
  public View btnSubmitView;

  public View ivSaveView;

  public CollectionsDialog_ViewBinding(final CollectionsDialog target, View source) {
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.etDesc = Utils.castView(Utils.findRequiredView(source, R.id.et_desc, "field 'etDesc'"), R.id.et_desc, "field 'etDesc'", EditText.class);
    View view;
    // The submit view is both the btnSubmit field and a click target, so it is looked up once and
    // reused for the cast and the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", LoadingTextButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.progress = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'onSaveClick'");
    ivSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }
  @Override public void unbind() { }
}
