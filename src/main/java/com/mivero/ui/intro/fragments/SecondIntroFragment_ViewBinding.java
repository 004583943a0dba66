/*
 * Binds SecondIntroFragment's views. ButterKnife.bind finds this class by the target's name and
 * runs the constructor, which looks up each required view, casts it into the fragment's field and
 * attaches the click handlers.
 */
package com.mivero.ui.intro.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SecondIntroFragment_ViewBinding implements Unbinder {
    public View tourView;
    public View aloneView;

    /**
     * findRequiredView and castView throw, quoting the description, if an id is missing or its
     * view has the wrong type, so the layout must hold all three views.
     */
    public SecondIntroFragment_ViewBinding(final SecondIntroFragment target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.tv_tour, "field 'tvTour' and method 'onTourClick'");
        target.tvTour = Utils.castView(view, R.id.tv_tour, "field 'tvTour'", TextView.class);
        tourView = view;
        // The debouncing listener ignores further clicks until the main thread's next pass, so a
        // fast double tap toggles the preference only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTourClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_alone, "field 'tvAlone' and method 'onAloneClick'");
        target.tvAlone = Utils.castView(view, R.id.tv_alone, "field 'tvAlone'", TextView.class);
        aloneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAloneClick();
            }
        });
        target.rvBack = Utils.castView(Utils.findRequiredView(source, R.id.rv_back, "field 'rvBack'"), R.id.rv_back, "field 'rvBack'", RecyclerView.class);
    }
    @Override public void unbind() { }
}
