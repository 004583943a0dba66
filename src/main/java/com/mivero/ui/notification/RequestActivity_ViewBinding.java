/*
 * Fills RequestActivity's toolbar and rvRequests from a root view by id and type, and throws if
 * either is missing or of the wrong type. unbind releases nothing.
 */
package com.mivero.ui.notification;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivero.R;

public class RequestActivity_ViewBinding implements Unbinder {
  public RequestActivity_ViewBinding(RequestActivity target, View source) {
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvRequests = Utils.castView(Utils.findRequiredView(source, R.id.rv_requests, "field 'rvRequests'"), R.id.rv_requests, "field 'rvRequests'", RecyclerView.class);
  }
  @Override public void unbind() { }
}
