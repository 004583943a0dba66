/*
 * A card that shows one comment: the author's photo and name, the text, a date, a like bar and a
 * rating image. The constructor inflates comment_item and looks up the child views. It also makes
 * the profile photo open the current user's own profile. Callers then fill the card through the
 * setters. setUserProfileListenerId points the photo and the name at another user's profile.
 * initialize must run before any setter, because every setter writes into a view it found.
 */
package com.mivero.ui.view;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.ui.CenterCropImageLoadingListener;
import com.mivero.ui.Navigate;
import com.mivero.ui.NavigateImp;
import com.nostra13.universalimageloader.core.ImageLoader;
import de.hdodenhof.circleimageview.CircleImageView;

public class CommentView extends CardView {
    private final Context context;
    /**
     * One Navigate instance per card is shared by the default profile click and the listeners set
     * by setUserProfileListenerId.
     */
    private final Navigate navigate = new NavigateImp();
    private View commentBack;
    private LikeBar likeBar;
    private TextView dateTextView;
    private CircleImageView profile;
    private TextView textView;
    private TextView nameTextView;
    private View parentLayout;
    private ImageView ratingBar;
    private View ratingLayout;

    public CommentView(Context context) {
        super(context);
        this.context = context;
        initialize();
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize();
    }

    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initialize();
    }

    public LikeBar getLikeBar() {
        return likeBar;
    }

    /**
     * Only the field is replaced; the LikeBar inside the layout stays, and getLikeCount reads from
     * whatever this field now holds.
     */
    public void setLikeBar(LikeBar likeBar) {
        this.likeBar = likeBar;
    }

    private void initialize() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Attached to this card so findViewById below searches the inflated children.
        inflater.inflate(R.layout.comment_item, this, true);
        dateTextView = (TextView) findViewById(R.id.date_comment_item);
        likeBar = (LikeBar) findViewById(R.id.likeBar);
        commentBack = findViewById(R.id.comment_back_comment_item);
        parentLayout = findViewById(R.id.parentView);
        // Also looks up nameTextView, which setName and setUserProfileListenerId depend on.
        setUpProfileImageView();
        setUpCommentTextView();
        ratingBar = (ImageView) findViewById(R.id.ratingFace);
        ratingLayout = findViewById(R.id.ratingLayout_below_map_post_item);

    }

    public View getParentLayout() {
        return parentLayout;
    }

    /**
     * Changes only the returned reference and not the card's view tree.
     */
    public void setParentLayout(View parentLayout) {
        this.parentLayout = parentLayout;
    }

    private void setUpCommentTextView() {
        textView = (TextView) findViewById(R.id.comment_text_comment_dialog);
        // The comment text color is set from resources when the card is built.
        textView.setTextColor(context.getResources().getColor(R.color.text_color));
    }

    private void setUpProfileImageView() {
        profile = (CircleImageView) findViewById(R.id.image_comment_item);
        nameTextView = (TextView) findViewById(R.id.name_adopter_simple_guide);

        // By default, tapping the profile image opens the own profile.
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener stays in place until setUserProfileListenerId replaces it.
                navigate.toProfile(context);
            }
        });
    }

    public CircleImageView getProfile() {
        return profile;
    }

    public View getRatingLayout() {
        return ratingLayout;
    }

    public View getCommentBack() {
        return commentBack;
    }

    public TextView getLikeCount() {
        // Passes through to the current LikeBar's like-count view.
        return likeBar.getLikeCount();
    }

    public void setComment(CharSequence comment) {
        textView.setText(comment);
    }

    public void setName(CharSequence comment) {
        nameTextView.setText(comment);
    }

    public void setProfileImage(String url) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage(url, profile, new CenterCropImageLoadingListener(profile, 100));
    }

    /**
     * Scores 2 to 5 map to their own drawables; every other value, including 1, 0, negatives and 6
     * or more, falls back to the first one.
     */
    private int getRateImage(int score) {
        int image = R.drawable.one;
        switch (score) {
            case 2:
                image = R.drawable.two;
                break;
            case 3:
                image = R.drawable.three;
                break;
            case 4:
                image = R.drawable.four;
                break;
            case 5:
                image = R.drawable.five;
                break;
        }
        return image;
    }

    public void setRate(long score) {
        // The narrowing cast keeps only the low 32 bits, so for example 4294967298 becomes 2 and
        // shows the second image.
        ratingBar.setImageResource(getRateImage((int) score));
    }

    public void setDate(CharSequence date) {
        dateTextView.setText(date);
    }

    /**
     * Replaces the default own-profile click on the photo and adds the same listener to the name,
     * so both open the given user's profile.
     */
    public void setUserProfileListenerId(final String userProfileListenerId, final String imageUrl) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigate.toUserProfile(context, userProfileListenerId, imageUrl);
            }
        };
        profile.setOnClickListener(onClickListener);
        nameTextView.setOnClickListener(onClickListener);
    }
}
