/*
 * Wires a CollectionDialogPublishFragment to views found under a given root view. Each required
 * view is looked up by resource id and cast into the matching target field. Search text edits are
 * forwarded to onSearchTextChanged, and debounced clicks on the search and sort icons go to
 * clearSearch and sortClick. All lookups run once in the constructor, so the layout must already
 * contain every id when the binding is created.
 */
package com.mivero.ui.admin.slider.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.ListPlaceHolderView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CollectionDialogPublishFragment_ViewBinding implements Unbinder {

  /**
   * Utils.findRequiredView throws if the id is missing under source, and castView throws if the
   * view has another type; the quoted string names the field or method in that error.
   */
  public CollectionDialogPublishFragment_ViewBinding(CollectionDialogPublishFragment target, View source) {
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);
    target.placeholder = Utils.castView(Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'"), R.id.placeholder, "field 'placeholder'", ListPlaceHolderView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onSearchTextChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Only afterTextChanged forwards, so the target gets the full edited text once per change;
      // the before and on callbacks stay empty.
      @Override
      public void afterTextChanged(Editable s) {
        target.onSearchTextChanged(s);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_title, "field 'ivSearchTitle' and method 'clearSearch'");
    target.ivSearchTitle = Utils.castView(view, R.id.iv_search_title, "field 'ivSearchTitle'", ImageView.class);
    ivSearchTitleView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a burst of taps
    // reaches clearSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'sortClick'");
    target.ivSort = Utils.castView(view, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    ivSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortClick();
      }
    });
  }

  public View etSearchView;

  public View ivSearchTitleView;

  public View ivSortView;
  /**
   * unbind leaves the target fields and the attached listeners in place.
   */
  @Override public void unbind() { }
}
