package com.mivero.ui.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import binding.ViewBindingUtils;

/**
 * Binds the suggest row's five views; a missing id in the layout fails on bind.
 */
public class BusinessSuggestAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public BusinessSuggestAdapter$MyViewHolder_ViewBinding(BusinessSuggestAdapter.MyViewHolder target,
                                                         View source) {
    target.ivLocation = ViewBindingUtils.cast(ViewBindingUtils.findRequired(source, R.id.iv_location, "field 'ivLocation'"), R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvName = ViewBindingUtils.cast(ViewBindingUtils.findRequired(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCat = ViewBindingUtils.cast(ViewBindingUtils.findRequired(source, R.id.tv_cat, "field 'tvCat'"), R.id.tv_cat, "field 'tvCat'", TextView.class);
    target.tvDistance = ViewBindingUtils.cast(ViewBindingUtils.findRequired(source, R.id.tv_distance, "field 'tvDistance'"), R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvRate = ViewBindingUtils.cast(ViewBindingUtils.findRequired(source, R.id.tv_rate, "field 'tvRate'"), R.id.tv_rate, "field 'tvRate'", TextView.class);
  }

  /**
   * Left empty since the bound fields are kept for the holder's life.
   */
  @Override
  public void unbind() {
  }
}
