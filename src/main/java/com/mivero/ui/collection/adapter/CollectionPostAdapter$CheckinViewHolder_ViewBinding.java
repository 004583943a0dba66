/*
 * Wires the views of one check-in row into a CollectionPostAdapter.CheckinViewHolder. The
 * constructor finds each required view in the inflated row by resource id, casts it to the holder
 * field's type and assigns it. It then hooks the clickable views to the holder's handlers through
 * DebouncingOnClickListener, which drops clicks that arrive in quick succession. The avatar and
 * the name area both lead to onProfileClick, and the place text and place icon both lead to
 * onPlaceClick. ButterKnife.bind in the holder's constructor runs this, so the fields are filled
 * before the adapter binds data to the row.
 */
package com.mivero.ui.collection.adapter;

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

public class CollectionPostAdapter$CheckinViewHolder_ViewBinding implements Unbinder {
    /**
     * References to the views that received a click listener here, held for as long as this
     * binding lives.
     */
    public View journeyView;
    public View profileView;
    public View likesView;
    public View placeView;
    public View placeIconView;
    public View nameHolderView;

    /**
     * The description strings name the field or method being bound, and they appear only in the
     * exception message. A view that is missing from the layout, or has the wrong type, makes the
     * lookup or the cast throw.
     */
    public CollectionPostAdapter$CheckinViewHolder_ViewBinding(CollectionPostAdapter.CheckinViewHolder target, View source) {
        target.likebar = Utils.castView(Utils.findRequiredView(source, R.id.likebar, "field 'likebar'"), R.id.likebar, "field 'likebar'", LikeBar.class);
        target.commentBar = Utils.castView(Utils.findRequiredView(source, R.id.comment_bar, "field 'commentBar'"), R.id.comment_bar, "field 'commentBar'", CommentBar.class);
        // iv_profile is both a field and a click target, so it is looked up once and reused for
        // the cast and the listener. onBindViewHolder later replaces this listener with a
        // FeedItemClickListener.
        View view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'onProfileClick'");
        target.ivProfile = Utils.castView(view, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
        this.profileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onProfileClick();
            }
        });
        target.mediaHolder = Utils.castView(Utils.findRequiredView(source, R.id.media_holder, "field 'mediaHolder'"), R.id.media_holder, "field 'mediaHolder'", ViewPager.class);
        target.indicator = Utils.castView(Utils.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'", IndefinitePagerIndicator.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_place, "field 'tvPlace' and method 'onPlaceClick'");
        target.tvPlace = Utils.castView(view, R.id.tv_place, "field 'tvPlace'", TextView.class);
        this.placeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPlaceClick();
            }
        });
        // This debounced handler only lasts until the row's first bind, because onBindViewHolder
        // sets the like count's click listener on every bind.
        view = Utils.findRequiredView(source, R.id.tv_like_count, "field 'tvLikeCount' and method 'onLikesClick'");
        target.tvLikeCount = Utils.castView(view, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
        this.likesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLikesClick();
            }
        });
        target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvText = Utils.castView(Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", SocialTextView.class);
        target.cvImage = Utils.castView(Utils.findRequiredView(source, R.id.cv_image, "field 'cvImage'"), R.id.cv_image, "field 'cvImage'", RelativeLayout.class);
        target.tvJourney = Utils.castView(Utils.findRequiredView(source, R.id.tv_journey, "field 'tvJourney'"), R.id.tv_journey, "field 'tvJourney'", TextView.class);
        // rlJourney is declared as a plain View, so the found view is stored without a cast.
        view = Utils.findRequiredView(source, R.id.rl_journey, "field 'rlJourney' and method 'onJourneyClick'");
        target.rlJourney = view;
        this.journeyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onJourneyClick();
            }
        });
        // ivMore gets no listener here; onBindViewHolder attaches one that opens the row's popup
        // menu.
        target.ivMore = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
        // iv_place has no holder field and is looked up only so that icon taps reach onPlaceClick,
        // the same handler as tv_place.
        view = Utils.findRequiredView(source, R.id.iv_place, "method 'onPlaceClick'");
        this.placeIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPlaceClick();
            }
        });
        // name_holder has no holder field either; taps on it open the profile, the same as taps on
        // the avatar.
        view = Utils.findRequiredView(source, R.id.name_holder, "method 'onProfileClick'");
        this.nameHolderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onProfileClick();
            }
        });
    }
    @Override public void unbind() { }
}
