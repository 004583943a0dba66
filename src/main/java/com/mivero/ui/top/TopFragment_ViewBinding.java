/*
 * Binds the views of a TopFragment's layout to the fragment's fields and connects the search
 * input's click to the fragment. The constructor does all the work. Each required view is looked
 * up by id in the given root, cast to the field's type and stored on the target. The search input
 * gets a debounced click listener that calls onSearchClick. unbind does nothing, so the fields and
 * the listener stay in place after it is called.
 */
package com.mivero.ui.top;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.AddCommentBar;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.ListPlaceHolderView;
import com.mivero.views.PlayableRecyclerView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class TopFragment_ViewBinding implements Unbinder {
    public View searchInputView;

    /**
     * source must be the inflated root that holds every id used here. ButterKnife's
     * findRequiredView throws IllegalStateException when an id is missing, and castView throws
     * when the view has another type; in both cases the quoted field text names the binding in the
     * message.
     */
    public TopFragment_ViewBinding(final TopFragment target, View source) {
        target.ivMenu = Utils.castView(Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu'"), R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        target.ivSubscriptionType = Utils.castView(Utils.findRequiredView(source, R.id.iv_subscription_type, "field 'ivSubscriptionType'"), R.id.iv_subscription_type, "field 'ivSubscriptionType'", ImageView.class);
        target.ivUpdateDot = Utils.castView(Utils.findRequiredView(source, R.id.iv_update_dot, "field 'ivUpdateDot'"), R.id.iv_update_dot, "field 'ivUpdateDot'", ImageView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh, "field 'refreshLayout'"), R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.rvCheckins = Utils.castView(Utils.findRequiredView(source, R.id.rv_checkins, "field 'rvCheckins'"), R.id.rv_checkins, "field 'rvCheckins'", PlayableRecyclerView.class);
        target.placeholder = Utils.castView(Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'"), R.id.placeholder, "field 'placeholder'", ListPlaceHolderView.class);
        target.rvParties = Utils.castView(Utils.findRequiredView(source, R.id.rv_parties, "field 'rvParties'"), R.id.rv_parties, "field 'rvParties'", RecyclerView.class);
        target.ctaParties = Utils.castView(Utils.findRequiredView(source, R.id.cta_parties, "field 'ctaParties'"), R.id.cta_parties, "field 'ctaParties'", CallToActionLayout.class);
        target.taAddComment = Utils.castView(Utils.findRequiredView(source, R.id.ta_add_comment, "field 'taAddComment'"), R.id.ta_add_comment, "field 'taAddComment'", AddCommentBar.class);
        // The search input is kept only in this class, not on the fragment; it is used only as the
        // click target.
        searchInputView = Utils.findRequiredView(source, R.id.search_input, "method 'onSearchClick'");
        searchInputView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchClick();
            }
        });
    }
    @Override public void unbind() { }
}
