/*
 * Connects AdminPostsActivity's fields to views in the given root by id, casting each view to the
 * field's type, and wires the click and checked-change handlers. Every lookup is required, so a
 * missing id or wrong view type fails in this constructor with the quoted field or method name in
 * the message. Both the filter label and its icon call onFilterClick, and the labeled checkbox
 * calls onGenderSelected. The three view fields keep the views that carry these listeners.
 */
package com.mivero.ui.admin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.AddCommentBar;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.PlayableRecyclerView;

public class AdminPostsActivity_ViewBinding implements Unbinder {
  public AdminPostsActivity_ViewBinding(final AdminPostsActivity target, View source) {
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // One lookup serves both as the tvFilter field and as the onFilterClick click source.
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onFilterClick'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    viewTvFilter = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onFilterClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh, "field 'refreshLayout'"), R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvCheckins = Utils.castView(Utils.findRequiredView(source, R.id.rv_checkins, "field 'rvCheckins'"), R.id.rv_checkins, "field 'rvCheckins'", PlayableRecyclerView.class);
    target.rvParties = Utils.castView(Utils.findRequiredView(source, R.id.rv_parties, "field 'rvParties'"), R.id.rv_parties, "field 'rvParties'", RecyclerView.class);
    target.ctaParties = Utils.castView(Utils.findRequiredView(source, R.id.cta_parties, "field 'ctaParties'"), R.id.cta_parties, "field 'ctaParties'", CallToActionLayout.class);
    target.taAddComment = Utils.castView(Utils.findRequiredView(source, R.id.ta_add_comment, "field 'taAddComment'"), R.id.ta_add_comment, "field 'taAddComment'", AddCommentBar.class);
    view = Utils.findRequiredView(source, R.id.cb_labeled, "field 'cbLabeled' and method 'onGenderSelected'");
    target.cbLabeled = Utils.castView(view, R.id.cb_labeled, "field 'cbLabeled'", CheckBox.class);
    viewCbLabeled = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onGenderSelected(p0, p1);
      }
    });
    // The icon has no field of its own; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_filter_icon, "method 'onFilterClick'");
    viewTvFilterIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
    public View viewTvFilter;

    public View viewCbLabeled;

    public View viewTvFilterIcon;
}
