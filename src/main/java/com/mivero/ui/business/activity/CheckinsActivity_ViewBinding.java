/*
 * Fills the six view fields of CheckinsActivity from a source view, in the ButterKnife binding
 * style. Each id is found with findRequiredView, which throws when the view is absent, and
 * castView checks the view's type; the field name strings appear in those error messages.
 */
package com.mivero.ui.business.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.AddCommentBar;
import com.mivero.views.CallToActionLayout;

public class CheckinsActivity_ViewBinding implements Unbinder {

    /**
     * The ids match the activity's BindView annotations one for one.
     */
    public CheckinsActivity_ViewBinding(CheckinsActivity target, View source) {
        target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);
        target.rvParties = Utils.castView(Utils.findRequiredView(source, R.id.rv_parties, "field 'rvParties'"), R.id.rv_parties, "field 'rvParties'", RecyclerView.class);
        target.ctaParties = Utils.castView(Utils.findRequiredView(source, R.id.cta_parties, "field 'ctaParties'"), R.id.cta_parties, "field 'ctaParties'", CallToActionLayout.class);
        target.taAddComment = Utils.castView(Utils.findRequiredView(source, R.id.ta_add_comment, "field 'taAddComment'"), R.id.ta_add_comment, "field 'taAddComment'", AddCommentBar.class);
    }

    /**
     * An empty body means the bound fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
