package com.mivero.ui.admin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

/**
 * Binds the required tv_term view of one label row.
 */
public class AdminLabelsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * A row layout without tv_term fails at binding time.
   */
  public AdminLabelsAdapter$MyViewHolder_ViewBinding(AdminLabelsAdapter.MyViewHolder target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.tv_term, "field 'tvTerm'");
    target.tvTerm = Utils.castView(view, R.id.tv_term, "field 'tvTerm'", TextView.class);
  }
  @Override public void unbind() { }
}
