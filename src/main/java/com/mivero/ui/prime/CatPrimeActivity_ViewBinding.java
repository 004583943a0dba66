/*
 * Connects CatPrimeActivity to its layout. The constructor finds the required toolbar and list
 * views, casts them into the target's fields, and routes debounced taps on the library row to
 * onLibraryClick. unbind removes that click listener and can be called only once.
 */
package com.mivero.ui.prime;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CatPrimeActivity_ViewBinding implements Unbinder {
  public View libraryView;

  public CatPrimeActivity_ViewBinding(CatPrimeActivity target, View source) {
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_my_library, "method 'onLibraryClick'");
    libraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLibraryClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds libraryView already null and throws, so repeated unbinding fails with an
    // exception instead of passing silently.
    if (libraryView == null) throw new IllegalStateException("Bindings already cleared.");
    libraryView.setOnClickListener(null);
    libraryView = null;
  }
}
