/*
 * Finds the four views that ConversationsRequestActivity binds by id in the source view, casts
 * each one to its field type and assigns it to the target; no click or text listeners are
 * attached, and unbind releases nothing.
 */
package com.mivero.ui.youtomail;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.mivero.R;

public class ConversationsRequestActivity_ViewBinding implements Unbinder {

  public ConversationsRequestActivity_ViewBinding(ConversationsRequestActivity target, View source) {
    // Each lookup fails with the quoted field name when the id is absent from the layout.
    target.toolbar = Utils.castView(Utils.findRequiredView(source,
        R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source,
        R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'",
        ContentLoadingProgressBar.class);
    target.refresh = Utils.castView(Utils.findRequiredView(source,
        R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'",
        SwipeRefreshLayout.class);
    target.rvList = Utils.castView(Utils.findRequiredView(source,
        R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Nothing is released on unbind
  }
}
