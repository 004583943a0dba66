/*
 * Connects ConversationListActivity's fields and click handlers to views inside a source view.
 * Each required view is found by id, cast to its field type and stored on the target. The
 * description string names the field or method in the error raised when an id is missing from the
 * layout. tv_count and tv_add get click listeners that call onRequestClick and onAddClick, and
 * references to those two views are kept here.
 */
package com.mivero.ui.youtomail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

import com.mivero.R;

public class ConversationListActivity_ViewBinding implements Unbinder {
    public View addView;
    public View tvCountView;

    public ConversationListActivity_ViewBinding(final ConversationListActivity target, View source) {
        View view;
        target.toolbar = Utils.castView(Utils.findRequiredView(source,
                R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvList = Utils.castView(Utils.findRequiredView(source,
                R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.placeholder = Utils.findRequiredView(source,
                R.id.placeholder, "field 'placeholder'");
        // tv_count backs both a field and a click method, so one lookup feeds the cast field and
        // the click listener.
        view = Utils.findRequiredView(source,
                R.id.tv_count, "field 'tvCount' and method 'onRequestClick'");
        target.tvCount = Utils.castView(view,
                R.id.tv_count, "field 'tvCount'", TextView.class);
        tvCountView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap opens the requests screen
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRequestClick();
            }
        });
        target.llCount = Utils.findRequiredView(source,
                R.id.ll_count, "field 'llCount'");
        target.progressBar = Utils.castView(Utils.findRequiredView(source,
                R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'",
                ContentLoadingProgressBar.class);
        target.refresh = Utils.castView(Utils.findRequiredView(source,
                R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'",
                SwipeRefreshLayout.class);
        // tv_add has only a method binding, so the view is not cast or stored on the target.
        view = Utils.findRequiredView(source,
                R.id.tv_add, "method 'onAddClick'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Nothing is released on unbind
    }

}
