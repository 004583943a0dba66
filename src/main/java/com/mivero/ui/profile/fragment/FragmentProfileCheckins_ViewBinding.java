/*
 * Connects FragmentProfileCheckins to its views for ButterKnife. The constructor finds five views
 * by id in the given layout and stores them in the fragment's fields, and unbind sets them back to
 * null. ButterKnife.bind in the fragment's onCreateView leads to this constructor.
 */
package com.mivero.ui.profile.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.ListPlaceHolderView;

public class FragmentProfileCheckins_ViewBinding implements Unbinder {
  private FragmentProfileCheckins target;

  @UiThread
  public FragmentProfileCheckins_ViewBinding(FragmentProfileCheckins target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when no view has that id or the view has another type; the
    // quoted field name goes into the error message.
    target.rvCheckins = Utils.findRequiredViewAsType(source, R.id.rv_checkins, "field 'rvCheckins'", RecyclerView.class);
    target.rvTopLocation = Utils.findRequiredViewAsType(source, R.id.rv_top_locations, "field 'rvTopLocation'", RecyclerView.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", ListPlaceHolderView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentProfileCheckins target = this.target;
    // target is cleared before the fields, so a second unbind fails with this exception instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCheckins = null;
    target.rvTopLocation = null;
    target.placeholder = null;
    target.progress = null;
    target.pbProgress = null;
  }
}
