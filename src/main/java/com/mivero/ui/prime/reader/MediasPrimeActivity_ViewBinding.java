/*
 * Fills MediasPrimeActivity's toolbar and rvList fields from the source view by id when
 * constructed, and sets them back to null in unbind.
 */
package com.mivero.ui.prime.reader;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import butterknife.Unbinder;
import com.mivero.R;

/**
 * Binds MediasPrimeActivity fields to views in source and routes their clicks to its handlers.
 */
public class MediasPrimeActivity_ViewBinding implements Unbinder {
  private MediasPrimeActivity target;

  @UiThread
  public MediasPrimeActivity_ViewBinding(final MediasPrimeActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view has another
    // type; both name the field in the message.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = Utils.castView(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MediasPrimeActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvList = null;
  }
}
