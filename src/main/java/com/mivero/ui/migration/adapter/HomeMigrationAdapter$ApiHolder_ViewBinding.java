/*
 * Fills an ApiHolder's sabPrime and rvList from the inflated row view, looking each one up by id
 * and checking that it has the expected class.
 */
package com.mivero.ui.migration.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.SeeAllButton;

public class HomeMigrationAdapter$ApiHolder_ViewBinding implements Unbinder {
  public HomeMigrationAdapter$ApiHolder_ViewBinding(HomeMigrationAdapter.ApiHolder target,
                                                    View source) {
    // A missing id or a view of another class stops construction with an error that names the
    // field, so item_prime_list must keep both ids.
    target.sabPrime = Utils.castView(Utils.findRequiredView(source, R.id.sab_prime, "field 'sabPrime'"), R.id.sab_prime, "field 'sabPrime'",  SeeAllButton.class);
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'",  RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
