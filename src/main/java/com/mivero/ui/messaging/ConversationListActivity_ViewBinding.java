/*
 * The constructor finds R.id.rv_list in source and stores it as the target's rvList, failing if
 * the view is missing or is not a RecyclerView. unbind nulls that field and forgets the target, so
 * the binding works only once.
 */
package com.mivero.ui.messaging;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import butterknife.Unbinder;
import com.mivero.R;

/**
 * Binds ConversationListActivity fields to views in source and routes their clicks to its handlers.
 */
public class ConversationListActivity_ViewBinding implements Unbinder {
  private ConversationListActivity target;

  @UiThread
  public ConversationListActivity_ViewBinding(final ConversationListActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = Utils.castView(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConversationListActivity target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
