/*
 * Binds FindUsersActivity's five views and turns edits of et_search into onSearchChanged calls.
 * Each required view is found by id and cast to its field type. The anonymous TextWatcher forwards
 * only onTextChanged, casting the CharSequence to Editable, while its other two callbacks do
 * nothing. The search field itself is kept in etSearchView.
 */
package com.mivero.ui.youtomail;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.mivero.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class FindUsersActivity_ViewBinding implements Unbinder {
  public View etSearchView;

  public FindUsersActivity_ViewBinding(final FindUsersActivity target, View source) {
    View view;
    target.progressBar = Utils.castView(Utils.findRequiredView(source,
        R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'",
        ContentLoadingProgressBar.class);
    target.rvList = Utils.castView(Utils.findRequiredView(source,
        R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source,
        R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.slFriends = Utils.castView(Utils.findRequiredView(source,
        R.id.sl_friends, "field 'slFriends'"), R.id.sl_friends, "field 'slFriends'", ShimmerFrameLayout.class);
    // et_search backs both a field and a method, so one lookup serves the cast field and the text
    // listener.
    view = Utils.findRequiredView(source,
        R.id.et_search, "field 'etSearch' and method 'onSearchChanged'");
    target.etSearch = Utils.castView(view,
        R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    TextWatcher etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An EditText reports its Editable content here, so the cast holds; the quoted names
        // identify the method and parameter in the error raised if it did not.
        target.onSearchChanged(Utils.castParam(s, "onTextChanged", 0, "onSearchChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
  }

  @Override
  public void unbind() {
    // Nothing is released on unbind
  }
}
