/*
 * Wires a MainActivity to its inflated layout. The constructor looks up each required view by id
 * in the given root and casts it into the matching activity field. It also sends page selection
 * and four button clicks to activity methods. The lookups run in a fixed order inside the
 * constructor, so the layout must hold every id before the binding is built. A missing view, or
 * one of the wrong class, stops binding at that point with an error that names the field or
 * method.
 */
package com.mivero.ui.main;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.AddCommentBar;
import com.mivero.views.CallToActionLayout;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * These hold the views that get listeners here, and the page listener itself, so the binding
     * keeps references to them after construction.
     */
    public View pagerView;
    public ViewPager.OnPageChangeListener pageChangeListener;
    public View submitView;
    public View rateHideView;
    public View acceptView;
    public View cancelView;

    public MainActivity_ViewBinding(final MainActivity mainActivity, View view) {
        mainActivity.taAfterCheckin = Utils.castView(Utils.findRequiredView(view, R.id.ta_after_checkin, "field 'taAfterCheckin'"), R.id.ta_after_checkin, "field 'taAfterCheckin'", CallToActionLayout.class);
        mainActivity.taRateCheckin = Utils.castView(Utils.findRequiredView(view, R.id.ta_rate_checkin, "field 'taRateCheckin'"), R.id.ta_rate_checkin, "field 'taRateCheckin'", CallToActionLayout.class);
        mainActivity.taAddComment = Utils.castView(Utils.findRequiredView(view, R.id.ta_add_comment, "field 'taAddComment'"), R.id.ta_add_comment, "field 'taAddComment'", AddCommentBar.class);
        mainActivity.tvText = Utils.castView(Utils.findRequiredView(view, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", TextView.class);
        // The lookup text names both the field and the onPageChange method, because this one view
        // serves both, and that text appears in the error if the id is missing.
        View pager = Utils.findRequiredView(view, R.id.pager, "field 'pager' and method 'onPageChange'");
        mainActivity.pager = Utils.castView(pager, R.id.pager, "field 'pager'", ViewPager.class);
        this.pagerView = pager;
        // Only onPageSelected forwards anything, while scroll progress and scroll-state changes
        // are ignored. Swiping from page 0 to page 1 therefore calls onPageChange(1) once, when
        // the page settles as selected.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mainActivity.onPageChange(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        ((ViewPager) pager).addOnPageChangeListener(pageChangeListener);
        mainActivity.tvTextFeature = Utils.castView(Utils.findRequiredView(view, R.id.tv_text_feature, "field 'tvTextFeature'"), R.id.tv_text_feature, "field 'tvTextFeature'", TextView.class);
        mainActivity.rvFeature = Utils.castView(Utils.findRequiredView(view, R.id.rv_feature, "field 'rvFeature'"), R.id.rv_feature, "field 'rvFeature'", RecyclerView.class);
        mainActivity.rbScore = Utils.castView(Utils.findRequiredView(view, R.id.rb_score, "field 'rbScore'"), R.id.rb_score, "field 'rbScore'", RatingBar.class);
        // Views bound only for clicks are not put into activity fields, so the handler reaches the
        // button only through the view it is passed.
        View submitButton = Utils.findRequiredView(view, R.id.btn_submit, "method 'onSubmitClick'");
        this.submitView = submitButton;
        // DebouncingOnClickListener ignores a further click that arrives before the previous one
        // has finished being dispatched, so a fast double tap reaches onSubmitClick once.
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mainActivity.onSubmitClick(view2);
            }
        });
        View rateHideText = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onRateHideClick'");
        this.rateHideView = rateHideText;
        rateHideText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mainActivity.onRateHideClick(view2);
            }
        });
        View acceptText = Utils.findRequiredView(view, R.id.tv_accept, "method 'onAcceptClick'");
        this.acceptView = acceptText;
        acceptText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mainActivity.onAcceptClick(view2);
            }
        });
        View cancelButton = Utils.findRequiredView(view, R.id.btn_cancel, "method 'onCancelClick'");
        this.cancelView = cancelButton;
        cancelButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mainActivity.onCancelClick(view2);
            }
        });
    }
    /**
     * unbind has an empty body, so the activity fields and the listeners set here stay in place
     * after it is called.
     */
    @Override public void unbind() { }
}
