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
import binding.ViewBindingUtils;
import binding.ViewClickListener;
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
  private CheckinActivity target;

  public View rlJourneyView;
  public View tvPlaceImageView;
  public View tvSeeMoreView;
  public View tvLikeCountView;
  public View profileContainerView;
  public View ivRemoveReplyView;
  public View btsendView;

  @UiThread
  public CheckinActivity_ViewBinding(final CheckinActivity target, View source) {
    this.target = target;
    View view;
    view = ViewBindingUtils.findRequiredView(source, R.id.rlProgress, "field 'rlProgress'");
    target.rlProgress = view;
    view = ViewBindingUtils.findRequiredView(source, R.id.llInputHolder, "field 'llInputHolder'");
    target.llInputHolder = view;
    view = ViewBindingUtils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = ViewBindingUtils.castView(view, R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'");
    target.ivProfile = ViewBindingUtils.castView(view, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.cv_image, "field 'cvImage'");
    target.cvImage = ViewBindingUtils.castView(view, R.id.cv_image, "field 'cvImage'", RelativeLayout.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.ctaParties, "field 'ctaParties'");
    target.ctaParties = ViewBindingUtils.castView(view, R.id.ctaParties, "field 'ctaParties'", CallToActionLayout.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = ViewBindingUtils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.rlJourney, "field 'rlJourney' and method 'onJourneyClick'");
    target.rlJourney = view;
    rlJourneyView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onJourneyClick();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.rlMain, "field 'rlMain'");
    target.rlMain = view;
    view = ViewBindingUtils.findRequiredView(source, R.id.tvJourney, "field 'tvJourney'");
    target.tvJourney = ViewBindingUtils.castView(view, R.id.tvJourney, "field 'tvJourney'", TextView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.tvPlaceImage, "field 'tvPlace' and method 'onPlaceClick'");
    target.tvPlace = ViewBindingUtils.castView(view, R.id.tvPlaceImage, "field 'tvPlace'", TextView.class);
    tvPlaceImageView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlaceClick(clicked);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = ViewBindingUtils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = ViewBindingUtils.castView(view, R.id.tv_text, "field 'tvText'", SocialTextView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.tv_text2, "field 'tvText2'");
    target.tvText2 = ViewBindingUtils.castView(view, R.id.tv_text2, "field 'tvText2'", SocialTextView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.likebar, "field 'likebar'");
    target.likebar = ViewBindingUtils.castView(view, R.id.likebar, "field 'likebar'", LikeBar.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.lltime, "field 'llCommentCountHolder'");
    target.llCommentCountHolder = ViewBindingUtils.castView(view, R.id.lltime, "field 'llCommentCountHolder'", LinearLayout.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.tv_reply_count, "field 'tvReplyCount'");
    target.tvReplyCount = ViewBindingUtils.castView(view, R.id.tv_reply_count, "field 'tvReplyCount'", TextView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.llOffline, "field 'llOffline'");
    target.llOffline = view;
    view = ViewBindingUtils.findRequiredView(source, R.id.tvSeeMore, "field 'tvSeeMore' and method 'onMoreReplyClick'");
    target.tvSeeMore = ViewBindingUtils.castView(view, R.id.tvSeeMore, "field 'tvSeeMore'", TextView.class);
    tvSeeMoreView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMoreReplyClick();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.tvLikeCount, "field 'tvLikeCount' and method 'onLikeCountClick'");
    target.tvLikeCount = ViewBindingUtils.castView(view, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    tvLikeCountView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLikeCountClick();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.rvReplies, "field 'rvReplies'");
    target.rvReplies = ViewBindingUtils.castView(view, R.id.rvReplies, "field 'rvReplies'", RecyclerView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.rvParties, "field 'rvParties'");
    target.rvParties = ViewBindingUtils.castView(view, R.id.rvParties, "field 'rvParties'", RecyclerView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.rvSeeMore, "field 'rvSeeMore'");
    target.rvSeeMore = view;
    view = ViewBindingUtils.findRequiredView(source, R.id.pbSeeMore, "field 'pbSeeMore'");
    target.pbSeeMore = ViewBindingUtils.castView(view, R.id.pbSeeMore, "field 'pbSeeMore'", ProgressBar.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.nestedScrollView, "field 'scrollView'");
    target.scrollView = ViewBindingUtils.castView(view, R.id.nestedScrollView, "field 'scrollView'", NestedScrollView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.rlReply, "field 'rlReply'");
    target.rlReply = view;
    view = ViewBindingUtils.findRequiredView(source, R.id.ivMore, "field 'ivMore'");
    target.ivMore = view;
    view = ViewBindingUtils.findRequiredView(source, R.id.etText, "field 'etText'");
    target.etText = ViewBindingUtils.castView(view, R.id.etText, "field 'etText'", SocialAutoCompleteTextView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = ViewBindingUtils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = ViewBindingUtils.castView(view, R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.tvReply, "field 'tvReply'");
    target.tvReply = ViewBindingUtils.castView(view, R.id.tvReply, "field 'tvReply'", TextView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = ViewBindingUtils.castView(view, R.id.pager, "field 'pager'", ViewPager.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = ViewBindingUtils.castView(view, R.id.indicator, "field 'indicator'", ScrollingPagerIndicator.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.placeholder, "field 'placeholder'");
    target.placeholder = ViewBindingUtils.castView(view, R.id.placeholder, "field 'placeholder'", ListPlaceHolderView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.profileContainer, "method 'onProfilePicClick'");
    profileContainerView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProfilePicClick(clicked);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.ivRemoveReply, "method 'onRemoveReplyClick'");
    ivRemoveReplyView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRemoveReplyClick();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.btsend, "method 'onSendReplyClick'");
    btsendView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSendReplyClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CheckinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
