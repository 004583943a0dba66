/*
 * Links the offline check-ins layout to OfflineCheckinsActivity. Each @BindView field is looked up
 * by id and cast to its declared type, and the submit button is wired to onSubmitClick.
 */
package com.mivero.ui.offline;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.PlayableRecyclerView;

public class OfflineCheckinsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the submit button so its click listener stays attached for the binding's lifetime.
     */
    public  View btnSubmit;
    /**
     * Utils.findRequiredView throws when an id is missing from source, with the quoted description
     * in the message. Utils.castView throws when the view has a different type. A layout lacking
     * any of these ids fails here, at bind time.
     */
    public OfflineCheckinsActivity_ViewBinding(OfflineCheckinsActivity target, View source) {
        target.rvCheckins = Utils.castView(Utils.findRequiredView(source, R.id.rv_checkins, "field 'rvCheckins'"), R.id.rv_checkins, "field 'rvCheckins'", PlayableRecyclerView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);
        target.tvTextFeature = Utils.castView(Utils.findRequiredView(source, R.id.tv_text_feature, "field 'tvTextFeature'"), R.id.tv_text_feature, "field 'tvTextFeature'", TextView.class);
        target.tvText = Utils.castView(Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", TextView.class);
        target.rbScore = Utils.castView(Utils.findRequiredView(source, R.id.rb_score, "field 'rbScore'"), R.id.rb_score, "field 'rbScore'", RatingBar.class);
        target.taAfterCheckin = Utils.castView(Utils.findRequiredView(source, R.id.ta_after_checkin, "field 'taAfterCheckin'"), R.id.ta_after_checkin, "field 'taAfterCheckin'", CallToActionLayout.class);
        target.taRateCheckin =  Utils.castView(Utils.findRequiredView(source, R.id.ta_rate_checkin, "field 'taRateCheckin'"), R.id.ta_rate_checkin, "field 'taRateCheckin'", CallToActionLayout.class);
        target.rvFeature = Utils.castView(Utils.findRequiredView(source, R.id.rv_feature, "field 'rvFeature'"), R.id.rv_feature, "field 'rvFeature'", RecyclerView.class);
        btnSubmit = Utils.findRequiredView(source, R.id.btn_submit,"method 'onSubmitClick'");
        // DebouncingOnClickListener drops clicks that follow too quickly, so one tap submits only
        // once.
        btnSubmit.setOnClickListener(new  DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSubmitClick(view);
            }
        });

    }

    /**
     * Unbinding is a no-op: the activity fields and the submit listener stay set.
     */
    @Override
    public void unbind() {
    }
}
