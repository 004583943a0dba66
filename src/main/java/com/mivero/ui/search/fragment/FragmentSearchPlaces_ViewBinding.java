/*
 * Binds three views of FragmentSearchPlaces's layout into its fields when constructed and clears
 * them again on unbind. The constructor looks each view up by ID inside the given root view and
 * checks its class, while unbind nulls the same three fields and works only once per binding.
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

public class FragmentSearchPlaces_ViewBinding implements Unbinder {
  private FragmentSearchPlaces target;

  @UiThread
  public FragmentSearchPlaces_ViewBinding(FragmentSearchPlaces target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the ID is absent or the
    // view has another class, so a layout change surfaces here rather than as a later null.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", ListPlaceHolderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSearchPlaces target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.progress = null;
    target.placeholder = null;
  }
}
