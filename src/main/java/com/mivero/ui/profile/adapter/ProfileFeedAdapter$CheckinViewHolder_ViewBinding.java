package com.mivero.ui.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.CommentBar;
import com.mivero.views.LikeBar;
import com.mivero.views.socialTextView.SocialTextView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import binding.ViewBindingUtils;
import binding.ViewClickListener;

/**
 * Connects each view in item_checkin_list to its CheckinViewHolder field and routes clicks to the
 * holder's methods. findRequiredView fails on a missing id.
 */
public class ProfileFeedAdapter$CheckinViewHolder_ViewBinding implements Unbinder {

    public View ivProfileView;
    public View nameHolderView;
    public View tvPlaceView;
    public View tvLikeCountView;
    public View rlJourneyView;
    public View ivPlaceView;

    public ProfileFeedAdapter$CheckinViewHolder_ViewBinding(ProfileFeedAdapter.CheckinViewHolder target, View source) {
        target.likebar = ViewBindingUtils.findRequiredViewAsType(ViewBindingUtils.findRequiredView(source, R.id.likebar, "field 'likebar'"), R.id.likebar, "field 'likebar'", LikeBar.class);
        target.commentBar = ViewBindingUtils.findRequiredViewAsType(ViewBindingUtils.findRequiredView(source, R.id.comment_bar, "field 'commentBar'"), R.id.comment_bar, "field 'commentBar'", CommentBar.class);

        // when profile image clicked
        View view = ViewBindingUtils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'onProfileClick'");
        target.ivProfile = ViewBindingUtils.findRequiredViewAsType(view, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
        this.ivProfileView = view;
        view.setOnClickListener(new ViewClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onProfileClick();
                        }
                    });

        // when name clicked
        target.nameHolder = ViewBindingUtils.findRequiredView(source, R.id.name_holder, "field 'nameHolder' and method 'onProfileClick'");
        this.nameHolderView = target.nameHolder;
        target.nameHolder.setOnClickListener(new ViewClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onProfileClick();
                        }
                    });

        target.mediaHolder = ViewBindingUtils.findRequiredViewAsType(ViewBindingUtils.findRequiredView(source, R.id.media_holder, "field 'mediaHolder'"), R.id.media_holder, "field 'mediaHolder'", ViewPager.class);
        target.indicator = ViewBindingUtils.findRequiredViewAsType(ViewBindingUtils.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'", IndefinitePagerIndicator.class);
        target.tvName = ViewBindingUtils.findRequiredViewAsType(ViewBindingUtils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);

        // when tv place clicked
        view = ViewBindingUtils.findRequiredView(source, R.id.tv_place, "field 'tvPlace' and method 'onPlaceClick'");
        target.tvPlace = ViewBindingUtils.findRequiredViewAsType(view, R.id.tv_place, "field 'tvPlace'", TextView.class);
        this.tvPlaceView = view;
        view.setOnClickListener(new ViewClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onPlaceClick();
                        }
                    });

        // when like count clicked
        view = ViewBindingUtils.findRequiredView(source, R.id.tv_like_count, "field 'tvLikeCount' and method 'onLikesClick'");
        target.tvLikeCount = ViewBindingUtils.findRequiredViewAsType(view, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
        this.tvLikeCountView = view;
        view.setOnClickListener(new ViewClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onLikesClick();
                        }
                    });

        target.tvTime = ViewBindingUtils.findRequiredViewAsType(ViewBindingUtils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvText = ViewBindingUtils.findRequiredViewAsType(ViewBindingUtils.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", SocialTextView.class);
        target.cvImage = ViewBindingUtils.findRequiredViewAsType(ViewBindingUtils.findRequiredView(source, R.id.cv_image, "field 'cvImage'"), R.id.cv_image, "field 'cvImage'", RelativeLayout.class);
        target.tvJourney = ViewBindingUtils.findRequiredViewAsType(ViewBindingUtils.findRequiredView(source, R.id.tv_journey, "field 'tvJourney'"), R.id.tv_journey, "field 'tvJourney'", TextView.class);

        // when journey clicked
        target.rlJourney = ViewBindingUtils.findRequiredView(source, R.id.rl_journey, "field 'rlJourney' and method 'onJourneyClick'");
        this.rlJourneyView = target.rlJourney;
        target.rlJourney.setOnClickListener(new ViewClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onJourneyClick();
                        }
                    });

        target.ivMore = ViewBindingUtils.findRequiredView(source, R.id.iv_more, "field 'ivMore'");

        // when place icon clicked
        this.ivPlaceView = ViewBindingUtils.findRequiredView(source, R.id.iv_place, "method 'onPlaceClick'");
        this.ivPlaceView.setOnClickListener(new ViewClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onPlaceClick();
                        }
                    });
    }

    @Override
    public void unbind() {
    }
}
