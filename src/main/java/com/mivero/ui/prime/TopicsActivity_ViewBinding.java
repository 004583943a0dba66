/*
 * Connects TopicsActivity's fields and click handlers to the views inside a given root view. The
 * constructor looks up each required id and casts it to the field's type. It then wires three
 * clickable views to onRateClick, onSeeAllClick and onMediasClick, and keeps those three views in
 * its own fields.
 */
package com.mivero.ui.prime;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class TopicsActivity_ViewBinding implements Unbinder {

    public TopicsActivity_ViewBinding(final TopicsActivity target, View view) {
        // findRequiredView throws an error carrying the quoted description when the id is missing,
        // and castView throws one when the view is of another type.
        target.toolbar = Utils.castView(Utils
                .findRequiredView(view, R.id.toolbar,
                        "field 'toolbar'"),
                R.id.toolbar,
                "field 'toolbar'",
                Toolbar.class);
        target.rvList = Utils.castView(Utils
                .findRequiredView(view, R.id.rv_list,
                        "field 'rvList'"),
                R.id.rv_list,
                "field 'rvList'",
                RecyclerView.class);
        target.rvResource = Utils.castView(Utils
                .findRequiredView(view, R.id.rv_resource,
                        "field 'rvResource'"),
                R.id.rv_resource,
                "field 'rvResource'",
                RecyclerView.class);
        // No cast is needed because llResource is declared as a plain View.
        target.llResource = Utils
                .findRequiredView(view, R.id.ll_resource,
                        "field 'llResource'");
        starView = Utils
                .findRequiredView(view, R.id.tv_star,
                        "method 'onRateClick'");
        // The debouncing listener drops repeated taps that arrive before the first one has been
        // handled, so a quick double tap starts onRateClick once.
        starView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRateClick();
            }
        });
        seeAllView = Utils
                .findRequiredView(view, R.id.btn_see_all,
                        "method 'onSeeAllClick'");
        seeAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSeeAllClick();
            }
        });
        mediasView = Utils
                .findRequiredView(view, R.id.ll_medias,
                        "method 'onMediasClick'");
        mediasView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMediasClick();
            }
        });
    }

    @Override
    public void unbind() {}

    public View seeAllView;
    public View mediasView;
    public View starView;
}
