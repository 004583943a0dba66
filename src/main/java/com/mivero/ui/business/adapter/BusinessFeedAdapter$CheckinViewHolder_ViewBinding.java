/*
 * Looks up each view of a checkin row and writes it into the matching CheckinViewHolder field, and
 * routes clicks on six of those views to the holder's handler methods. A view that is both a field
 * and a click target is found once and reused for both, and each clicked view is also kept in a
 * field of this object. The profile picture and the name area both lead to onProfileClick, and the
 * place text and place icon both lead to onPlaceClick. A missing id or a wrong view class throws
 * while the holder is being constructed.
 */
package com.mivero.ui.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.CommentBar;
import com.mivero.views.LikeBar;
import com.mivero.views.socialTextView.SocialTextView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public class BusinessFeedAdapter$CheckinViewHolder_ViewBinding implements Unbinder {
    public View ivProfileView;
    public View nameHolderView;
    public View tvPlaceView;
    public View tvLikeCountView;
    public View rlJourneyView;
    public View ivPlaceView;

    public BusinessFeedAdapter$CheckinViewHolder_ViewBinding(final BusinessFeedAdapter.CheckinViewHolder target, View source) {
        target.likebar = Utils.castView(Utils.findRequiredView(source, R.id.likebar, "field 'likebar'"), R.id.likebar, "field 'likebar'", LikeBar.class);
        target.commentBar = Utils.castView(Utils.findRequiredView(source, R.id.comment_bar, "field 'commentBar'"), R.id.comment_bar, "field 'commentBar'", CommentBar.class);
        View view;
        // The lookup message names both the field and the handler because this one view serves
        // both.
        view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'onProfileClick'");
        target.ivProfile = Utils.castView(view, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
        ivProfileView = view;
        // This debounced listener lasts only until the first bind, because onBindViewHolder sets
        // its own click listener on ivProfile; nameHolder keeps its listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProfileClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.name_holder, "field 'nameHolder' and method 'onProfileClick'");
        target.nameHolder = view;
        nameHolderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProfileClick();
            }
        });
        // The pager and the indicator are only filled here; they are configured on each bind,
        // where the indicator is attached to this pager.
        target.mediaHolder = Utils.castView(Utils.findRequiredView(source, R.id.media_holder, "field 'mediaHolder'"), R.id.media_holder, "field 'mediaHolder'", ViewPager.class);
        target.indicator = Utils.castView(Utils.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'", IndefinitePagerIndicator.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_place, "field 'tvPlace' and method 'onPlaceClick'");
        target.tvPlace = Utils.castView(view, R.id.tv_place, "field 'tvPlace'", TextView.class);
        tvPlaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlaceClick();
            }
        });
        // This listener is likewise replaced on every bind by one chosen from the checkin's like
        // count.
        view = Utils.findRequiredView(source, R.id.tv_like_count, "field 'tvLikeCount' and method 'onLikesClick'");
        target.tvLikeCount = Utils.castView(view, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
        tvLikeCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLikesClick();
            }
        });
        target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvText = Utils.castView(Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", SocialTextView.class);
        // The media container whose visibility the adapter toggles by media count.
        target.cvImage = Utils.castView(Utils.findRequiredView(source, R.id.cv_image, "field 'cvImage'"), R.id.cv_image, "field 'cvImage'", RelativeLayout.class);
        target.tvJourney = Utils.castView(Utils.findRequiredView(source, R.id.tv_journey, "field 'tvJourney'"), R.id.tv_journey, "field 'tvJourney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_journey, "field 'rlJourney' and method 'onJourneyClick'");
        target.rlJourney = view;
        rlJourneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onJourneyClick();
            }
        });
        // Bound without a handler; the adapter attaches the popup-menu click itself on each bind.
        target.ivMore = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
        // iv_place has no holder field; it only shares the onPlaceClick handler with tvPlace.
        view = Utils.findRequiredView(source, R.id.iv_place, "method 'onPlaceClick'");
        ivPlaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlaceClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
