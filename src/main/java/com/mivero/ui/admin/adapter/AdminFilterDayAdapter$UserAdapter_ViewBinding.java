package com.mivero.ui.admin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

/**
 * Binds the required tv_count and tv_date views of one day row.
 */
public class AdminFilterDayAdapter$UserAdapter_ViewBinding implements Unbinder {
  /**
   * Both ids must exist in the row layout or binding fails here.
   */
  public AdminFilterDayAdapter$UserAdapter_ViewBinding(AdminFilterDayAdapter.UserAdapter target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
  }
  @Override public void unbind() { }
}
