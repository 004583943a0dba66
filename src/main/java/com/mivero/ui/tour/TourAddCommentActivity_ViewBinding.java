/*
 * Binds TourAddCommentActivity's toolbar, progress bar, comment field, rating bar and add button
 * by id, and routes the button's clicks to onAddCommentClick.
 */
package com.mivero.ui.tour;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class TourAddCommentActivity_ViewBinding implements Unbinder {
    public View addCommentButtonView;

    /**
     * source must contain each id. ButterKnife's findRequiredView and castView throw when a view
     * is missing or has another type.
     */
    public TourAddCommentActivity_ViewBinding(final TourAddCommentActivity target, View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.etAddComment = Utils.castView(Utils.findRequiredView(source, R.id.et_add_comment, "field 'etAddComment'"), R.id.et_add_comment, "field 'etAddComment'", EditText.class);
        target.rbAddComment = Utils.castView(Utils.findRequiredView(source, R.id.rb_add_comment, "field 'rbAddComment'"), R.id.rb_add_comment, "field 'rbAddComment'", RatingBar.class);
        // The add button is looked up once and used both as the activity's btnAddComment field and
        // as the click target.
        addCommentButtonView = Utils.findRequiredView(source, R.id.btn_add_comment, "field 'btnAddComment' and method 'onAddCommentClick'");
        target.btnAddComment = Utils.castView(addCommentButtonView, R.id.btn_add_comment, "field 'btnAddComment'", LoadingTextButton.class);
        // The debouncing listener ignores further clicks until it re-enables itself, so a quick
        // double tap calls onAddCommentClick once.
        addCommentButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddCommentClick();
            }
        });
    }
    /**
     * unbind clears nothing, so the activity's fields and the click listener stay set.
     */
    @Override public void unbind() { }
}
