/*
 * Binds JourneysActivity's view fields to views found by id under the given root view and attaches
 * click handlers to the regions button and the cancel text. ButterKnife.bind locates this class by
 * its name and runs the constructor, which must finish before any bound field is read. Each lookup
 * throws if the id is missing, and each cast throws if the view has another class.
 */
package com.mivero.ui.journey;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.ListPlaceHolderView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class JourneysActivity_ViewBinding implements Unbinder {
    /**
     * Hold the two views that received click listeners.
     */
    public View viewBtnRegions;

    public View viewTvCancel;

    public JourneysActivity_ViewBinding(final JourneysActivity target, View source) {
        View view;
        // Utils.findRequiredView looks up the view by id, using the text to describe a missing one. Utils.castView then
        // checks that the view has the declared class.
        target.rvJourneys = Utils.castView(Utils.findRequiredView(source, R.id.rv_journeys, "field 'rvJourneys'"), R.id.rv_journeys, "field 'rvJourneys'", RecyclerView.class);
        target.rvLabels = Utils.castView(Utils.findRequiredView(source, R.id.rv_labels, "field 'rvLabels'"), R.id.rv_labels, "field 'rvLabels'", RecyclerView.class);
        target.rvRegions = Utils.castView(Utils.findRequiredView(source, R.id.rv_regions, "field 'rvRegions'"), R.id.rv_regions, "field 'rvRegions'", RecyclerView.class);
        // Kept as a plain View, so no class check is made.
        target.llFilters = Utils.findRequiredView(source, R.id.ll_filters, "field 'llFilters'");
        // The description names both the field and the method because this one view serves both.
        view = Utils.findRequiredView(source, R.id.btn_regions, "field 'btnRegions' and method 'onStatesClick'");
        target.btnRegions = Utils.castView(view, R.id.btn_regions, "field 'btnRegions'", Button.class);
        viewBtnRegions = view;
        // DebouncingOnClickListener drops a second click that arrives in quick succession, so a
        // fast double tap runs onStatesClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStatesClick();
            }
        });
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);
        target.placeholder = Utils.castView(Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'"), R.id.placeholder, "field 'placeholder'", ListPlaceHolderView.class);
        target.slJourney = Utils.castView(Utils.findRequiredView(source, R.id.sl_journey, "field 'slJourney'"), R.id.sl_journey, "field 'slJourney'", ShimmerFrameLayout.class);
        target.ctaRegions = Utils.castView(Utils.findRequiredView(source, R.id.cta_regions, "field 'ctaRegions'"), R.id.cta_regions, "field 'ctaRegions'", CallToActionLayout.class);
        // Same pattern as the regions button: a field and a click handler for one view.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onCancelClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }
    /**
     * Does nothing, so the fields and listeners set by the constructor stay in place.
     */
    @Override public void unbind() { }
}
