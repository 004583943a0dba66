/*
 * A like bar for posts with a like icon, a like count and a share icon, inflated from
 * R.layout.dynamic_post_like_bar. bind shows the entity's liked state and count. Each tap on the
 * like icon then flips CheckinEntity's liked flag, moves likesCount by one, re-renders the label,
 * reports to the optional CheckinToggleCallback and finally redraws the icon. The entity holds the
 * state, so the bar keeps no like flag of its own.
 */
package com.mivero.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;

import app.callbacks.CheckinToggleCallback;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.listeners3.ActionClickListener2;

public class DynamicPostLikeBar extends LinearLayout {


    /**
     * Compiled once when the class loads and reused by the click handler of every bar.
     */
    public static final Pattern LIKE_WORD_PATTERN;

    static {
        // The word is matched as plain text and stripped to leave
        // just the number.
        LIKE_WORD_PATTERN = Pattern.compile("پسند", Pattern.LITERAL);
    }

    public TextView likeCountView;
    public ImageView likeIcon;

    public ImageView shareIcon;

    public DynamicPostLikeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.dynamic_post_like_bar, this, true);
        }
        this.likeCountView = (TextView) this.findViewById(R.id.tv_like_count);
        this.likeIcon = (ImageView) this.findViewById(R.id.iv_like);
        ImageView commentIcon = (ImageView) this.findViewById(R.id.iv_comment);
        this.shareIcon = (ImageView) this.findViewById(R.id.iv_share);
    }

    /**
     * Only the icon changes here; updateLikeCount handles the count label.
     */
    private void setTvLike(boolean liked) {
        if (liked) {
            this.likeIcon.setImageResource(R.drawable.heart_fill);
        } else {
            this.likeIcon.setImageResource(R.drawable.heart);
        }

    }

    /**
     * Zero leaves a single space and hides the label with INVISIBLE, so it keeps its space in the
     * row and neighbours do not shift. A count of 1 fills like_count2 and any other count fills
     * likes_count2, in the default locale.
     */
    public final void updateLikeCount(Context context, int count, TextView view) {
        if (count == 0) {
            view.setText(" ");
            view.setVisibility(View.INVISIBLE);
        } else {
            Locale locale = Locale.getDefault();
            if (count == 1) {
                view.setText(String.format(locale, context.getString(R.string.like_count2), count));
            } else {
                view.setText(String.format(locale, context.getString(R.string.likes_count2), count));
            }

            view.setVisibility(View.VISIBLE);
        }

    }

    public void bind(Activity activity, final CheckinEntity entity, final CheckinToggleCallback callback) {
       // Exceptions while binding are printed rather than rethrown, and whatever was set before
       // the failure stays in place.
       try{
           this.setTvLike(entity.getLiked());
           this.updateLikeCount(activity, entity.getLikesCount(), this.likeCountView);
           this.likeIcon.setOnClickListener((clicked) -> {
               try {
                   // The flag flips first and the count is derived from the new state: not liked
                   // with 4 likes becomes liked with 5, and unliking then gives 4.
                   entity.setLiked(!entity.getLiked());
                   int count = entity.getLikesCount() + (entity.getLiked() ? 1 : -1);
                   entity.setLikesCount(count);
                   this.updateLikeCount(activity, count, this.likeCountView);
               } catch (NumberFormatException ex) {
                   int count = Integer.parseInt(LIKE_WORD_PATTERN.matcher(this.likeCountView.getText().toString()).replaceAll(Matcher.quoteReplacement("")).trim());
                   count += entity.getLiked() ? 1 : -1;
                   entity.setLikesCount(count);
                   this.updateLikeCount(activity, count, this.likeCountView);
                   ex.printStackTrace();
               }

               // A like is reported through onCheckinToggled with false as a plain toggle, and an
               // unlike through onCheckinRemoved; a null callback skips reporting.
               if (callback != null) {
                   if (entity.getLiked()) {
                       callback.onCheckinToggled(entity, false);
                   } else {
                       callback.onCheckinRemoved(entity);
                   }
               }

               // Redrawn last so the icon matches the state the steps above leave.
               this.setTvLike(entity.getLiked());
           });
           this.shareIcon.setOnClickListener(new ActionClickListener2(entity, 29));
       }catch (Exception e){
           e.printStackTrace();
       }
    }
}
