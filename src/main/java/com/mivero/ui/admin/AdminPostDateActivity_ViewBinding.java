/*
 * Looks up AdminPostDateActivity's views by id under a source view, casts them into the activity's
 * fields and attaches click handlers for the two date labels and the submit button. The clickable
 * views are also kept in public fields of this binding. unbind drops the link to the activity and
 * nulls its view fields. It works only once per binding and throws on a second call.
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

public class AdminPostDateActivity_ViewBinding implements Unbinder {

  private AdminPostDateActivity target;

  public View tvFromView;
  public View tvToView;
  public View btnSubmitView;

  public AdminPostDateActivity_ViewBinding(final AdminPostDateActivity target, View source) {
    this.target = target;
    // Each lookup stops with the quoted field description if the id is missing or the view has the
    // wrong class, which ties this binding to the layout loaded in onCreate.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llProgress = Utils.findRequiredView(source, R.id.ll_progress, "field 'llProgress'");
    target.rvItems = Utils.castView(Utils.findRequiredView(source, R.id.rv_items, "field 'rvItems'"), R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_from, "field 'tvFrom' and method 'onFromCLick'");
    target.tvFrom = Utils.castView(view, R.id.tv_from, "field 'tvFrom'", TextView.class);
    tvFromView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap on a
    // date label shows a single picker.
    view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View view) {target.onFromCLick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to, "field 'tvTo' and method 'onToCLick'");
    target.tvTo = Utils.castView(view, R.id.tv_to, "field 'tvTo'", TextView.class);
    tvToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View view) {target.onToCLick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", LoadingTextButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View view) {target.onSubmitClick();
      }
    });
  }

  public void unbind() {
    AdminPostDateActivity target = this.target;
    // Nulling target before clearing fields makes any later unbind find null and throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llProgress = null;
    target.rvItems = null;
    target.tvFrom = null;
    target.tvTo = null;
    target.btnSubmit = null;
  }
}
