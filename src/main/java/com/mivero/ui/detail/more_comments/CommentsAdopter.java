/*
 * Adapter that shows a list of reviews in a RecyclerView. Each row binds the reviewer's avatar,
 * full name, review text, a score image, the date and a LikeBar. The adapter keeps the caller's
 * list as given, and getItemCount and onBindViewHolder read it on each call, so the owner can
 * append to that list and then notify the adapter. A tap on the avatar opens the reviewer's
 * profile through NavigateImp. A tap on the row starts SingleUserActivity with the review and user
 * ids.
 */
package com.mivero.ui.detail.more_comments;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.ReviewEntity;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.user_activity.SingleUserActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.mivero.ui.view.LikeBar;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class CommentsAdopter extends RecyclerView.Adapter<CommentsAdopter.ViewHolder> {

    /**
     * The caller's own list, not a copy, so any change the caller makes must be followed by a
     * notify call on this adapter.
     */
    private final ArrayList<ReviewEntity> reviewEntities;
    private final Activity activity;

    public CommentsAdopter(Activity context, ArrayList<ReviewEntity> reviewEntities) {
        this.activity = context;
        this.reviewEntities = reviewEntities;
    }

    @Override
    public int getItemCount() {
        return reviewEntities.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // API levels above KITKAT_WATCH (20) get comment_item, and older ones get
        // comment_item_with_card; both layouts must contain every id ViewHolder looks up.
        View view = activity.getLayoutInflater().inflate(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH ? R.layout.comment_item : R.layout.comment_item_with_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the first row gets an 8dp top padding; the else branch resets it because holders
        // are recycled, and a holder reused from position 0 would otherwise keep the gap.
        if (position == 0) {
            holder.itemView.setPadding(0, Util.dpToPx(8), 0, 0);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }
        final ReviewEntity reviewEntity = reviewEntities.get(position);
        final CircleImageView imageView = holder.profileImage;
        final ImageLoader imageLoader = ImageLoader.getInstance();

        UserEntity userEntity = reviewEntity.getUserEntity();
        // Joins first and last name with one space, so a missing part leaves a leading or trailing
        // space.
        final String fullName = userEntity.getFirstName() + " " + userEntity.getLastName();
        final String imageUrl = userEntity.getImageUrl();

        imageLoader.displayImage(imageUrl, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the reviewer's id together with the avatar URL already loaded into this
                // row.
                new NavigateImp().toUserProfile(activity, reviewEntity.getUserEntity().getId(), imageUrl);
            }
        });

        setUpCommentTextView(holder.textView, reviewEntity);

        holder.userName.setText(fullName);

        setUpRatingBar(holder, reviewEntity);

        holder.date.setText(reviewEntity.getDate());

        LikeBar likeBar = holder.likeBar;

        likeBar.setUpReplyButton(activity, reviewEntity);
        likeBar.setUpMoreOptionButton(reviewEntity, activity);
        likeBar.setUpLikeLayout(reviewEntity, activity);

        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The receiving screen must read the extras under exactly these keys, "review-id"
                // and "user id", including the space in the second.
                activity.startActivity(new Intent(activity, SingleUserActivity.class)
                        .putExtra("review-id", reviewEntity.getId())
                        .putExtra("user id", reviewEntity.getUserEntity().getId()));
            }
        });
    }

    public void setUpRatingBar(ViewHolder holder, ReviewEntity reviewEntity) {
        // The score is cast to int before the lookup, so only a whole value from 1 to 5 selects
        // its own image.
        holder.ratingBar.setImageResource(getRateImage((int) reviewEntity.getScore()));
    }

    /**
     * Maps 1 to 5 onto the matching face drawables, for example 4 gives four.
     */
    private int getRateImage(int score) {
        int rating;
        switch (score){
            case 1:
                rating = R.drawable.one;
                break;
            case 2:
                rating=R.drawable.two;
                break;
            case 3:
                rating=R.drawable.three;
                break;
            case 4:
                rating=R.drawable.four;
                break;
            case 5:
                rating=R.drawable.five;
                break;
            // Any other value, such as 0, a negative score or 6, falls back to the one image
            // instead of failing.
            default:
                rating=R.drawable.one;
                break;
        }
        return rating;
    }

    private void setUpCommentTextView(TextView textView, ReviewEntity reviewEntity) {
        textView.setText(reviewEntity.getContent());
    }

    @NonNull
    public String getUserId() {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("id", "");
    }

    /**
     * Looks up each row's child views once, when the row is inflated, so binding does no view
     * searches; an id missing from the inflated layout leaves its field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public CircleImageView profileImage;
        public TextView userName;
        public ImageView ratingBar;
        public TextView date;
        public LikeBar likeBar;
        public View parentView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.comment_text_comment_dialog);
            profileImage = (CircleImageView) itemView.findViewById(R.id.image_comment_item);
            userName = (TextView) itemView.findViewById(R.id.name_adopter_simple_guide);
            ratingBar = (ImageView) itemView.findViewById(R.id.ratingFace);
            date = (TextView) itemView.findViewById(R.id.date_comment_item);
            likeBar = (LikeBar) itemView.findViewById(R.id.likeBar);
            parentView = itemView.findViewById(R.id.parentView);
        }
    }

}
