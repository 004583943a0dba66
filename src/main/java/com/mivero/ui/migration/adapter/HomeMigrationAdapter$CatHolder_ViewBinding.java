/*
 * Resolves tvTitle and rvList for a CatHolder from its row view, by id and by type. rv_list is the
 * same id that ApiHolder reads, and each lookup only searches inside its own row.
 */
package com.mivero.ui.migration.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivero.R;

public class HomeMigrationAdapter$CatHolder_ViewBinding implements Unbinder {
  public HomeMigrationAdapter$CatHolder_ViewBinding(HomeMigrationAdapter.CatHolder target,
                                                    View source) {
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'",  TextView.class);
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'",  RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
