/*
 * Looks up the five row views of a BusinessSuggestAdapter holder and casts each to its field's
 * type. A missing id or a wrong view type fails at binding time, not at first use.
 */
package com.mivero.ui.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class BusinessSuggestAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public BusinessSuggestAdapter$MyViewHolder_ViewBinding(BusinessSuggestAdapter.MyViewHolder target,
                                                         View source) {
    target.ivLocation = Utils.castView(Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation'"), R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCat = Utils.castView(Utils.findRequiredView(source, R.id.tv_cat, "field 'tvCat'"), R.id.tv_cat, "field 'tvCat'", TextView.class);
    target.tvDistance = Utils.castView(Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'"), R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvRate = Utils.castView(Utils.findRequiredView(source, R.id.tv_rate, "field 'tvRate'"), R.id.tv_rate, "field 'tvRate'", TextView.class);
  }

  /**
   * unbind does nothing, so the holder's fields still point at their views afterwards.
   */
  @Override
  public void unbind() {
  }
}
