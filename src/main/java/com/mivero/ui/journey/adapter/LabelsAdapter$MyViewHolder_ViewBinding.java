/*
 * Sets LabelsAdapter.MyViewHolder's tvTerm to the tv_term view found in the row, failing fast if
 * that id is missing or not a TextView. unbind nulls it again and throws if called a second time.
 */
package com.mivero.ui.journey.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class LabelsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LabelsAdapter.MyViewHolder target;

  public LabelsAdapter$MyViewHolder_ViewBinding(LabelsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvTerm = Utils.castView(Utils.findRequiredView(source, R.id.tv_term, "field 'tvTerm'"), R.id.tv_term, "field 'tvTerm'", TextView.class);
  }

  public void unbind() {
    LabelsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTerm = null;
  }
}
