/*
 * Looks up iv_cover in a cover row and stores it in the holder as an ImageView. The lookup fails
 * with the field name if the id is absent or the view is not an ImageView.
 */
package com.mivero.ui.migration.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivero.R;

public class HomeMigrationAdapter$CoverHolder_ViewBinding implements Unbinder {
  public HomeMigrationAdapter$CoverHolder_ViewBinding(HomeMigrationAdapter.CoverHolder target,
                                                      View source) {
    target.ivCover = Utils.castView(Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover'"), R.id.iv_cover, "field 'ivCover'",  ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
