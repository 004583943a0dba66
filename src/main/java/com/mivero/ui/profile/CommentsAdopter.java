/*
 * Displays a user's reviews in a RecyclerView, each row showing the reviewed business's first
 * photo and name, the review text, a score face, the date and a LikeBar. Rows come from the shared
 * reviewEntities list. When that list's length is a nonzero multiple of 30, getItemCount adds one
 * footer row, which getItemViewType marks as type 1 and onCreateViewHolder inflates from the more
 * layout. Clicking the footer asks UserReviewsGetter for the next 30 reviews starting at offset,
 * appends any results to the same list and refreshes the adapter, so the list grows in place until
 * a short page removes the footer.
 */
package com.mivero.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.profile.UserReviewsGetter;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.PhotoEntity;
import com.mivero.data.data_structures.ReviewEntity;
import com.mivero.ui.CenterCropImageLoadingListener;
import com.mivero.ui.Navigate;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.user_activity.SingleUserActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.mivero.ui.view.LikeBar;
import com.google.android.gms.analytics.HitBuilders;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * shows review of the usre
 */
public class CommentsAdopter extends RecyclerView.Adapter<CommentsAdopter.ViewHolder> {

    private final Activity activity;
    /**
     * Id of the profile owner whose reviews are shown; it is sent with each page request and
     * passed to the LikeBar and to SingleUserActivity.
     */
    private final String userId;
    /**
     * Held by reference and extended in place as pages load; getReviewEntities returns this same
     * list.
     */
    private final ArrayList<ReviewEntity> reviewEntities;

    /**
     * The second argument is stored as the user id, not as an entity.
     */
    public CommentsAdopter(Activity activity, String userEntity, ArrayList<ReviewEntity> reviewEntities) {
        this.activity = activity;
        this.userId = userEntity;
        this.reviewEntities = reviewEntities;
    }

    /**
     * Fills one review row; it is called only for positions below the list size, so get(position)
     * stays in range.
     */
    private void bind(ViewHolder holder, int position) {
        final ReviewEntity reviewEntity = reviewEntities.get(position);

        final CircleImageView imageView = holder.profileImage;
        ImageLoader imageLoader = ImageLoader.getInstance();
        final BusinessEntity businessEntity = reviewEntity.getBusinessEntity();
        // Uses the first photo of the business; with no photos the url stays null.
        final String url = businessEntity.getPhotoEntities().isEmpty() ? null
                : businessEntity.getPhotoEntities().get(0).getUrl();

        imageLoader.displayImage(url, imageView, new CenterCropImageLoadingListener(imageView, 0));

        // Shared by the business name and the image: it logs an analytics event labelled with the
        // business name, then opens the business detail page with its tag and the same url shown
        // here, which may be null.
        View.OnClickListener redirectToDetailPage = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MiveroApplication) activity.getApplication()).getTracker()
                        .send(new HitBuilders.EventBuilder()
                        .setAction(activity.getString(R.string.click_on_business))
                        .setCategory("Click on images in profile page")
                        .setLabel(businessEntity.getName())
                        .build());

                Navigate navigate = new NavigateImp();
                navigate.toDetailPage(activity, businessEntity.getTag(), url);
            }
        };
        holder.businessName.setOnClickListener(redirectToDetailPage);
        imageView.setOnClickListener(redirectToDetailPage);

        setUpCommentTextView(holder.textView, reviewEntity);

        holder.businessName.setText(businessEntity.getName());

        setUpRatingBar(holder, reviewEntity);

        holder.date.setText(reviewEntity.getDate());

        // The LikeBar receives this adapter along with the review and the user id for its
        // more-options button.
        final LikeBar likeBar = holder.likeBar;
        likeBar.setUpReplyButton(activity, reviewEntity);
        likeBar.setUpMoreOptionButton(reviewEntity, activity, this, userId);
        likeBar.setUpLikeLayout(reviewEntity, activity);

        // A tap elsewhere in the row opens SingleUserActivity on this review through the review-id
        // extra.
        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, SingleUserActivity.class)
                .putExtra("review-id", reviewEntity.getId()).putExtra("user id", userId));
            }
        });
    }

    /**
     * Positions past the last review are the load-more footer. For example, with 30 reviews,
     * position 30 is type 1.
     */
    @Override
    public int getItemViewType(int position) {
        return position < reviewEntities.size() ? 0 : 1;
    }

    /**
     * The score is narrowed to int before the lookup, so only its whole part picks the face.
     */
    private void setUpRatingBar(ViewHolder holder, ReviewEntity reviewEntity) {
        holder.ratingImage.setImageResource(getRateImage((int)reviewEntity.getScore()));
    }

    /**
     * Maps a score from 1 to 5 to its face drawable. Zero, negative values and anything above 5
     * fall back to the one face.
     */
    private int getRateImage(int score) {
        switch (score){
            case 1:
                return R.drawable.one;
            case 2:
                return R.drawable.two;
            case 3:
                return R.drawable.three;
            case 4:
                return R.drawable.four;
            case 5:
                return R.drawable.five;
            default:
                return R.drawable.one;
        }
    }

    private void setUpCommentTextView(TextView textView, ReviewEntity reviewEntity) {
        textView.setText(reviewEntity.getContent());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // View type 0 inflates a review row and type 1 inflates the footer that holds the more
        // button.
        final View view = inflater.inflate(
                viewType == 0 ? R.layout.profile_comment_item : R.layout.more
                , parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (position < reviewEntities.size())
            bind(holder, position);
        else {
            // Each click sends userId, the viewer's own id, the current offset, a page size of 30
            // and the cached session.
            holder.seeMoreResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MiveRoManager miveRoManager = MiveRoManager.getInstance(activity);
                    new UserReviewsGetter(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String s) {
                            try {
                                JSONObject allCommentsResult = new JSONObject(s);
                                ArrayList<ReviewEntity> entities =
                                        JsonParser.parseUserReviews(allCommentsResult);
                                // An empty page only shows a short toast. The offset and the
                                // footer stay, so a later click asks for the same page again.
                                if(entities.isEmpty())
                                    Toast.makeText(activity, "تموم شد!", Toast.LENGTH_SHORT).show();
                                else{
                                    // The offset advances by one page only when results arrive,
                                    // for example from 30 to 60 after the second page. If fewer
                                    // than 30 come back, the size is no longer a multiple of 30
                                    // and the footer row is dropped.
                                    offset += 30;
                                    reviewEntities.addAll(entities);
                                    notifyDataSetChanged();
                                }
                            } catch (JSONException e) {
                                // A response that fails to parse is only logged, and the list and
                                // offset are left unchanged.
                                e.printStackTrace();
                            }

                        }
                    }, activity).execute(userId, miveRoManager.getMyUserId(), String.valueOf(offset), "30",
                            miveRoManager.getCache("session"));
                }
            });
        }
    }

    /**
     * Start of the next page to request. It begins at 30, so the first footer click asks for items
     * from position 30 on.
     */
    private int offset = 30;

    @Override
    public int getItemCount() {
        // Adds the footer only for a nonzero multiple of 30: 30 reviews give 31 items, 42 give 42,
        // and an empty list gives 0 with no footer.
        return reviewEntities.size()%30 == 0 && !reviewEntities.isEmpty()?
                reviewEntities.size() + 1: reviewEntities.size();
    }

    public ArrayList<ReviewEntity> getReviewEntities() {
        return reviewEntities;
    }

    /**
     * One holder class serves both layouts. findViewById returns null for ids absent from the
     * inflated layout, so a review row has no seeMoreResult and a footer has none of the review
     * views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public final TextView textView;
        public final CircleImageView profileImage;
        public final TextView businessName;
        public final View seeMoreResult;
        public final ImageView ratingImage;
        public final TextView date;
        public final LikeBar likeBar;
        public final View parentView;

        public ViewHolder(View itemView) {
            super(itemView);
            seeMoreResult  = itemView.findViewById(R.id.more_results_button__more_result);
            textView = (TextView) itemView.findViewById(R.id.comment_text_comment_dialog);
            profileImage = (CircleImageView) itemView.findViewById(R.id.image_profile_comment_item);
            businessName = (TextView) itemView.findViewById(R.id.name_adopter_simple_guide);
            ratingImage = (ImageView) itemView.findViewById(R.id.ratingFace);
            date = (TextView) itemView.findViewById(R.id.date_comment_item);
            likeBar = (LikeBar) itemView.findViewById(R.id.likeBar);
            parentView = itemView.findViewById(R.id.parentView);
        }
    }
}
