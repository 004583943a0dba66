/*
 * Looks up a meta tag row's icon, container and label by id in the row view and stores them in the
 * holder's fields. unbind later clears those same fields.
 */
package com.mivero.ui.explorer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivero.R;

public class ExplorerMetaTagsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExplorerMetaTagsAdapter.MyViewHolder target;

  @UiThread
  public ExplorerMetaTagsAdapter$MyViewHolder_ViewBinding(ExplorerMetaTagsAdapter.MyViewHolder target,
                                                          View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the view it searches, so every layout
    // bound here must contain all three ids.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.llMain = Utils.findRequiredView(source, R.id.ll_main, "field 'llMain'");
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExplorerMetaTagsAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.llMain = null;
    target.tvText = null;
  }
}
