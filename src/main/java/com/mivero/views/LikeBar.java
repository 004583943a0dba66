/*
 * A like bar for check-ins with like, share, more and comment icons and a count label, inflated
 * from R.layout.like_bar. bind shows the entity's state, gives taps to a LikeIconClickListener and
 * a ClickDispatcher3, and for one validation value opens a ValidationDialog at once. toggleLike
 * changes the state: it can play a short animation on a given label, then flips the like or only
 * sets it, adjusts likesCount, re-renders the label, reports to the callback and redraws the icon.
 */
package com.mivero.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;

import app.callbacks.CheckinToggleCallback;
import app.callbacks.CheckinShareCallback;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.listeners3.ClickDispatcher3;

import listeners.LikeIconClickListener;
import listeners.ValidationDialog;

public class LikeBar extends LinearLayout {

    public LikeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.like_bar, this, true);
        }

        this.likeIcon = (ImageView) this.findViewById(R.id.iv_like);
        this.likeCountView = (TextView) this.findViewById(R.id.tv_like_count);
        this.shareIcon = (ImageView) this.findViewById(R.id.iv_share);
        this.moreIcon = (ImageView) this.findViewById(R.id.iv_more);
        this.commentIcon = (ImageView) this.findViewById(R.id.iv_comment);

    }

    public static final Pattern LIKE_WORD_PATTERN;
    static {
        // The same literal word pattern as DynamicPostLikeBar, used to recover the
        // number from the label.
        LIKE_WORD_PATTERN = Pattern.compile("پسند", Pattern.LITERAL);
    }

    public TextView likeCountView;
    public ImageView likeIcon;

    public ImageView shareIcon;
    public ImageView moreIcon;


    public ImageView commentIcon;

    /**
     * The label is made visible for the run and set to GONE in onAnimationEnd, so it takes no
     * space once played. true shares one interpolator between both children, and the duration set
     * on the group applies to each. The listener is attached after startAnimation, but the run
     * begins on a later frame, so onAnimationStart still fires.
     */
    public void animateView(TextView target) {
        target.setVisibility(View.VISIBLE);
        // Scales from 0 to 1 about the view centre.
        Animation scale = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // One repeat in REVERSE mode makes each animation grow then shrink back, 500 ms each
        // way.
        scale.setRepeatCount(1);
        scale.setRepeatMode(Animation.REVERSE);
        Animation alpha = new AlphaAnimation(0.0F, 1.0F);
        alpha.setRepeatCount(1);
        alpha.setRepeatMode(Animation.REVERSE);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(alpha);
        set.addAnimation(scale);
        set.setDuration(500L);
        set.setFillAfter(true);
        target.startAnimation(set);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                target.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                target.setVisibility(View.VISIBLE);
            }
        });

    }


    /**
     * A validation value of 2 shows a new ValidationDialog on every call, so binding the same
     * entity again opens it again. Exceptions are printed rather than rethrown, and steps before
     * the failure stay applied.
     */
    public void bind(Activity activity, CheckinEntity entity, CheckinToggleCallback callback, CheckinShareCallback shareCallback) {
        try {
            this.setTvLike(entity.getLiked());
            this.updateLikeCount(activity, entity.getLikesCount(), this.likeCountView);
            this.shareIcon.setOnClickListener(new ClickDispatcher3(entity, 25));
            likeIcon.setOnClickListener(new LikeIconClickListener(this, activity, entity, callback));
            if (entity.getValidation() == 2)
                new ValidationDialog(this, getContext(), false, shareCallback, entity).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTvLike(boolean liked) {
        if (liked) {
            this.likeIcon.setImageResource(R.drawable.heart_fill);
        } else {
            this.likeIcon.setImageResource(R.drawable.heart);
        }

    }

    /**
     * Zero empties the label and hides it with GONE, so the row closes the gap. A count of 1 fills
     * like_count and any other count fills likes_count, in the default locale. toggleLike
     * re-renders through here after each change.
     */
    public final void updateLikeCount(Context context, int count, TextView view) {
        if (count == 0) {
            view.setText("");
            view.setVisibility(View.GONE);
        } else {
            Locale locale = Locale.getDefault();
            if (count == 1) {
                view.setText(String.format(locale, context.getString(R.string.like_count), count));
            } else {
                view.setText(String.format(locale, context.getString(R.string.likes_count), count));
            }

            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * onlyLike makes the call one-way: an entity already liked returns early after the animation,
     * so neither the callback nor setTvLike runs on that path. Otherwise, not liked with 9 likes
     * becomes liked with 10, and a second plain toggle gives back not liked with 9.
     */
    public void toggleLike(Context context, CheckinEntity entity, CheckinToggleCallback callback, boolean onlyLike, TextView animatedView) {
        try {

            if (animatedView != null) {
                animateView(animatedView);
            }
            if (onlyLike && entity.getLiked()) {
                return;
            }
            entity.setLiked(!entity.getLiked());
            int count = entity.getLikesCount() + (entity.getLiked() ? 1 : -1);
            entity.setLikesCount(count);
            this.updateLikeCount(context, count, this.likeCountView);
        } catch (NumberFormatException ex) {
            // The fallback recovers the number from the label by deleting the literal word and
            // trimming: a label of 12 plus the word gives 12, which then steps one toward the new
            // liked state.
            int count = Integer.valueOf(LIKE_WORD_PATTERN.matcher(this.likeCountView.getText().toString()).replaceAll(Matcher.quoteReplacement("")).trim());
            count += entity.getLiked() ? 1 : -1;
            entity.setLikesCount(count);
            this.updateLikeCount(context, count, this.likeCountView);
            ex.printStackTrace();
        }

        // Reached after either path above; a like passes onlyLike on to onCheckinToggled, and an
        // unlike goes to onCheckinRemoved.
        if (callback != null) {
            if (entity.getLiked()) {
                callback.onCheckinToggled(entity, onlyLike);
            } else {
                callback.onCheckinRemoved(entity);
            }
        }

        this.setTvLike(entity.getLiked());
    }

    }
