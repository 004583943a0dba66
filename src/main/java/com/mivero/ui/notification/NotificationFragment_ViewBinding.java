/*
 * Binds NotificationFragment's views from the inflated root. Each field is looked up by id with
 * findRequiredView, which throws when the id is absent, and cast with castView, which throws on a
 * wrong type. rl_request also gets a click handler that forwards to onRequestListClick, and unbind
 * releases nothing.
 */
package com.mivero.ui.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class NotificationFragment_ViewBinding implements Unbinder {
  /**
   * Keeps the rl_request view that carries the click listener.
   */
  public View rlRequestsView;

  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    target.ivMenu = Utils.castView(Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu'"), R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.ivSubscriptionType = Utils.castView(Utils.findRequiredView(source, R.id.iv_subscription_type, "field 'ivSubscriptionType'"), R.id.iv_subscription_type, "field 'ivSubscriptionType'", ImageView.class);
    target.ivUpdateDot = Utils.castView(Utils.findRequiredView(source, R.id.iv_update_dot, "field 'ivUpdateDot'"), R.id.iv_update_dot, "field 'ivUpdateDot'", ImageView.class);
    target.rvNotifications = Utils.castView(Utils.findRequiredView(source, R.id.rv_notifications, "field 'rvNotifications'"), R.id.rv_notifications, "field 'rvNotifications'", RecyclerView.class);
    target.placeholder = Utils.castView(Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'"), R.id.placeholder, "field 'placeholder'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_request, "field 'rlRequests' and method 'onRequestListClick'");
    target.rlRequests = view;
    rlRequestsView = view;
    // DebouncingOnClickListener ignores taps that arrive before it re-enables itself on the main
    // thread, so a quick double tap starts the requests screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestListClick();
      }
    });
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh, "field 'refreshLayout'"), R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'", TextView.class);
    // llOffline is typed as a plain View, so no cast is needed.
    target.llOffline = Utils.findRequiredView(source, R.id.ll_offline, "field 'llOffline'");
    target.slNotification = Utils.castView(Utils.findRequiredView(source, R.id.sl_notification, "field 'slNotification'"), R.id.sl_notification, "field 'slNotification'", ShimmerFrameLayout.class);
  }
  @Override public void unbind() { }
}
