/*
 * Binds AdminSequenceActivity's toolbar, progress view, list, date label, count field and submit
 * button by id. It fails at once if any view is absent or of the wrong type. The date label and
 * submit button get debounced click listeners that call onDateCLick and onSubmitClick.
 */
package com.mivero.ui.admin;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;

public class AdminSequenceActivity_ViewBinding implements Unbinder {
  public AdminSequenceActivity_ViewBinding(final AdminSequenceActivity target, View source) {
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The progress container is kept as a plain View, so no cast is made.
    target.llProgress = Utils.findRequiredView(source, R.id.ll_progress, "field 'llProgress'");
    target.rvUsers = Utils.castView(Utils.findRequiredView(source, R.id.rv_users, "field 'rvUsers'"), R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onDateCLick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateCLick();
      }
    });
    // etLimit is bound as a TextView with no listener; onSubmitClick reads its text.
    target.etLimit = Utils.castView(Utils.findRequiredView(source, R.id.et_limit, "field 'etLimit'"), R.id.et_limit, "field 'etLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", LoadingTextButton.class);
    viewBtnSubmit = view;
    // Debouncing here works together with the loading check in onSubmitClick against repeated
    // submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
    public View viewTvDate;

    public View viewBtnSubmit;
}
