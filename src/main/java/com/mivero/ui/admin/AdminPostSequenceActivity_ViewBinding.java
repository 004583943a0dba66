/*
 * Connects AdminPostSequenceActivity to its layout: finds each required view by id under a source
 * view, casts it into the activity's field, and installs debouncing click handlers on the date
 * label and the submit button. Those two clickable views are also kept in public fields here.
 * unbind nulls the activity's view fields and detaches this binding from the activity, and it
 * succeeds only once.
 */
package com.mivero.ui.admin;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdminPostSequenceActivity_ViewBinding implements Unbinder {

  private AdminPostSequenceActivity target;

  public View tvDateView;
  public View btnSubmitView;

  public AdminPostSequenceActivity_ViewBinding(final AdminPostSequenceActivity target, View source) {
    this.target = target;
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llProgress = Utils.findRequiredView(source, R.id.ll_progress, "field 'llProgress'");
    // This screen's list is looked up as rv_users, so its layout has to provide that id rather
    // than rv_items.
    target.rvUsers = Utils.castView(Utils.findRequiredView(source, R.id.rv_users, "field 'rvUsers'"), R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onDateCLick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View view) {target.onDateCLick();
      }
    });
    // etLimit gets no click listener and is only read by onSubmitClick; casting to TextView means
    // an EditText in the layout also satisfies it.
    target.etLimit = Utils.castView(Utils.findRequiredView(source, R.id.et_limit, "field 'etLimit'"), R.id.et_limit, "field 'etLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", LoadingTextButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View view) {target.onSubmitClick();
      }
    });
  }

  public void unbind() {
    AdminPostSequenceActivity target = this.target;
    // After target is cleared here, a second unbind finds null and throws rather than touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llProgress = null;
    target.rvUsers = null;
    target.tvDate = null;
    target.etLimit = null;
    target.btnSubmit = null;
  }
}
