/*
 * Finds the iv_image view in an item layout, checks that it is an ImageView and stores it in the
 * holder's ivImage field. findRequiredView fails if the id is absent.
 */
package com.mivero.ui.login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class BackImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public BackImageAdapter$MyViewHolder_ViewBinding(BackImageAdapter.MyViewHolder target,
      View source) {
    target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
  }
  @Override public void unbind() { }
}
