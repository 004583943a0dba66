/*
 * Connects one inflated check-in row to its AdminCollectionPostAdapter.CheckinViewHolder. The
 * constructor looks up each required view by id and stores it in the matching holder field. It
 * also gives the clickable views debounced listeners that call the holder's click methods. Every
 * view that gets a listener is also kept in a field of this class, which is how unbind can later
 * remove those listeners. The constructor must run once on the row's root view before the holder
 * is bound, and unbind must run after it.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.LikeBar;
import com.mivero.views.socialTextView.SocialTextView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public class AdminCollectionPostAdapter$CheckinViewHolder_ViewBinding implements Unbinder {
  /**
   * These seven fields hold only the views that got a click listener here. They are set by the
   * constructor and nulled by unbind, and unbind depends on all of them being non-null.
   */
  public View profileView;
  public View placeView;
  public View likeCountView;
  public View journeyView;
  public View removeView;
  public View placeIconView;
  public View nameHolderView;

  /**
   * Utils.findRequiredView throws if an id is not found under source. The quoted text names the
   * field or method, and it appears only in that error. The views are cast to the field's type
   * through findRequiredViewAsType.
   */
  public AdminCollectionPostAdapter$CheckinViewHolder_ViewBinding(AdminCollectionPostAdapter.CheckinViewHolder target, View source) {
    target.likebar = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.likebar, "field 'likebar'"), R.id.likebar, "field 'likebar'", LikeBar.class);
    View view1 = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'onProfileClick'");
    target.ivProfile = Utils.findRequiredViewAsType(view1, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    profileView = view1;
    // DebouncingOnClickListener drops a click that comes very soon after an earlier one, so a
    // quick double tap runs onProfileClick only once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    target.mediaHolder = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.media_holder, "field 'mediaHolder'"), R.id.media_holder, "field 'mediaHolder'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'", IndefinitePagerIndicator.class);
    target.tvName = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_place and, further down, iv_place both call onPlaceClick. Each one keeps its own field so
    // that unbind can clear both.
    View view2 = Utils.findRequiredView(source, R.id.tv_place, "field 'tvPlace' and method 'onPlaceClick'");
    target.tvPlace = Utils.findRequiredViewAsType(view2, R.id.tv_place, "field 'tvPlace'", TextView.class);
    placeView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaceClick();
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.tv_like_count, "field 'tvLikeCount' and method 'onLikesClick'");
    target.tvLikeCount = Utils.findRequiredViewAsType(view3, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    likeCountView = view3;
    // The adapter puts a new listener on tv_like_count in every bind, in both of its branches.
    // From the first bind onward, this debounced listener is replaced. The same happens to
    // iv_profile.
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikesClick();
      }
    });
    target.tvCommentCount = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount'"), R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", SocialTextView.class);
    target.ivGo = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.iv_go, "field 'ivGo'"), R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.cvImage = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.cv_image, "field 'cvImage'"), R.id.cv_image, "field 'cvImage'", RelativeLayout.class);
    target.tvJourney = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_journey, "field 'tvJourney'"), R.id.tv_journey, "field 'tvJourney'", TextView.class);
    // rl_journey is kept as a plain View, so no type check happens here. The same view is stored
    // in the holder and in journeyView.
    View view4 = Utils.findRequiredView(source, R.id.rl_journey, "field 'rlJourney' and method 'onJourneyClick'");
    target.rlJourney = view4;
    journeyView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJourneyClick();
      }
    });
    // iv_more gets no listener here, because the adapter sets its popup listener in every bind.
    // That is also why it has no field of its own in this class.
    target.ivMore = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    (removeView = Utils.findRequiredView(source, R.id.tv_remove, "method 'onRemoveClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveClick();
      }
    });
    (placeIconView = Utils.findRequiredView(source, R.id.iv_place, "method 'onPlaceClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaceClick();
      }
    });
    (nameHolderView = Utils.findRequiredView(source, R.id.name_holder, "method 'onProfileClick'")).setOnClickListener(new DebouncingOnClickListener() {
      // name_holder is found only so it can get a listener. Like iv_profile, it calls
      // onProfileClick, so tapping the name area or the picture has the same effect.
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind nulls each field after clearing its listener. A second call would therefore throw
    // NullPointerException, so it may be called at most once. It clears only these listeners. The
    // holder's own view fields stay set.
    profileView.setOnClickListener(null);
    profileView = null;
    placeView.setOnClickListener(null);
    placeView = null;
    likeCountView.setOnClickListener(null);
    likeCountView = null;
    journeyView.setOnClickListener(null);
    journeyView = null;
    removeView.setOnClickListener(null);
    removeView = null;
    placeIconView.setOnClickListener(null);
    placeIconView = null;
    nameHolderView.setOnClickListener(null);
    nameHolderView = null;
  }
}
