/*
 * Wires SearchMapActivity to its layout: each required view is looked up in source, cast to the
 * target field's type and stored on the activity, and five views also get listeners that call back
 * into the activity. Text edits in et_search reach onSearchTextChanged, and taps on tv_clear,
 * tv_here_search, iv_back and iv_gps reach onSearchClear, onSearchHere, onBackClick and
 * findMyLocation. The constructor must run after the activity's content view exists, because every
 * lookup is required and fails at once when an id is missing or the view has another type.
 */
package com.mivero.ui.search_map;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchMapActivity_ViewBinding implements Unbinder {
  /**
   * Views that carry listeners are kept here; iv_back and iv_gps are assigned only here, not to
   * the activity.
   */
  public View etSearchView;

  public View tvClearView;

  public View tvHereSearchView;

  public View ivBackView;

  public View ivGpsView;

  public SearchMapActivity_ViewBinding(SearchMapActivity target, View source) {
    target.rvMeta = Utils.castView(Utils.findRequiredView(source, R.id.rv_meta, "field 'rvMeta'"), R.id.rv_meta, "field 'rvMeta'", RecyclerView.class);
    target.rvPlace = Utils.castView(Utils.findRequiredView(source, R.id.rv_places, "field 'rvPlace'"), R.id.rv_places, "field 'rvPlace'", RecyclerView.class);
    target.rvSearch = Utils.castView(Utils.findRequiredView(source, R.id.rv_search, "field 'rvSearch'"), R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onSearchTextChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // Only afterTextChanged forwards, passing the full Editable once each edit is applied; the
    // other two callbacks are left empty.
    TextWatcher watcher = new android.text.TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearchTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(watcher);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onSearchClear'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    // ButterKnife's debouncing listener drops further clicks until its reset is posted on the main
    // thread, so a quick double tap calls onSearchClear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_here_search, "field 'tvHereSearch' and method 'onSearchHere'");
    target.tvHereSearch = Utils.castView(view, R.id.tv_here_search, "field 'tvHereSearch'", TextView.class);
    tvHereSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchHere();
      }
    });
    target.llProgress = Utils.findRequiredView(source, R.id.ll_progress, "field 'llProgress'");
    ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    ivGpsView = Utils.findRequiredView(source, R.id.iv_gps, "method 'findMyLocation'");
    ivGpsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findMyLocation();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
