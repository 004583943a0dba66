/*
 * Binds the four views of a TopCheckinAdapter row onto its holder's fields and nulls them on
 * unbind.
 */
package com.mivero.ui.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivero.R;

public class TopCheckinAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private TopCheckinAdapter.TopViewHolder target;

  @UiThread
  public TopCheckinAdapter$TopViewHolder_ViewBinding(TopCheckinAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated layout, and the typed lookups also
    // check the view class. Both row layouts must therefore contain all four ids with matching
    // view types.
    target.llMain = Utils.findRequiredView(source, R.id.ll_main, "field 'llMain'");
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopCheckinAdapter.TopViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.tvText = null;
    target.tvCount = null;
    target.ivIcon = null;
  }
}
