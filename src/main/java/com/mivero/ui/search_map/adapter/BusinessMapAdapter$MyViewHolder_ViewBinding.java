/*
 * Binds the five views of one business row to the fields of BusinessMapAdapter.MyViewHolder and
 * clears them again. The constructor resolves each view by ID within the row's root view and fails
 * if one is absent or of another class; unbind nulls the same fields and throws if called twice.
 */
package com.mivero.ui.search_map.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivero.R;

public class BusinessMapAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BusinessMapAdapter.MyViewHolder target;

  @UiThread
  public BusinessMapAdapter$MyViewHolder_ViewBinding(BusinessMapAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCat = Utils.findRequiredViewAsType(source, R.id.tv_cat, "field 'tvCat'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessMapAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at once instead of nulling fields of a
    // holder that is no longer bound.
    this.target = null;

    target.ivLocation = null;
    target.tvName = null;
    target.tvCat = null;
    target.tvDistance = null;
    target.tvRate = null;
  }
}
