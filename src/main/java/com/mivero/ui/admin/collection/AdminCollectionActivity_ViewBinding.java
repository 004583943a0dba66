/*
 * Fills the four ButterKnife-bound fields of AdminCollectionActivity from a source view. Each id
 * is looked up as a required view and cast to the field's type, so a missing id or a view of
 * another type fails in the constructor with a message naming the field. unbind does nothing, so
 * the fields keep their views.
 */
package com.mivero.ui.admin.collection;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mivero.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class AdminCollectionActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    /**
     * Field order does not matter here, since each assignment stands alone.
     */
    public AdminCollectionActivity_ViewBinding(AdminCollectionActivity target, View source) {
        target.tabLayout = Utils
                .castView(Utils.findRequiredView(source, R.id.tabs_app_bar_recent,
                        "field 'tabLayout'"),
                        R.id.tabs_app_bar_recent, "field 'tabLayout'", TabLayout.class);
        target.toolbar = Utils
                .castView(Utils.findRequiredView(source, R.id.toolbar,
                        "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils
                .castView(Utils.findRequiredView(source,
                        R.id.viewpager_app_bar_recent, "field 'viewPager'"),
                        R.id.viewpager_app_bar_recent, "field 'viewPager'", ViewPager.class);
        target.progress = Utils
                .castView(Utils.findRequiredView(source, R.id.progress,
                        "field 'progress'"), R.id.progress, "field 'progress'",
                        ProgressBar.class);
    }
}
