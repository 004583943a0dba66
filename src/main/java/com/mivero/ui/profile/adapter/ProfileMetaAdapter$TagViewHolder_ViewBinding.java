/*
 * Binds the two views of a ProfileMetaAdapter row onto its holder's fields and clears them again
 * on unbind.
 */
package com.mivero.ui.profile.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.CustomCatItem;

public class ProfileMetaAdapter$TagViewHolder_ViewBinding implements Unbinder {
  private ProfileMetaAdapter.TagViewHolder target;

  @UiThread
  public ProfileMetaAdapter$TagViewHolder_ViewBinding(ProfileMetaAdapter.TagViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the inflated layout lacks its id, so a row layout without ll_main or
    // cci_item fails here, when the holder is created.
    target.llMain = Utils.findRequiredView(source, R.id.ll_main, "field 'llMain'");
    target.cciItem = Utils.findRequiredViewAsType(source, R.id.cci_item, "field 'cciItem'", CustomCatItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileMetaAdapter.TagViewHolder target = this.target;
    // The target reference is dropped before the fields are nulled, so a second unbind call fails
    // here instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.cciItem = null;
  }
}
