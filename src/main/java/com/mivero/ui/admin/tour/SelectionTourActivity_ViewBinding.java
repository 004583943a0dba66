/*
 * Binds a SelectionTourActivity to its layout. Each required view is found by id under source and
 * cast into the activity's fields. Every search box edit is forwarded to onSearchTextChanged, and
 * debounced clicks on the submit icon call onSubmitClick. All of this runs once in the
 * constructor, which throws if a listed id is missing or has the wrong type.
 */
package com.mivero.ui.admin.tour;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectionTourActivity_ViewBinding implements Unbinder {

  public SelectionTourActivity_ViewBinding(final SelectionTourActivity target, View source) {
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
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

      @Override
      public void afterTextChanged(Editable s) {
        // The final text of each edit reaches onSearchTextChanged, which uses its length to decide
        // whether to search, reload or ignore it.
        target.onSearchTextChanged(s);
      }
    });
    // rlNoContent is typed as a plain View, so no cast is needed.
    target.rlNoContent = Utils.findRequiredView(source, R.id.rl_no_content, "field 'rlNoContent'");
    // The submit icon has no field in the activity. Only its click handler is bound, and the raw
    // view is kept in submitView.
    view = Utils.findRequiredView(source, R.id.iv_submit, "method 'onSubmitClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
  }

  public View etSearchView;

  public View submitView;
  /**
   * unbind leaves the fields and listeners set by the constructor in place.
   */
  @Override public void unbind() { }
}
