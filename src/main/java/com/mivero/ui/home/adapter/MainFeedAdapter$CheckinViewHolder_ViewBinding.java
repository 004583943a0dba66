/*
 * Wires a feed check-in row's views to its CheckinViewHolder in the ButterKnife style. Each view
 * is looked up by id in the row's root, kept in a field, and given a debounced click listener that
 * calls the matching holder method. The like-count view is also cast and assigned to
 * target.tvLikeCount. Both the profile image and the name holder call onProfileClick. unbind does
 * nothing, so the listeners and fields set here stay in place.
 */
package com.mivero.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

import com.mivero.R;

public class MainFeedAdapter$CheckinViewHolder_ViewBinding implements Unbinder {
    public View likeCountView;

    public View journeyView;

    public View placeView;

    public View profileView;

    public View nameHolderView;

    public MainFeedAdapter$CheckinViewHolder_ViewBinding(final MainFeedAdapter.CheckinViewHolder target, View source) {
        View view;
        // findRequiredView throws when the id is absent from source, and the quoted description
        // names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.tv_like_count, "field 'tvLikeCount' and method 'onLikesClick'");
        target.tvLikeCount = Utils.castView(view, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
        likeCountView = view;
        // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself,
        // so taps landing in that window do not call the holder method again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onLikesClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_journey, "method 'onJourneyClick'");
        journeyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onJourneyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_place, "method 'onPlaceClick'");
        placeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPlaceClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_profile, "method 'onProfileClick'");
        profileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onProfileClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.name_holder, "method 'onProfileClick'");
        nameHolderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onProfileClick();
            }
        });
    }

    @Override
    public void unbind() {
    }

}
