/*
 * Connects BusinessActivity to its inflated layout. The constructor looks up 45 views in order and
 * writes them into the activity's fields, then puts a DebouncingOnClickListener on each clickable
 * view, which forwards to an activity method. The clicked views are also kept in this object's
 * view fields so that unbind can reach them. unbind clears the target first, nulls the same 45
 * activity fields and then strips the listeners; a second call throws.
 */
package com.mivero.ui.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.AddCommentBar;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.PlayableRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds every view field of BusinessActivity and its eight click handlers; each Utils
 * lookup throws when the id is absent or the view has an unexpected type, so every id here must
 * exist in the activity layout.
 */
public class BusinessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its sign that the bindings
   * were already cleared.
   */
  private BusinessActivity target;

  /**
   * One field per view that gets a click listener. Only ll_phone is also stored on the activity;
   * the other seven exist nowhere else, so without these fields unbind could not detach their
   * listeners.
   */
  public View viewLlPhone;

  public View viewBtnSubmitPhone;

  public View viewTvEdit;

  public View viewTvDirection;

  public View viewBtnReserve;

  public View viewLlCheckin;

  public View viewLlFeatureSet;

  public View viewRlMap2;

  /**
   * Steps run top to bottom, so if a lookup throws part way, the fields before it are already set
   * on the activity and no listener below it has been attached.
   */
  @UiThread
  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar field is bound from R.id.collapsing_toolbar, so renaming the layout id means
    // changing this pair together.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'toolbar'"), R.id.collapsing_toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'"), R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'"), R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // swipeRefreshLayout, rvParties and rvFeatures are cast to their widget classes, so the layout
    // must use those classes or subclasses of them.
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ctaParties = Utils.castView(Utils.findRequiredView(source, R.id.cta_parties, "field 'ctaParties'"), R.id.cta_parties, "field 'ctaParties'", CallToActionLayout.class);
    target.rvParties = Utils.castView(Utils.findRequiredView(source, R.id.rv_parties, "field 'rvParties'"), R.id.rv_parties, "field 'rvParties'", RecyclerView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCategory = Utils.castView(Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory'"), R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvCountRate = Utils.castView(Utils.findRequiredView(source, R.id.tv_count_rate, "field 'tvCountRate'"), R.id.tv_count_rate, "field 'tvCountRate'", TextView.class);
    target.ivBusinessPhoto = Utils.castView(Utils.findRequiredView(source, R.id.iv_business_photo, "field 'ivBusinessPhoto'"), R.id.iv_business_photo, "field 'ivBusinessPhoto'", ImageView.class);
    // No castView here: rlNoMedia is bound as a plain View, so the layout may use any view class
    // for rl_no_media. The same holds for rlProgress, llSending, llFeature, llFeature23,
    // rlFeature0, rlFeature1, rlFeature3 and rlResidence.
    target.rlNoMedia = Utils.findRequiredView(source, R.id.rl_no_media, "field 'rlNoMedia'");
    // ctaScore is read from R.id.ta_score and must be a CallToActionLayout there.
    target.ctaScore = Utils.castView(Utils.findRequiredView(source, R.id.ta_score, "field 'ctaScore'"), R.id.ta_score, "field 'ctaScore'", CallToActionLayout.class);
    // Despite its pb prefix, pbSetScore is cast to RatingBar, so pb_set_score in the layout must
    // be a RatingBar or a subclass.
    target.pbSetScore = Utils.castView(Utils.findRequiredView(source, R.id.pb_set_score, "field 'pbSetScore'"), R.id.pb_set_score, "field 'pbSetScore'", RatingBar.class);
    target.rvFeatures = Utils.castView(Utils.findRequiredView(source, R.id.rv_features, "field 'rvFeatures'"), R.id.rv_features, "field 'rvFeatures'", RecyclerView.class);
    target.rbRate = Utils.castView(Utils.findRequiredView(source, R.id.rb_rate, "field 'rbRate'"), R.id.rb_rate, "field 'rbRate'", RatingBar.class);
    target.tvScoreTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_score_title, "field 'tvScoreTitle'"), R.id.tv_score_title, "field 'tvScoreTitle'", TextView.class);
    target.rlProgress = Utils.findRequiredView(source, R.id.rl_progress, "field 'rlProgress'");
    target.llSending = Utils.findRequiredView(source, R.id.ll_sending, "field 'llSending'");
    target.tvSending = Utils.castView(Utils.findRequiredView(source, R.id.tv_sending, "field 'tvSending'"), R.id.tv_sending, "field 'tvSending'", TextView.class);
    target.pbCheckin = Utils.castView(Utils.findRequiredView(source, R.id.pb_checkin, "field 'pbCheckin'"), R.id.pb_checkin, "field 'pbCheckin'", ProgressBar.class);
    target.tvAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'", TextView.class);
    // ll_phone is both a field and a click target, so one lookup serves both, and its description
    // names the field and the method so that a missing id reports both.
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onPhoneClick'");
    target.llPhone = view;
    viewLlPhone = view;
    // DebouncingOnClickListener calls doClick instead of onClick and drops clicks that arrive
    // while an earlier click is still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
    target.tvPhoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'"), R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.llFeature = Utils.findRequiredView(source, R.id.ll_feature, "field 'llFeature'");
    target.llFeature23 = Utils.findRequiredView(source, R.id.ll_feature_2_3, "field 'llFeature23'");
    // Feature slots 0 to 3 each bind an icon, a title and a value; only slots 0, 1 and 3 also bind
    // a container view, and slot 2 has none.
    target.rlFeature0 = Utils.findRequiredView(source, R.id.rl_feature_0, "field 'rlFeature0'");
    target.ivFeature0 = Utils.castView(Utils.findRequiredView(source, R.id.iv_feature_0, "field 'ivFeature0'"), R.id.iv_feature_0, "field 'ivFeature0'", ImageView.class);
    target.tvFeature0 = Utils.castView(Utils.findRequiredView(source, R.id.tv_feature_0, "field 'tvFeature0'"), R.id.tv_feature_0, "field 'tvFeature0'", TextView.class);
    target.tvFeatureValue0 = Utils.castView(Utils.findRequiredView(source, R.id.tv_feature_value_0, "field 'tvFeatureValue0'"), R.id.tv_feature_value_0, "field 'tvFeatureValue0'", TextView.class);
    target.rlFeature1 = Utils.findRequiredView(source, R.id.rl_feature_1, "field 'rlFeature1'");
    target.ivFeature1 = Utils.castView(Utils.findRequiredView(source, R.id.iv_feature_1, "field 'ivFeature1'"), R.id.iv_feature_1, "field 'ivFeature1'", ImageView.class);
    target.tvFeature1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_feature_1, "field 'tvFeature1'"), R.id.tv_feature_1, "field 'tvFeature1'", TextView.class);
    target.tvFeatureValue1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_feature_value_1, "field 'tvFeatureValue1'"), R.id.tv_feature_value_1, "field 'tvFeatureValue1'", TextView.class);
    target.ivFeature2 = Utils.castView(Utils.findRequiredView(source, R.id.iv_feature_2, "field 'ivFeature2'"), R.id.iv_feature_2, "field 'ivFeature2'", ImageView.class);
    target.tvFeature2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_feature_2, "field 'tvFeature2'"), R.id.tv_feature_2, "field 'tvFeature2'", TextView.class);
    target.tvFeatureValue2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_feature_value_2, "field 'tvFeatureValue2'"), R.id.tv_feature_value_2, "field 'tvFeatureValue2'", TextView.class);
    target.rlFeature3 = Utils.findRequiredView(source, R.id.rl_feature_3, "field 'rlFeature3'");
    target.ivFeature3 = Utils.castView(Utils.findRequiredView(source, R.id.iv_feature_3, "field 'ivFeature3'"), R.id.iv_feature_3, "field 'ivFeature3'", ImageView.class);
    target.tvFeature3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_feature_3, "field 'tvFeature3'"), R.id.tv_feature_3, "field 'tvFeature3'", TextView.class);
    target.tvFeatureValue3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_feature_value_3, "field 'tvFeatureValue3'"), R.id.tv_feature_value_3, "field 'tvFeatureValue3'", TextView.class);
    // slBusiness must be a ShimmerFrameLayout from the shimmer library.
    target.slBusiness = Utils.castView(Utils.findRequiredView(source, R.id.sl_business, "field 'slBusiness'"), R.id.sl_business, "field 'slBusiness'", ShimmerFrameLayout.class);
    target.rlResidence = Utils.findRequiredView(source, R.id.rl_residence, "field 'rlResidence'");
    target.tvResidence = Utils.castView(Utils.findRequiredView(source, R.id.tv_residence, "field 'tvResidence'"), R.id.tv_residence, "field 'tvResidence'", TextView.class);
    // rvCheckins is cast to the app's PlayableRecyclerView rather than a plain RecyclerView, so
    // rv_checkins must use that class in the layout.
    target.rvCheckins = Utils.castView(Utils.findRequiredView(source, R.id.rv_checkins, "field 'rvCheckins'"), R.id.rv_checkins, "field 'rvCheckins'", PlayableRecyclerView.class);
    // This is the last field binding; every click wiring follows it, and those views are stored
    // only in this object.
    target.taAddComment = Utils.castView(Utils.findRequiredView(source, R.id.ta_add_comment, "field 'taAddComment'"), R.id.ta_add_comment, "field 'taAddComment'", AddCommentBar.class);
    // btn_submit_phone and tv_edit both forward to onEditClick and pass the clicked view p0, so
    // the handler can tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.btn_submit_phone, "method 'onEditClick'");
    viewBtnSubmitPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onEditClick'");
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick(p0);
      }
    });
    // The description string names only the method because tv_direction has no activity field; it
    // appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_direction, "method 'onDirectionClick'");
    viewTvDirection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDirectionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reserve, "method 'onReserveClick'");
    viewBtnReserve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReserveClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_checkin, "method 'onCheckinClick'");
    viewLlCheckin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckinClick(p0);
      }
    });
    // ll_feature_set forwards to onScoreClick without the view, unlike the handlers above, which
    // receive p0.
    view = Utils.findRequiredView(source, R.id.ll_feature_set, "method 'onScoreClick'");
    viewLlFeatureSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick();
      }
    });
    // rl_map2 forwards to onMapClick, also without the view; this is the eighth listener.
    view = Utils.findRequiredView(source, R.id.rl_map2, "method 'onMapClick'");
    viewRlMap2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means any later call throws at the check above,
    // even if this call fails part way through.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout; this list must match
    // the 45 assignments in the constructor.
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.swipeRefreshLayout = null;
    target.ctaParties = null;
    target.rvParties = null;
    target.tvName = null;
    target.tvCategory = null;
    target.tvCountRate = null;
    target.ivBusinessPhoto = null;
    target.rlNoMedia = null;
    target.ctaScore = null;
    target.pbSetScore = null;
    target.rvFeatures = null;
    target.rbRate = null;
    target.tvScoreTitle = null;
    target.rlProgress = null;
    target.llSending = null;
    target.tvSending = null;
    target.pbCheckin = null;
    target.tvAddress = null;
    target.llPhone = null;
    target.tvPhoneNumber = null;
    target.llFeature = null;
    target.llFeature23 = null;
    target.rlFeature0 = null;
    target.ivFeature0 = null;
    target.tvFeature0 = null;
    target.tvFeatureValue0 = null;
    target.rlFeature1 = null;
    target.ivFeature1 = null;
    target.tvFeature1 = null;
    target.tvFeatureValue1 = null;
    target.ivFeature2 = null;
    target.tvFeature2 = null;
    target.tvFeatureValue2 = null;
    target.rlFeature3 = null;
    target.ivFeature3 = null;
    target.tvFeature3 = null;
    target.tvFeatureValue3 = null;
    target.slBusiness = null;
    target.rlResidence = null;
    target.tvResidence = null;
    target.rvCheckins = null;
    target.taAddComment = null;

    // Each listener is an anonymous class that captures target, so removing it from the view
    // breaks the chain from the view back to the activity; nulling the field then drops this
    // object's own hold on the view.
    viewLlPhone.setOnClickListener(null);
    viewLlPhone = null;
    viewBtnSubmitPhone.setOnClickListener(null);
    viewBtnSubmitPhone = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewTvDirection.setOnClickListener(null);
    viewTvDirection = null;
    viewBtnReserve.setOnClickListener(null);
    viewBtnReserve = null;
    viewLlCheckin.setOnClickListener(null);
    viewLlCheckin = null;
    viewLlFeatureSet.setOnClickListener(null);
    viewLlFeatureSet = null;
    viewRlMap2.setOnClickListener(null);
    viewRlMap2 = null;
  }
}
