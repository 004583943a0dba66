/*
 * Binds the list, progress bar and placeholder of FragmentSearchHashtag to views found by id in
 * its layout, and clears them again. Lookup fails with an exception naming the field if an id is
 * absent or its view has another type. unbind works once and then throws on any later call.
 */
package com.mivero.ui.search.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.ListPlaceHolderView;

public class FragmentSearchHashtag_ViewBinding implements Unbinder {
  private FragmentSearchHashtag target;

  @UiThread
  public FragmentSearchHashtag_ViewBinding(FragmentSearchHashtag target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", ListPlaceHolderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSearchHashtag target = this.target;
    // A repeated unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these nulls, calls that touch progress or placeholder, such as error callbacks, would
    // throw until views are bound again.
    target.rvList = null;
    target.progress = null;
    target.placeholder = null;
  }
}
