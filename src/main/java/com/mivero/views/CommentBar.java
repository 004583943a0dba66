/*
 * A comment bar for one check-in, showing a comment count, two character-label buttons and a user
 * picture, all inflated from R.layout.comment_bar. The constructor inflates the layout and looks
 * up the child views once. bind then fills them for a CheckinEntity and gives each click to a
 * listener built from the activity, fragment, entity and list position. refreshCount re-renders
 * only the count, and both methods format it through setCommentsText.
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

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;

import app.callbacks.EntityQueryCallback;

import app.media2.ImageUtils;

import app.click.ItemClickListener;

import java.util.Locale;

import listeners.AddCommentClickListener;
import listeners.CommentLikeClickListener;
import listeners.FlowerClickListener;

public class CommentBar extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    public TextView likeView;
    public TextView flowerView;
    public TextView commentCountView;
    public View addCommentView;
    public ImageView userImage;

    public CommentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflate attaches the layout straight into this bar; if no inflater is returned nothing
        // is inflated, and the lookups below then find no views.
        if (inflater != null) {
            inflater.inflate(R.layout.comment_bar, this, true);
        }

        this.likeView = (TextView) this.findViewById(R.id.tv_like);
        this.flowerView = (TextView) this.findViewById(R.id.tv_flower);
        this.commentCountView = (TextView) this.findViewById(R.id.tv_comment_count);
        this.addCommentView = this.findViewById(R.id.ll_add_comment);
        this.userImage = (ImageView) this.findViewById(R.id.iv_user);
    }

    /**
     * A count of zero empties the view and hides it with GONE. A count of 1 fills the singular
     * R.string.comment_count, and any other count, negatives included, fills comments_count. Both
     * are formatted in the default locale, so 5 becomes comments_count with 5 substituted.
     */
    public final void setCommentsText(Context context, int count, TextView view) {
        if (count == 0) {
            view.setText("");
            view.setVisibility(View.GONE);
        } else {
            Locale locale = Locale.getDefault();
            if (count == 1) {
                view.setText(String.format(locale, context.getString(R.string.comment_count), count));
            } else {
                view.setText(String.format(locale, context.getString(R.string.comments_count), count));
            }
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * New listeners are created on each call, and setOnClickListener replaces the previous one, so
     * rebinding a recycled bar leaves only the current entity's handlers. Glide.with(activity)
     * ties the image load to that activity's lifecycle.
     */
    public void bind(Activity activity, Fragment fragment, CheckinEntity entity, int position, EntityQueryCallback callback, String imageUrl) {
        setCommentsText(activity, entity.getCommentsCount(), commentCountView);
        // Both labels are single characters built from Unicode code points, so plain text rather
        // than drawables marks these two buttons.
        likeView.setText(new String(Character.toChars(10084)));
        flowerView.setText(new String(Character.toChars(127801)));
        commentCountView.setOnClickListener(new ItemClickListener(callback, entity, position, 2));
        addCommentView.setOnClickListener(new AddCommentClickListener(activity, fragment, entity, position));
        likeView.setOnClickListener(new CommentLikeClickListener(activity, fragment, entity, position));
        flowerView.setOnClickListener(new FlowerClickListener(activity, fragment, entity, position));

        Glide.with(activity).load(ImageUtils.toUri(imageUrl)).apply(ImageUtils.defaultOptions()).into(userImage);

    }

    /**
     * For use after the entity's comment count changes; listeners and the picture stay as bind
     * left them.
     */
    public void refreshCount(Activity activity, CheckinEntity entity) {
        this.setCommentsText(activity, entity.getCommentsCount(), this.commentCountView);
    }
}
