/*
 * Looks up the image, name and price views of a ResidencesAdapter holder, requiring each id to be
 * present and of the field's type.
 */
package com.mivero.ui.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class ResidencesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ResidencesAdapter$MyViewHolder_ViewBinding(ResidencesAdapter.MyViewHolder target,
                                                    View source) {
    target.ivLocation = Utils.castView(Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation'"), R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  /**
   * Nothing is released, so the fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
