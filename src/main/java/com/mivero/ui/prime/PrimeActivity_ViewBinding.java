/*
 * Connects a PrimeActivity layout to its activity. Four required views are looked up, cast and
 * stored in the activity's fields. Three more views get debounced click listeners that call the
 * activity's handlers. Every id used here must exist under the passed root view, or
 * findRequiredView fails.
 */
package com.mivero.ui.prime;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The three public view fields keep the click-wired views. unbind has an empty body, so those
 * listeners stay attached after it is called.
 */
public class PrimeActivity_ViewBinding implements Unbinder {
  public View myLibraryView;
  public View searchInputView;
  public View tvSearchView;

  public PrimeActivity_ViewBinding(PrimeActivity target, View view) {
    target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBack = Utils.castView(Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rvList = Utils.castView(Utils.findRequiredView(view, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    myLibraryView = Utils.findRequiredView(view, R.id.ll_my_library, "method 'onLibraryClick'");
    // A DebouncingOnClickListener drops a second click that arrives before the first one is
    // handled, so a quick double tap calls onLibraryClick only once.
    myLibraryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLibraryClick();
      }
    });
    // Both the search input and tv_search call onSearchPrimeClick, so a tap on either starts the
    // same action.
    searchInputView = Utils.findRequiredView(view, R.id.search_input, "method 'onSearchPrimeClick'");
    searchInputView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchPrimeClick();
      }
    });
    tvSearchView = Utils.findRequiredView(view, R.id.tv_search, "method 'onSearchPrimeClick'");
    tvSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchPrimeClick();
      }
    });
  }

  @Override public void unbind() { }
}
