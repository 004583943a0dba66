/*
 * Binds only a click handler. The post row of JourneyPostDialog calls onPostClick through a
 * debounced listener, and the row view is kept in llPostView; the dialog has no bound fields.
 */
package com.mivero.ui.common.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JourneyPostDialog_ViewBinding implements Unbinder {
  public View llPostView;

  public JourneyPostDialog_ViewBinding(final JourneyPostDialog target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.ll_post, "method 'onPostClick'");
    llPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPostClick();
      }
    });
  }
  @Override public void unbind() { }
}
