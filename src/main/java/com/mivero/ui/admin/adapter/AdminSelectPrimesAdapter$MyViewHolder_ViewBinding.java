package com.mivero.ui.admin.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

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
    view = Utils.findRequiredView(source, R.id.iv_prime, "field 'ivPrime'");
    target.ivPrime = Utils.castView(view, R.id.iv_prime, "field 'ivPrime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_selected, "field 'cbSelected'");
    target.cbSelected = Utils.castView(view, R.id.cb_selected, "field 'cbSelected'", CheckBox.class);
  }
  @Override public void unbind() { }
}
