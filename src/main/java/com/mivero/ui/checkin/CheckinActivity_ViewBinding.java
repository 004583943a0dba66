/*
 * Wires a CheckinActivity to the views of an inflated layout and tears that wiring down again. The
 * constructor looks up each view by id in source, casts it when the target field has a narrower
 * type, and stores it on the target. Seven of those views also get click listeners that call the
 * target's handler methods, and this class keeps them in fields of its own. unbind() nulls every
 * target field and detaches those listeners. Construct it once per inflated layout; unbind() may
 * then run only once, because a second call throws.
 */
package com.mivero.ui.checkin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView;
import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LikeBar;
import com.mivero.views.ListPlaceHolderView;
import com.mivero.views.socialTextView.SocialTextView;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binds CheckinActivity fields to views in source and routes their clicks to its handlers.
 */
public class CheckinActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can reach the activity; unbind() sets it to null, and that null is what
   * marks the bindings as cleared.
   */
  private CheckinActivity target;

  /**
   * This field and the six below hold the views that received click listeners, which lets unbind()
   * set their listeners back to null; only these seven views carry listeners.
   */
  public View rlJourneyView;
  public View tvPlaceImageView;
  public View tvSeeMoreView;
  public View tvLikeCountView;
  public View profileContainerView;
  public View ivRemoveReplyView;
  public View btsendView;

  /**
   * Each findRequiredView call fails with its description string when the id is missing from
   * source, so a layout without any of these ids cannot be bound. The string names the field and,
   * where present, the handler method.
   */
  @UiThread
  public CheckinActivity_ViewBinding(final CheckinActivity target, View source) {
    this.target = target;
    // One local is reused for every lookup; the click lambdas never read it, so reassigning it
    // after a listener is installed is harmless.
    View view;
    view = Utils.findRequiredView(source, R.id.rlProgress, "field 'rlProgress'");
    target.rlProgress = view;
    view = Utils.findRequiredView(source, R.id.llInputHolder, "field 'llInputHolder'");
    target.llInputHolder = view;
    view = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    // castView checks the found view against the expected class and reports the field name on a
    // mismatch; fields typed as plain View, such as rlProgress above, skip this step.
    target.progress = Utils.castView(view, R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'");
    target.ivProfile = Utils.castView(view, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_image, "field 'cvImage'");
    target.cvImage = Utils.castView(view, R.id.cv_image, "field 'cvImage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ctaParties, "field 'ctaParties'");
    target.ctaParties = Utils.castView(view, R.id.ctaParties, "field 'ctaParties'", CallToActionLayout.class);
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    // rlJourney is both a field and a click target, so the same view is stored on the target and
    // in rlJourneyView.
    view = Utils.findRequiredView(source, R.id.rlJourney, "field 'rlJourney' and method 'onJourneyClick'");
    target.rlJourney = view;
    rlJourneyView = view;
    // Anonymous listeners capture target, so each bound view holds a reference to the activity
    // until unbind() replaces the listener with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onJourneyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMain, "field 'rlMain'");
    target.rlMain = view;
    view = Utils.findRequiredView(source, R.id.tvJourney, "field 'tvJourney'");
    target.tvJourney = Utils.castView(view, R.id.tvJourney, "field 'tvJourney'", TextView.class);
    // The id tvPlaceImage is bound to the field tvPlace; unlike onJourneyClick, this handler
    // receives the clicked view.
    view = Utils.findRequiredView(source, R.id.tvPlaceImage, "field 'tvPlace' and method 'onPlaceClick'");
    target.tvPlace = Utils.castView(view, R.id.tvPlaceImage, "field 'tvPlace'", TextView.class);
    tvPlaceImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlaceClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = Utils.castView(view, R.id.tv_text, "field 'tvText'", SocialTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_text2, "field 'tvText2'");
    target.tvText2 = Utils.castView(view, R.id.tv_text2, "field 'tvText2'", SocialTextView.class);
    view = Utils.findRequiredView(source, R.id.likebar, "field 'likebar'");
    target.likebar = Utils.castView(view, R.id.likebar, "field 'likebar'", LikeBar.class);
    // The layout id lltime fills the field llCommentCountHolder, so the id and the field name
    // differ here.
    view = Utils.findRequiredView(source, R.id.lltime, "field 'llCommentCountHolder'");
    target.llCommentCountHolder = Utils.castView(view, R.id.lltime, "field 'llCommentCountHolder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reply_count, "field 'tvReplyCount'");
    target.tvReplyCount = Utils.castView(view, R.id.tv_reply_count, "field 'tvReplyCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llOffline, "field 'llOffline'");
    target.llOffline = view;
    view = Utils.findRequiredView(source, R.id.tvSeeMore, "field 'tvSeeMore' and method 'onMoreReplyClick'");
    target.tvSeeMore = Utils.castView(view, R.id.tvSeeMore, "field 'tvSeeMore'", TextView.class);
    tvSeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMoreReplyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLikeCount, "field 'tvLikeCount' and method 'onLikeCountClick'");
    target.tvLikeCount = Utils.castView(view, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    tvLikeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLikeCountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rvReplies, "field 'rvReplies'");
    target.rvReplies = Utils.castView(view, R.id.rvReplies, "field 'rvReplies'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rvParties, "field 'rvParties'");
    target.rvParties = Utils.castView(view, R.id.rvParties, "field 'rvParties'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rvSeeMore, "field 'rvSeeMore'");
    target.rvSeeMore = view;
    view = Utils.findRequiredView(source, R.id.pbSeeMore, "field 'pbSeeMore'");
    target.pbSeeMore = Utils.castView(view, R.id.pbSeeMore, "field 'pbSeeMore'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.nestedScrollView, "field 'scrollView'");
    target.scrollView = Utils.castView(view, R.id.nestedScrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.rlReply, "field 'rlReply'");
    target.rlReply = view;
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore'");
    target.ivMore = view;
    view = Utils.findRequiredView(source, R.id.etText, "field 'etText'");
    target.etText = Utils.castView(view, R.id.etText, "field 'etText'", SocialAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = Utils.castView(view, R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvReply, "field 'tvReply'");
    target.tvReply = Utils.castView(view, R.id.tvReply, "field 'tvReply'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = Utils.castView(view, R.id.pager, "field 'pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = Utils.castView(view, R.id.indicator, "field 'indicator'", ScrollingPagerIndicator.class);
    view = Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'");
    target.placeholder = Utils.castView(view, R.id.placeholder, "field 'placeholder'", ListPlaceHolderView.class);
    // profileContainer only gets a click handler and is not stored on the target, so unbind() has
    // no field of the target to null for it.
    view = Utils.findRequiredView(source, R.id.profileContainer, "method 'onProfilePicClick'");
    profileContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProfilePicClick(clicked);
      }
    });
    // Bound only for its handler, like profileContainer; onRemoveReplyClick takes no arguments.
    view = Utils.findRequiredView(source, R.id.ivRemoveReply, "method 'onRemoveReplyClick'");
    ivRemoveReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRemoveReplyClick();
      }
    });
    // The send button is also bound only for its handler, and that handler receives the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.btsend, "method 'onSendReplyClick'");
    btsendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSendReplyClick(clicked);
      }
    });
  }

  /**
   * Nulls every view field on the target and then clears the seven listeners, so the views stop
   * referencing the activity through the captured target.
   */
  @Override
  public void unbind() {
    CheckinActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared; the local copy keeps the activity
    // reachable for the rest of this method.
    this.target = null;

    target.rlProgress = null;
    target.llInputHolder = null;
    target.progress = null;
    target.ivProfile = null;
    target.cvImage = null;
    target.ctaParties = null;
    target.tvName = null;
    target.rlJourney = null;
    target.rlMain = null;
    target.tvJourney = null;
    target.tvPlace = null;
    target.tvTime = null;
    target.tvText = null;
    target.tvText2 = null;
    target.likebar = null;
    target.llCommentCountHolder = null;
    target.tvReplyCount = null;
    target.llOffline = null;
    target.tvSeeMore = null;
    target.tvLikeCount = null;
    target.rvReplies = null;
    target.rvParties = null;
    target.rvSeeMore = null;
    target.pbSeeMore = null;
    target.scrollView = null;
    target.rlReply = null;
    target.ivMore = null;
    target.etText = null;
    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.tvReply = null;
    target.pager = null;
    target.indicator = null;
    target.placeholder = null;
    // Without these resets, the anonymous listeners would keep the activity reachable for as long
    // as the views live.
    rlJourneyView.setOnClickListener(null);
    rlJourneyView = null;
    tvPlaceImageView.setOnClickListener(null);
    tvPlaceImageView = null;
    tvSeeMoreView.setOnClickListener(null);
    tvSeeMoreView = null;
    tvLikeCountView.setOnClickListener(null);
    tvLikeCountView = null;
    profileContainerView.setOnClickListener(null);
    profileContainerView = null;
    ivRemoveReplyView.setOnClickListener(null);
    ivRemoveReplyView = null;
    btsendView.setOnClickListener(null);
    btsendView = null;
  }
}
