/*
 * Wires a check-in row's views into its CheckinViewHolder. It looks up the like count, journey,
 * place, profile image and name views under root, stores the like count TextView in the holder,
 * and routes each view's clicks to the holder's matching handler through a debounced listener. The
 * profile image and the name area both call onProfileClick.
 */
package com.mivero.ui.explorer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ExplorerCheckinsAdapter$CheckinViewHolder_ViewBinding implements Unbinder {
    public View tvLikeCountView;
    public View journeyView;
    public View placeView;
    public View profileView;
    public View nameHolderView;

    public ExplorerCheckinsAdapter$CheckinViewHolder_ViewBinding(ExplorerCheckinsAdapter.CheckinViewHolder target, View root) {
        // findRequiredView throws when the id is absent under root; the quoted text only names the
        // field and method in that error message.
        View likeCountView = Utils.findRequiredView(root, R.id.tv_like_count, "field 'tvLikeCount' and method 'onLikesClick'");
        target.tvLikeCount = Utils.castView(likeCountView, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
        this.tvLikeCountView = likeCountView;
        // ExplorerCheckinsAdapter.onBindViewHolder sets a new click listener on tvLikeCount for
        // every bound check-in, replacing this one.
        tvLikeCountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onLikesClick();
            }
        });

        this.journeyView = Utils.findRequiredView(root, R.id.rl_journey, "method 'onJourneyClick'");
        journeyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onJourneyClick();
            }
        });
        this.placeView = Utils.findRequiredView(root, R.id.tv_place, "method 'onPlaceClick'");
        placeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onPlaceClick();
            }
        });
        this.profileView = Utils.findRequiredView(root, R.id.iv_profile, "method 'onProfileClick'");
        profileView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onProfileClick();
            }
        });
        this.nameHolderView = Utils.findRequiredView(root, R.id.name_holder, "method 'onProfileClick'");
        nameHolderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onProfileClick();
            }
        });
    }
    /**
     * Does nothing, so the views and listeners set above stay in place after unbind.
     */
    @Override public void unbind() { }
}
