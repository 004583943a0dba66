/*
 * Binds the views of a user-list row holder. The constructor finds the see-all button and the
 * nested list by id, casts each to its field type and stores it on the holder.
 */
package com.mivero.ui.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.SeeAllButton;

import butterknife.internal.Utils;

public class HomeDynamicAdapter$ApiHolder_ViewBinding implements Unbinder {
  public HomeDynamicAdapter$ApiHolder_ViewBinding(HomeDynamicAdapter.ApiHolder target, View view) {
    target.sabMore = Utils.castView(Utils.findRequiredView(view, R.id.sab_more, "field 'sabMore'"), R.id.sab_more, "field 'sabMore'", SeeAllButton.class);
    target.rvList = Utils.castView(Utils.findRequiredView(view, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  /**
   * Has an empty body, so the holder keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
