/*
 * Connects FragmentBusinessMain's fields and handlers to the views of its inflated layout. The
 * constructor looks up each view by id, casts it, assigns it to the target and attaches click
 * listeners or text watchers that call the target's handler methods. Each view that receives a
 * listener, and each watcher, is kept in a field so that unbind can detach exactly those objects.
 * unbind clears the target's view fields and listeners and may be called only once.
 */
package com.mivero.ui.add_business.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;

public class FragmentBusinessMain_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FragmentBusinessMain target;

  /**
   * Views that got a listener are kept here; views bound only as fields are not.
   */
  private View view2131361958;

  private View view2131362072;

  /**
   * The same watcher instance is needed later, because removeTextChangedListener takes the object
   * that was added.
   */
  private TextWatcher view2131362072TextWatcher;

  private View view2131362613;

  private View view2131362076;

  private TextWatcher view2131362076TextWatcher;

  private View view2131362607;

  @UiThread
  public FragmentBusinessMain_ViewBinding(final FragmentBusinessMain target, View source) {
    this.target = target;

    View view;
    // A missing id fails here, and the message names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_next_step_page, "field 'btnNext' and method 'onNextPageClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next_step_page, "field 'btnNext'", LoadingTextButton.class);
    view2131361958 = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not run
    // onNextPageClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextPageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onNameChange'");
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    view2131362072 = view;
    // Only afterTextChanged forwards, passing the Editable on; this matches the AFTER_TEXT_CHANGED
    // callback declared on onNameChange.
    view2131362072TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onNameChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131362072TextWatcher);
    // These views have no handlers, so they are only looked up, type-checked and assigned.
    target.rvDistinctBusiness = Utils.findRequiredViewAsType(source, R.id.rv_distinct_busness, "field 'rvDistinctBusiness'", RecyclerView.class);
    target.ctaLayout = Utils.findRequiredViewAsType(source, R.id.cta_layout, "field 'ctaLayout'", CallToActionLayout.class);
    target.treeView = Utils.findRequiredViewAsType(source, R.id.treeview, "field 'treeView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onChooseCategoryClick'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    view2131362613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseCategoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_category, "field 'etSearchCategory' and method 'onSearchTextChanged'");
    target.etSearchCategory = Utils.castView(view, R.id.et_search_category, "field 'etSearchCategory'", TextView.class);
    view2131362076 = view;
    view2131362076TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearchTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131362076TextWatcher);
    target.llSimilarity = Utils.findRequiredViewAsType(source, R.id.ll_similarity, "field 'llSimilarity'", LinearLayout.class);
    // The back view has no field in the fragment, only a click handler.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onBackClick'");
    view2131362607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBusinessMain target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment holds no reference to the destroyed view hierarchy.
    target.btnNext = null;
    target.etName = null;
    target.rvDistinctBusiness = null;
    target.ctaLayout = null;
    target.treeView = null;
    target.tvCategory = null;
    target.etSearchCategory = null;
    target.llSimilarity = null;

    // The listeners capture target, so they are detached to keep the views from pointing back at
    // the fragment.
    view2131361958.setOnClickListener(null);
    view2131361958 = null;
    ((TextView) view2131362072).removeTextChangedListener(view2131362072TextWatcher);
    view2131362072TextWatcher = null;
    view2131362072 = null;
    view2131362613.setOnClickListener(null);
    view2131362613 = null;
    ((TextView) view2131362076).removeTextChangedListener(view2131362076TextWatcher);
    view2131362076TextWatcher = null;
    view2131362076 = null;
    view2131362607.setOnClickListener(null);
    view2131362607 = null;
  }
}
