package com.mivero.ui.admin.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import binding.ViewBindingUtils;

/**
 * Binds the four required views of one prime row.
 */
public class AdminSelectPrimesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Any id missing from the row layout fails here.
   */
  public AdminSelectPrimesAdapter$MyViewHolder_ViewBinding(
      AdminSelectPrimesAdapter.MyViewHolder target, View source) {
    View view;
    view = ViewBindingUtils.findRequiredView(source, R.id.iv_prime, "field 'ivPrime'");
    target.ivPrime = ViewBindingUtils.castView(view, R.id.iv_prime, "field 'ivPrime'", ImageView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = ViewBindingUtils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = ViewBindingUtils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.cb_selected, "field 'cbSelected'");
    target.cbSelected = ViewBindingUtils.castView(view, R.id.cb_selected, "field 'cbSelected'", CheckBox.class);
  }
  @Override public void unbind() { }
}
