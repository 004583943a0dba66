/*
 * Wires the views of LeaderActivity's layout into its public fields and connects two click
 * handlers. The tv_point view serves as both the tvPoint field and the onPointClick target, so it
 * is looked up once and reused for both; iv_tutorial has no field and only triggers
 * onResetTutorial. Each lookup is required and each cast checked, with the quoted labels used only
 * in the resulting error. Both clickable views are kept so unbind can detach their listeners.
 */
package com.mivero.ui.leader;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.google.android.material.tabs.TabLayout;

public class LeaderActivity_ViewBinding implements Unbinder {
    public View pointView;
    public View tutorialView;

    public LeaderActivity_ViewBinding(final LeaderActivity target, View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.materialup_tabs, "field 'tabLayout'"), R.id.materialup_tabs, "field 'tabLayout'", TabLayout.class);
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // One lookup serves both the field and the click handler, which is why the label names
        // both.
        View view = Utils.findRequiredView(source, R.id.tv_point, "field 'tvPoint' and method 'onPointClick'");
        target.tvPoint = Utils.castView(view, R.id.tv_point, "field 'tvPoint'", TextView.class);
        pointView = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // does not stack two code dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPointClick();
            }
        });
        target.pager = Utils.castView(Utils.findRequiredView(source, R.id.pager, "field 'pager'"), R.id.pager, "field 'pager'", ViewPager.class);
        View tutorial = Utils.findRequiredView(source, R.id.iv_tutorial, "method 'onResetTutorial'");
        tutorialView = tutorial;
        // A fast double tap on the tutorial icon is likewise ignored instead of rebuilding the
        // hint chain twice.
        tutorial.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onResetTutorial();
            }
        });
    }

    @Override
    public void unbind() {
        // Only the two listeners and stored views are released; the fields written on the activity
        // are left as they are.
        pointView.setOnClickListener(null);
        pointView = null;
        tutorialView.setOnClickListener(null);
        tutorialView = null;
    }
}
