/*
 * Binds TourCommentsActivity's toolbar, comment list and progress bar by id, and forwards
 * debounced clicks on the add-comment button to onAddComment.
 */
package com.mivero.ui.tour;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class TourCommentsActivity_ViewBinding implements Unbinder {
    public View addCommentButtonView;

    /**
     * source must hold every id used here. findRequiredView and castView throw on a missing view
     * or a wrong type.
     */
    public TourCommentsActivity_ViewBinding(final TourCommentsActivity target, View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);
        // The button is kept here only as the click target; the activity has no field for it.
        addCommentButtonView = Utils.findRequiredView(source, R.id.btn_add_comment, "method 'onAddComment'");
        addCommentButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddComment();
            }
        });
    }
    /**
     * unbind clears nothing, so the fields and the listener remain set.
     */
    @Override public void unbind() { }
}
