/*
 * Looks up each child view of the home screen layout by resource id, casts it to its expected
 * widget type and stores it in the matching field of the fragment passed in, all inside the
 * constructor. Seven of those views also get click listeners that forward to fragment methods, and
 * the same views are kept in this object's public fields. The journey button and its label share
 * one handler, and the check-in button and its label share another. The backdrop view, message row
 * and tutorial icon each call their own method. Every lookup is required, so a layout lacking any
 * of these ids fails while this object is being built.
 */
package com.mivero.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.TopActionLayout;

public class DynamicHomeFragment_ViewBinding implements Unbinder {
  /**
   * Each of these seven fields is set once in the constructor to the same view that received the
   * matching click listener.
   */
  public View rlMessageView;

  public View fabAddJourneyView;

  public View fabAddCheckinView;

  public View tvAddCheckInView;

  public View tvAddJourneyView;

  public View viewBgFabView;

  public View ivTutorialView;

  /**
   * Both arguments must be non-null, because source is searched for every id and target receives
   * the views. A missing id makes findRequiredView throw with the quoted field description, and a
   * view of the wrong widget type makes castView throw.
   */
  public DynamicHomeFragment_ViewBinding(final DynamicHomeFragment target, View source) {
    target.ivMenu = Utils.castView(Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu'"), R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.ivSubscriptionType = Utils.castView(Utils.findRequiredView(source, R.id.iv_subscription_type, "field 'ivSubscriptionType'"), R.id.iv_subscription_type, "field 'ivSubscriptionType'", ImageView.class);
    // Reused for each view that needs both a field and a listener, so each such view is looked up
    // once and then cast, stored and wired.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onMessageClick'");
    target.rlMessage = view;
    rlMessageView = view;
    // DebouncingOnClickListener forwards a click to doClick only when no other debounced click is
    // pending, so a quick double tap calls onMessageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMessageClick();
      }
    });
    target.ivUpdateDot = Utils.castView(Utils.findRequiredView(source, R.id.iv_update_dot, "field 'ivUpdateDot'"), R.id.iv_update_dot, "field 'ivUpdateDot'", ImageView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh, "field 'swipeRefreshLayout'"), R.id.refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.taLayout = Utils.castView(Utils.findRequiredView(source, R.id.ta_layout, "field 'taLayout'"), R.id.ta_layout, "field 'taLayout'", TopActionLayout.class);
    target.rvParties = Utils.castView(Utils.findRequiredView(source, R.id.rv_parties, "field 'rvParties'"), R.id.rv_parties, "field 'rvParties'", RecyclerView.class);
    target.ctaParties = Utils.castView(Utils.findRequiredView(source, R.id.cta_parties, "field 'ctaParties'"), R.id.cta_parties, "field 'ctaParties'", CallToActionLayout.class);
    // Stored without castView, so the field takes any View and no type check happens here;
    // rlFabMain and viewBgFab are bound the same way.
    target.llOffline = Utils.findRequiredView(source, R.id.ll_offline, "field 'llOffline'");
    target.pbMain = Utils.castView(Utils.findRequiredView(source, R.id.pb_main, "field 'pbMain'"), R.id.pb_main, "field 'pbMain'", ProgressBar.class);
    target.fabMain = Utils.castView(Utils.findRequiredView(source, R.id.fab_main, "field 'fabMain'"), R.id.fab_main, "field 'fabMain'", ImageView.class);
    target.rlFabMain = Utils.findRequiredView(source, R.id.rl_fab_main, "field 'rlFabMain'");
    // The lookup message names both the field and the handler, so an error for a missing id points
    // at both uses of the view.
    view = Utils.findRequiredView(source, R.id.fab_add_journey, "field 'fabAddJourney' and method 'onAddJourneyClick'");
    target.fabAddJourney = Utils.castView(view, R.id.fab_add_journey, "field 'fabAddJourney'", ImageView.class);
    fabAddJourneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddJourneyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_add_checkin, "field 'fabAddCheckin' and method 'onAddCheckinClick'");
    target.fabAddCheckin = Utils.castView(view, R.id.fab_add_checkin, "field 'fabAddCheckin'", ImageView.class);
    fabAddCheckinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddCheckinClick();
      }
    });
    // The label and the check-in button both call onAddCheckinClick, so tapping either has the
    // same effect.
    view = Utils.findRequiredView(source, R.id.tv_add_checkin, "field 'tvAddCheckIn' and method 'onAddCheckinClick'");
    target.tvAddCheckIn = Utils.castView(view, R.id.tv_add_checkin, "field 'tvAddCheckIn'", TextView.class);
    tvAddCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddCheckinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_journey, "field 'tvAddJourney' and method 'onAddJourneyClick'");
    target.tvAddJourney = Utils.castView(view, R.id.tv_add_journey, "field 'tvAddJourney'", TextView.class);
    tvAddJourneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddJourneyClick();
      }
    });
    // Unlike the journey button and its label, the backdrop view calls onAddJourneyClick2, a
    // separate handler.
    view = Utils.findRequiredView(source, R.id.view_bg_fab, "field 'viewBgFab' and method 'onAddJourneyClick2'");
    target.viewBgFab = view;
    viewBgFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddJourneyClick2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tutorial, "field 'ivTutorial' and method 'onResetTutorial'");
    target.ivTutorial = Utils.castView(view, R.id.iv_tutorial, "field 'ivTutorial'", ImageView.class);
    ivTutorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetTutorial();
      }
    });
  }
  @Override public void unbind() { }
}
