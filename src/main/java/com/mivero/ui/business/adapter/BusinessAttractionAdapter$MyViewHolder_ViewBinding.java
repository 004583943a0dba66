/*
 * Connects the five view fields of a BusinessAttractionAdapter row holder to the views with
 * matching ids inside the row, and sets them back to null on unbind.
 */
package com.mivero.ui.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivero.R;

public class BusinessAttractionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs; null means the bindings were already cleared.
   */
  private BusinessAttractionAdapter.MyViewHolder target;

  @UiThread
  public BusinessAttractionAdapter$MyViewHolder_ViewBinding(
      BusinessAttractionAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view is not of the given class, and the
    // message names the field.
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCat = Utils.findRequiredViewAsType(source, R.id.tv_cat, "field 'tvCat'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessAttractionAdapter.MyViewHolder target = this.target;
    // A second unbind fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLocation = null;
    target.tvName = null;
    target.tvCat = null;
    target.tvDistance = null;
    target.tvRate = null;
  }
}
