/*
 * Connects IntroActivity to its inflated layout. The constructor assigns the pager, indicator,
 * toolbar and next-button fields and routes three clickable views to onNextStepClick, onNextClick
 * and onKnowClick. unbind nulls those fields and detaches the listeners. The three listener views
 * are kept here only so unbind can reach them.
 */
package com.mivero.ui.intro;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;

import me.relex.circleindicator.CircleIndicator;

public class IntroActivity_ViewBinding implements Unbinder {
    private IntroActivity target;

    public View nextStepView;

    public View forwardView;

    public View skipView;

    public IntroActivity_ViewBinding(final IntroActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when an id is absent from the layout, and castView throws when
        // the view has another type, so layout mismatches fail at bind time instead of later.
        target.mPager = Utils.castView(Utils.findRequiredView(source, R.id.pager, "field 'mPager'"), R.id.pager, "field 'mPager'", ViewPager.class);
        target.indicator = Utils.castView(Utils.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // btn_next_step_page serves as both the btnNext field and the onNextStepClick target, so
        // one lookup feeds both. Each debouncing listener drops clicks arriving in quick
        // succession.
        view = Utils.findRequiredView(source, R.id.btn_next_step_page, "field 'btnNext' and method 'onNextStepClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next_step_page, "field 'btnNext'", LoadingTextButton.class);
        nextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextStepClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forward, "method 'onNextClick'");
        forwardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onKnowClick'");
        skipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onKnowClick();
            }
        });
    }

    @Override
    public void unbind() {
        IntroActivity target = this.target;
        // Unbinding twice throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
        target.indicator = null;
        target.toolbar = null;
        target.btnNext = null;

        // Detaching the listeners keeps these views from holding the activity through their
        // anonymous listener classes.
        nextStepView.setOnClickListener(null);
        nextStepView = null;
        forwardView.setOnClickListener(null);
        forwardView = null;
        skipView.setOnClickListener(null);
        skipView = null;
    }
}
