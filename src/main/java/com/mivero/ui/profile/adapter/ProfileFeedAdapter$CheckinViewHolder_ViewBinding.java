/*
 * Wires a check-in row's views into ProfileFeedAdapter.CheckinViewHolder. The constructor looks up
 * each view by id inside the row's root view and stores it on the holder. It also attaches click
 * handlers that forward to the holder's onProfileClick, onPlaceClick, onLikesClick and
 * onJourneyClick. Views that carry a click handler are also kept in this binding's fields. The
 * holder's constructor runs this through ButterKnife.bind, so every id listed here must exist in
 * item_checkin_list or the lookup throws. onBindViewHolder later replaces the profile image and
 * like-count handlers set here.
 */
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

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ProfileFeedAdapter$CheckinViewHolder_ViewBinding implements Unbinder {

    /**
     * Each view that got a click listener is held here; unbind does not clear these fields or
     * remove their listeners.
     */
    public View ivProfileView;
    public View nameHolderView;
    public View tvPlaceView;
    public View tvLikeCountView;
    public View rlJourneyView;
    public View ivPlaceView;

    public ProfileFeedAdapter$CheckinViewHolder_ViewBinding(ProfileFeedAdapter.CheckinViewHolder target, View source) {
        // Every field uses the same two-step lookup. findRequiredView fails if the id is absent,
        // and findRequiredViewAsType fails if the view is not of the given class; both name the
        // field in the error text.
        target.likebar = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.likebar, "field 'likebar'"), R.id.likebar, "field 'likebar'", LikeBar.class);
        target.commentBar = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.comment_bar, "field 'commentBar'"), R.id.comment_bar, "field 'commentBar'", CommentBar.class);

        // when profile image clicked
        View view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'onProfileClick'");
        target.ivProfile = Utils.findRequiredViewAsType(view, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
        this.ivProfileView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run the
        // re-enable it posts, so a fast double tap calls onProfileClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onProfileClick();
                        }
                    });

        // when name clicked
        target.nameHolder = Utils.findRequiredView(source, R.id.name_holder, "field 'nameHolder' and method 'onProfileClick'");
        this.nameHolderView = target.nameHolder;
        target.nameHolder.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onProfileClick();
                        }
                    });

        target.mediaHolder = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.media_holder, "field 'mediaHolder'"), R.id.media_holder, "field 'mediaHolder'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'", IndefinitePagerIndicator.class);
        target.tvName = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);

        // when tv place clicked
        view = Utils.findRequiredView(source, R.id.tv_place, "field 'tvPlace' and method 'onPlaceClick'");
        target.tvPlace = Utils.findRequiredViewAsType(view, R.id.tv_place, "field 'tvPlace'", TextView.class);
        this.tvPlaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onPlaceClick();
                        }
                    });

        // when like count clicked
        view = Utils.findRequiredView(source, R.id.tv_like_count, "field 'tvLikeCount' and method 'onLikesClick'");
        target.tvLikeCount = Utils.findRequiredViewAsType(view, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
        this.tvLikeCountView = view;
        // This handler is replaced on every bind, because onBindViewHolder sets its own listener
        // on tvLikeCount.
        view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onLikesClick();
                        }
                    });

        target.tvTime = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvText = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", SocialTextView.class);
        target.cvImage = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.cv_image, "field 'cvImage'"), R.id.cv_image, "field 'cvImage'", RelativeLayout.class);
        target.tvJourney = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_journey, "field 'tvJourney'"), R.id.tv_journey, "field 'tvJourney'", TextView.class);

        // when journey clicked
        target.rlJourney = Utils.findRequiredView(source, R.id.rl_journey, "field 'rlJourney' and method 'onJourneyClick'");
        this.rlJourneyView = target.rlJourney;
        target.rlJourney.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onJourneyClick();
                        }
                    });

        target.ivMore = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore'");

        // when place icon clicked
        this.ivPlaceView = Utils.findRequiredView(source, R.id.iv_place, "method 'onPlaceClick'");
        this.ivPlaceView.setOnClickListener(new DebouncingOnClickListener() {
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
