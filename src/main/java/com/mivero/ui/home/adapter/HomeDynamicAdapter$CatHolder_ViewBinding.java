/*
 * Finds the title text and the nested list by id in a categories row and assigns them to the
 * holder. If the layout lacks either view, the lookup fails with an exception naming the field.
 */
package com.mivero.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class HomeDynamicAdapter$CatHolder_ViewBinding implements Unbinder {
  public HomeDynamicAdapter$CatHolder_ViewBinding(HomeDynamicAdapter.CatHolder target, View view) {
    target.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.castView(Utils.findRequiredView(view, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  /**
   * Has an empty body, so nothing is released.
   */
  @Override
  public void unbind() {
  }
}
