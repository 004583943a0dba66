/*
 * Runs the leaderboard screen: a TabLayout over a ViewPager of leader fragments, pull-to-refresh
 * that reloads the visible page, a point label that opens a code-entry dialog, and a four-step
 * tutorial of hint overlays on the tabs. onCreate binds the views, sets itself as the presenter's
 * view, attaches the pager adapter and tab listener, applies the tab font, picks the starting page
 * from the "competition" intent extra and finally calls setupTabs. setupTabs chains the four hints
 * and, through HintPreferences, shows the first one not yet seen; onResetTutorial clears those
 * records and calls setupTabs again, so the chain restarts at the monthly hint. The four usage-id
 * strings must match across setUsageId, reset and isShown.
 */
package com.mivero.ui.leader;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.databinding.TokenRequestContinuation;
import app.hint.HintOverlay;
import app.hint.prefs.HintPreferences;
import shape.CircleShape;
import app.hint.shape.FocusType;
import shape.RectShape;
import shape.ShapeType;
import target.ViewTarget;
import app.leader.RankView;
import app.relay.AllHintListener;
import app.relay.CompetitionHintListener;
import app.relay.FriendsHintListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.leader.fragment.FragmentLeader;
import com.mivero.views.dialog.InputCodeDialog;
import com.google.android.material.tabs.TabLayout;

import leaderboard.pager.LeaderPagerAdapter;
import leaderboard.tabs.LeaderTabSelectedListener;

public class LeaderActivity extends BaseActivity implements RankView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.materialup_tabs)
    public TabLayout tabLayout;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_point)
    public TextView tvPoint;
    @BindView(R.id.pager)
    public ViewPager pager;


    public LeaderPagerAdapter pagerAdapter;
    public TokenRequestContinuation presenter;

    @OnClick(R.id.iv_tutorial)
    public void onResetTutorial() {

        TokenRequestContinuation presenter = this.presenter;
        // The presenter's context is cast to LeaderActivity to build the preferences.
        HintPreferences preferences = new HintPreferences((LeaderActivity) presenter.context);
        preferences.setTutorialEnabled(true);
        // Resetting all four ids makes every isShown check in setupTabs false, so it falls through
        // to the monthly hint.
        preferences.reset("LEADER_TAB_MONTHLY");
        preferences.reset("LEADER_TAB_ALL");
        preferences.reset("LEADER_TAB_COMPETITION");
        preferences.reset("LEADER_TAB_FRIENDS");

        ((LeaderActivity) presenter.view).setupTabs();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_leader);
        ButterKnife.bind(this, getWindow().getDecorView());

        setupToolbar(toolbar);

        presenter.view = this;

        swipeRefreshLayout.setOnRefreshListener(this);

        // Without the extra the value is false and the first page is shown.
        boolean competition = getIntent().getBooleanExtra("competition", false);

        // The TabLayout is linked before the adapter is set; it then builds its tabs from the
        // adapter once one is attached.
        tabLayout.setupWithViewPager(pager);
        pagerAdapter = new LeaderPagerAdapter(getSupportFragmentManager(), this);
        pager.setAdapter(pagerAdapter);

        tabLayout.addOnTabSelectedListener(new LeaderTabSelectedListener(this));

        // Runs after the adapter is attached, so the tab views it walks already exist.
        applyTabFont();

        // The competition tab is the fourth page
        if (competition) {
            pager.setCurrentItem(3);

        } else {
            pager.setCurrentItem(0);

        }

        // Runs last, after the tabs exist, because every hint targets the tab layout.
        setupTabs();

    }


    @OnClick(R.id.tv_point)
    public void onPointClick() {

        Dialog inputCodeDialog = new InputCodeDialog(this);
        // With both calls false, neither an outside touch nor the back key dismisses the dialog.
        inputCodeDialog.setCanceledOnTouchOutside(false);
        inputCodeDialog.setCancelable(false);
        inputCodeDialog.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view reference is cleared after super.onDestroy, unlike CompetitionInfoActivity,
        // which clears it before.
        presenter.view = null;
    }

    @Override
    public void onRefresh() {
        LeaderPagerAdapter pagerAdapter = this.pagerAdapter;
        int currentItem = pager.getCurrentItem();
        ((FragmentLeader) pagerAdapter.fragments.get(currentItem)).reload();
    }

    @Override
    public void onError(int code, BaseResponse message) {

    }

    @Override
    public void onFailure(int code, BaseResponse message) {

    }

    @Override
    public void onResponse(BaseResponse message) {

    }

    @Override
    public void onSuccess(BaseResponse message) {

    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void onExpired() {

    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void onRequestStarted() {

    }

    @Override
    public void onServerError() {

    }

    public void applyTabFont() {
        // The TabLayout's first child is the strip holding one view per tab; each TextView inside
        // a tab gets the font.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    // The typeface is loaded from the asset again for each tab TextView; a missing
                    // asset makes createFromAsset throw.
                    Typeface typeface = Typeface.createFromAsset(this.getAssets(), "iransans_font.ttf");
                    ((TextView) tabViewChild).setTypeface(typeface);

                }
            }
        }
    }

    public void stopRefreshing() {
        // Hides the pull-to-refresh spinner started by the swipe gesture.
        swipeRefreshLayout.setRefreshing(false);
    }

    /** A page finished loading: the pull-to-refresh indicator stops. */
    public void hideLoading() {
        stopRefreshing();
    }



    public void setupTabs() {

        TabLayout tabLayout = this.tabLayout;

        // The monthly hint is built on a bare HintOverlay, while the other three go through
        // Builder and configure its overlay field; all four target the whole tab layout with a
        // rectangle, padding 10 and focus ALL.
        HintOverlay monthlyTab = new HintOverlay(this);
        HintOverlay.setIconEnabled(monthlyTab, false);
        HintOverlay.setPerformClick(monthlyTab, true);
        String monthlyText = getString(R.string.LEADER_MONTHLY);
        // The flag is set directly because this overlay does not pass through a Builder's setText.
        monthlyTab.textEnabled = true;
        HintOverlay.setText(monthlyTab, monthlyText);
        HintOverlay.setTextColor(monthlyTab, Color.BLACK);
        HintOverlay.setTarget(monthlyTab, new ViewTarget(tabLayout));
        HintOverlay.setPadding(monthlyTab, 10);
        HintOverlay.setUsageId(monthlyTab, "LEADER_TAB_MONTHLY");
        ShapeType rectangle = ShapeType.RECTANGLE;
        HintOverlay.setShapeType(monthlyTab, rectangle);
        FocusType focusAll = FocusType.ALL;
        HintOverlay.setFocusType(monthlyTab, focusAll);

        HintOverlay.Builder friendsTab = new HintOverlay.Builder(this);
        HintOverlay.setIconEnabled(friendsTab.overlay, false);
        HintOverlay.setPerformClick(friendsTab.overlay, true);
        friendsTab.setText(getString(R.string.LEADER_FRIENDS));
        HintOverlay.setTextColor(friendsTab.overlay, Color.BLACK);
        HintOverlay.setTarget(friendsTab.overlay, new ViewTarget(tabLayout));
        HintOverlay.setPadding(friendsTab.overlay, 10);
        HintOverlay.setUsageId(friendsTab.overlay, "LEADER_TAB_FRIENDS");
        HintOverlay.setShapeType(friendsTab.overlay, rectangle);
        HintOverlay.setFocusType(friendsTab.overlay, focusAll);

        HintOverlay.Builder allTab = new HintOverlay.Builder(this);
        HintOverlay.setIconEnabled(allTab.overlay, false);
        HintOverlay.setPerformClick(allTab.overlay, true);
        allTab.setText(getString(R.string.LEADER_ALL));
        HintOverlay.setTextColor(allTab.overlay, Color.BLACK);
        HintOverlay.setPadding(allTab.overlay, 10);
        HintOverlay.setTarget(allTab.overlay, new ViewTarget(tabLayout));
        HintOverlay.setUsageId(allTab.overlay, "LEADER_TAB_ALL");
        HintOverlay.setShapeType(allTab.overlay, rectangle);
        HintOverlay.setFocusType(allTab.overlay, focusAll);

        HintOverlay.Builder competitionTab = new HintOverlay.Builder(this);
        HintOverlay.setIconEnabled(competitionTab.overlay, false);
        HintOverlay.setPerformClick(competitionTab.overlay, true);
        competitionTab.setText(getString(R.string.LEADER_COMPETITION));
        HintOverlay.setTextColor(competitionTab.overlay, Color.BLACK);
        HintOverlay.setTarget(competitionTab.overlay, new ViewTarget(tabLayout));
        HintOverlay.setUsageId(competitionTab.overlay, "LEADER_TAB_COMPETITION");
        HintOverlay.setPadding(competitionTab.overlay, 10);
        HintOverlay.setShapeType(competitionTab.overlay, rectangle);
        HintOverlay.setFocusType(competitionTab.overlay, focusAll);

        // Each hint hands over to the next tab's hint
        HintOverlay.setListener(monthlyTab, new FriendsHintListener(friendsTab));
        // The competition hint gets no listener, so the chain ends there.
        HintOverlay.setListener(friendsTab.overlay, new AllHintListener(allTab));
        HintOverlay.setListener(allTab.overlay, new CompetitionHintListener(competitionTab));

        // Resume with the first hint that has not been shown yet
        HintPreferences preferences = new HintPreferences(this);
        // The longest shown prefix is tested first; e.g. monthly and friends shown but all not
        // gives the all hint. Only prefixes count, so if friends was shown but monthly was not,
        // the else branch starts again at monthly.
        if (preferences.isShown("LEADER_TAB_MONTHLY")
                && preferences.isShown("LEADER_TAB_FRIENDS")
                && preferences.isShown("LEADER_TAB_ALL")) {
            competitionTab.show();
        } else if (preferences.isShown("LEADER_TAB_MONTHLY")
                && preferences.isShown("LEADER_TAB_FRIENDS")) {
            allTab.show();
        } else if (preferences.isShown("LEADER_TAB_MONTHLY")) {
            friendsTab.show();
        } else {
            // The shape is chosen from shapeType: CIRCLE gives a CircleShape, anything else a
            // RectShape; with RECTANGLE set above this builds a RectShape.
            HintOverlay.setShape(monthlyTab, monthlyTab.shapeType == ShapeType.CIRCLE
                    ? new CircleShape(monthlyTab.target, monthlyTab.focusType, monthlyTab.focusGravity, monthlyTab.padding)
                    : new RectShape(monthlyTab.target, monthlyTab.focusType, monthlyTab.focusGravity, monthlyTab.padding));
            // Unlike the other three hints, this one is shown through the static show with the
            // activity passed in.
            HintOverlay.show(monthlyTab, this);
        }

    }

}
