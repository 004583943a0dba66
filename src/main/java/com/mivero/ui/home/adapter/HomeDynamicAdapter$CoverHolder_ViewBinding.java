/*
 * Finds the cover image view by id and assigns it to the cover row holder. unbind has nothing to
 * release.
 */
package com.mivero.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class HomeDynamicAdapter$CoverHolder_ViewBinding implements Unbinder {
  public HomeDynamicAdapter$CoverHolder_ViewBinding(HomeDynamicAdapter.CoverHolder target, View view) {
    // If the layout lacks this id, the lookup fails with an exception naming 'ivCover'.
    target.ivCover = Utils.castView(Utils.findRequiredView(view, R.id.iv_cover, "field 'ivCover'"), R.id.iv_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
