/*
 * Connects an AddBusinessActivity to the views inside source. Each required view is looked up by
 * id, cast to its field's type and stored on the activity. Five of these views also get listeners
 * that call the activity's handler methods. The constructor must run after the layout exists, and
 * unbind() reverses the work once by clearing the activity's fields and the listeners.
 */
package com.mivero.ui.add_business;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;

/**
 * Binds AddBusinessActivity fields to views in source and routes their clicks to its handlers.
 */
public class AddBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings have already been
   * cleared.
   */
  private AddBusinessActivity target;

  /**
   * These fields keep the views that received a listener, so unbind can detach the listeners. The
   * activity's own fields are not enough, because unbind nulls them first.
   */
  public View btnSubmitView;
  public View tvBusinessView;
  public View tvAddPinTitleView;
  public View llSubDetailsView;
  public View tvCategoryView;
  public View etSearchCategoryView;

  @UiThread
  public AddBusinessActivity_ViewBinding(final AddBusinessActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws when the id is missing from source, and castView throws when the
    // view is not of the field's type. The quoted description names the field and the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.ll_similarity, "field 'llSimilarity'");
    target.llSimilarity = Utils.castView(view, R.id.ll_similarity, "field 'llSimilarity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'doSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", LoadingTextButton.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive right after the first, so a quick
    // double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_business, "field 'tvBusiness' and method 'oBusinessClick'");
    target.tvBusiness = Utils.castView(view, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    tvBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.oBusinessClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_pin_title, "field 'tvAddPinTitle' and method 'onMapClick'");
    target.tvAddPinTitle = Utils.castView(view, R.id.tv_add_pin_title, "field 'tvAddPinTitle'", TextView.class);
    tvAddPinTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMapClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_progress, "field 'llProgress'");
    // llProgress and llSubDetails are stored as plain Views, so no cast is needed.
    target.llProgress = view;
    view = Utils.findRequiredView(source, R.id.ll_sub_details, "field 'llSubDetails' and method 'oAddMoreClick'");
    target.llSubDetails = view;
    llSubDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.oAddMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_categories, "field 'rvCategories'");
    target.rvCategories = Utils.castView(view, R.id.rv_categories, "field 'rvCategories'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rv_distinct_busness, "field 'rvDistinctBusiness'");
    target.rvDistinctBusiness = Utils.castView(view, R.id.rv_distinct_busness, "field 'rvDistinctBusiness'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'oCatClick'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.oCatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_title, "field 'tvCategoryTitle'");
    target.tvCategoryTitle = Utils.castView(view, R.id.tv_category_title, "field 'tvCategoryTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_category, "field 'ivCategory'");
    target.ivCategory = Utils.castView(view, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.treeview, "field 'treeView'");
    target.treeView = Utils.castView(view, R.id.treeview, "field 'treeView'", RecyclerView.class);
    // The field is declared as a TextView, so the cast accepts any TextView subclass, including an
    // EditText.
    view = Utils.findRequiredView(source, R.id.et_search_category, "field 'etSearchCategory' and method 'onSearchTextChanged'");
    target.etSearchCategory = Utils.castView(view, R.id.et_search_category, "field 'etSearchCategory'", TextView.class);
    etSearchCategoryView = view;
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onSearchTextChanged(s);
      }
    });
    view = Utils.findRequiredView(source, R.id.cta_category, "field 'ctaCategory'");
    target.ctaCategory = Utils.castView(view, R.id.cta_category, "field 'ctaCategory'", CallToActionLayout.class);
    view = Utils.findRequiredView(source, R.id.nsv_main, "field 'nsvMain'");
    target.nsvMain = Utils.castView(view, R.id.nsv_main, "field 'nsvMain'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    AddBusinessActivity target = this.target;
    // Calling unbind a second time throws, which catches a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be garbage-collected while the activity object
    // still exists.
    target.llSimilarity = null;
    target.btnSubmit = null;
    target.toolbar = null;
    target.etName = null;
    target.tvBusiness = null;
    target.tvAddPinTitle = null;
    target.llProgress = null;
    target.llSubDetails = null;
    target.rvCategories = null;
    target.rvDistinctBusiness = null;
    target.tvCategory = null;
    target.tvCategoryTitle = null;
    target.ivCategory = null;
    target.treeView = null;
    target.etSearchCategory = null;
    target.ctaCategory = null;
    target.nsvMain = null;
    // Listeners are removed through the saved views, so the views no longer call into the released
    // activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvBusinessView.setOnClickListener(null);
    tvBusinessView = null;
    tvAddPinTitleView.setOnClickListener(null);
    tvAddPinTitleView = null;
    llSubDetailsView.setOnClickListener(null);
    llSubDetailsView = null;
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    etSearchCategoryView = null;
  }
}
