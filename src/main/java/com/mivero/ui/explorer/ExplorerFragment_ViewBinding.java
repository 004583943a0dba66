/*
 * Filling ExplorerFragment's view fields happens entirely in the constructor, which looks up each
 * id under the given root view with findRequiredView and casts it to the field's declared type. A
 * missing id or a wrong view type throws at that point, and the description string names the
 * affected field or method. Views that get click listeners are also kept in this binding's own
 * fields. Two pairs of views share a handler: the journey button and label both call
 * onAddJourneyFabClick, and the check-in button and label both call onAddCheckinClick.
 */
package com.mivero.ui.explorer;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.PlayableRecyclerView;
import com.mivero.views.TopActionLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers of {@link ExplorerFragment}.
 */
public class ExplorerFragment_ViewBinding implements Unbinder {

    /**
     * source must already contain the inflated layout. Lookups run in order, so if one throws,
     * every field assigned before it stays set and the rest stay unset.
     */
    public ExplorerFragment_ViewBinding(ExplorerFragment target, View source) {

        target.ivMenu = Utils.castView(Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu'"), R.id.iv_menu, "field 'ivMenu'", ImageView.class);

        target.ivSubscriptionType = Utils.castView(Utils.findRequiredView(source, R.id.iv_subscription_type, "field 'ivSubscriptionType'"), R.id.iv_subscription_type, "field 'ivSubscriptionType'", ImageView.class);

        target.ivUpdateDot = Utils.castView(Utils.findRequiredView(source, R.id.iv_update_dot, "field 'ivUpdateDot'"), R.id.iv_update_dot, "field 'ivUpdateDot'", ImageView.class);

        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);

        // No cast is made here, so the target field receives a plain View; the same holds for
        // llOffline, ivTutorial, rlFabMain and viewBgFab.
        target.llSending = Utils.findRequiredView(source, R.id.ll_sending, "field 'llSending'");

        target.tvSending = Utils.castView(Utils.findRequiredView(source, R.id.tv_sending, "field 'tvSending'"), R.id.tv_sending, "field 'tvSending'", TextView.class);

        target.ivRetry = Utils.castView(Utils.findRequiredView(source, R.id.iv_retry, "field 'ivRetry'"), R.id.iv_retry, "field 'ivRetry'", ImageView.class);

        // The field name and the id differ: tvNameRegion is bound to tv_name, so renaming either
        // one must keep this pairing.
        target.tvNameRegion = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvNameRegion'"), R.id.tv_name, "field 'tvNameRegion'", TextView.class);

        target.pbCheckin = Utils.castView(Utils.findRequiredView(source, R.id.pb_checkin, "field 'pbCheckin'"), R.id.pb_checkin, "field 'pbCheckin'", ProgressBar.class);

        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh, "field 'refreshLayout'"), R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);

        // The layout must declare the custom PlayableRecyclerView class at rv_checkins, or
        // castView throws.
        target.rvCheckins = Utils.castView(Utils.findRequiredView(source, R.id.rv_checkins, "field 'rvCheckins'"), R.id.rv_checkins, "field 'rvCheckins'", PlayableRecyclerView.class);

        target.rvParties = Utils.castView(Utils.findRequiredView(source, R.id.rv_parties, "field 'rvParties'"), R.id.rv_parties, "field 'rvParties'", RecyclerView.class);

        target.rvRegions = Utils.castView(Utils.findRequiredView(source, R.id.rv_regions, "field 'rvRegions'"), R.id.rv_regions, "field 'rvRegions'", RecyclerView.class);

        target.ctaParties = Utils.castView(Utils.findRequiredView(source, R.id.cta_parties, "field 'ctaParties'"), R.id.cta_parties, "field 'ctaParties'", CallToActionLayout.class);

        target.ctaRegions = Utils.castView(Utils.findRequiredView(source, R.id.cta_regions, "field 'ctaRegions'"), R.id.cta_regions, "field 'ctaRegions'", CallToActionLayout.class);

        target.taLayout = Utils.castView(Utils.findRequiredView(source, R.id.ta_layout, "field 'taLayout'"), R.id.ta_layout, "field 'taLayout'", TopActionLayout.class);

        target.llOffline = Utils.findRequiredView(source, R.id.ll_offline, "field 'llOffline'");

        // One local variable is reused for every click-bound view below; each anonymous listener
        // calls a fixed method on target and never reads view, so reassigning it is harmless.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_tutorial, "field 'ivTutorial' and method 'onResetTutorial'");
        target.ivTutorial = view;
        tutorialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onResetTutorial();
            }
        });

        target.pbMain = Utils.castView(Utils.findRequiredView(source, R.id.pb_main, "field 'pbMain'"), R.id.pb_main, "field 'pbMain'", ProgressBar.class);

        target.rlFabMain = Utils.findRequiredView(source, R.id.rl_fab_main, "field 'rlFabMain'");

        target.fabMain = Utils.castView(Utils.findRequiredView(source, R.id.fab_main, "field 'fabMain'"), R.id.fab_main, "field 'fabMain'", ImageView.class);

        // The uncast view is stored for the binding, while the cast copy goes to the fragment's
        // field; the description names both the field and the handler, so an error points to
        // either.
        view = Utils.findRequiredView(source, R.id.fab_add_journey, "field 'fabAddJourney' and method 'onAddJourneyFabClick'");
        target.fabAddJourney = Utils.castView(view, R.id.fab_add_journey, "field 'fabAddJourney'", ImageView.class);
        fabAddJourneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddJourneyFabClick();
            }
        });

        // Clicks on the check-in button and on its label (the next block) both end in
        // onAddCheckinClick.
        view = Utils.findRequiredView(source, R.id.fab_add_checkin, "field 'fabAddCheckin' and method 'onAddCheckinClick'");
        target.fabAddCheckin = Utils.castView(view, R.id.fab_add_checkin, "field 'fabAddCheckin'", ImageView.class);
        fabAddCheckinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddCheckinClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_add_checkin, "field 'tvAddCheckin' and method 'onAddCheckinClick'");
        target.tvAddCheckin = Utils.castView(view, R.id.tv_add_checkin, "field 'tvAddCheckin'", TextView.class);
        tvAddCheckinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddCheckinClick();
            }
        });

        // The journey label reuses the handler of the journey button above, so both start the same
        // action.
        view = Utils.findRequiredView(source, R.id.tv_add_journey, "field 'tvAddJourney' and method 'onAddJourneyFabClick'");
        target.tvAddJourney = Utils.castView(view, R.id.tv_add_journey, "field 'tvAddJourney'", TextView.class);
        tvAddJourneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddJourneyFabClick();
            }
        });

        // This background view has its own handler, onAddJourneyClick2, separate from the journey
        // button and label.
        view = Utils.findRequiredView(source, R.id.view_bg_fab, "field 'viewBgFab' and method 'onAddJourneyClick2'");
        target.viewBgFab = view;
        viewBgFabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddJourneyClick2();
            }
        });

        // Only a method is bound here: the fragment gets no field for tv_cancel, so the binding's
        // tvCancelCheckinView is the only reference to it.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelCheckinClick'");
        tvCancelCheckinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelCheckinClick();
            }
        });

        // Clicks anywhere on the rl_filter container go to onTitleClick.
        view = Utils.findRequiredView(source, R.id.rl_filter, "method 'onTitleClick'");
        filterTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTitleClick();
            }
        });
    }

    @Override
    public void unbind() {

    }

    /**
     * Each of these fields holds a view that was given a click listener in the constructor, so
     * this object keeps a reference to it.
     */
    public View tutorialView;

    public View fabAddJourneyView;

    public View fabAddCheckinView;

    public View tvAddCheckinView;

    public View tvAddJourneyView;

    public View viewBgFabView;

    public View tvCancelCheckinView;

    public View filterTitleView;
}
