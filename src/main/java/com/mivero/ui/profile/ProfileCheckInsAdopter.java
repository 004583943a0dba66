/*
 * Shows a user's check-ins in a RecyclerView, one row per entity plus a trailing "more" row when
 * the list length is a nonzero multiple of 30. getItemCount decides whether that footer exists,
 * getItemViewType gives the footer layout to any position past the list, and onBindViewHolder
 * either binds a check-in row or wires the footer to fetch the next page. The entities list is
 * shared with the caller and grows in place when a page arrives. The offset field tracks how many
 * entries the server should skip on the next fetch.
 */
package com.mivero.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.CheckInsGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.CheckInItem;
import com.mivero.data.data_structures.RecentActivityEntity;
import com.mivero.ui.CenterCropImageLoadingListener;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.user_activity.SingleUserActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.mivero.ui.view.LikeBar;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

public class ProfileCheckInsAdopter extends RecyclerView.Adapter<ProfileCheckInsAdopter.ViewHolder> {
    /**
     * Passed in by the caller and changed here: each loaded page is appended to this same list,
     * which getEntities hands back.
     */
    private final ArrayList<RecentActivityEntity> entities;
    private final Activity activity;
    private final String userId;
    /**
     * Skip count for the next page request. It starts at 30 to match a first page requested with
     * count 30 and offset 0, and grows by 30 only when a page comes back non-empty.
     */
    private int offset = 30;

    public ProfileCheckInsAdopter(Activity activity,
                                  ArrayList<RecentActivityEntity> checkInItems, String userId) {
        this.activity = activity;
        entities = checkInItems;
        this.userId = userId;
    }

    /**
     * Binds one check-in row. Every entity at this position must be a CheckInItem, or the cast
     * throws; a business with no photos leaves the url null.
     */
    private void bind(final ViewHolder holder, int position) {
        final CheckInItem activityEntity = (CheckInItem) entities.get(position);
        final BusinessEntity entity = activityEntity.getBusinessEntity();
        final String url = entity.getPhotoEntities().isEmpty() ? null
                : entity.getPhotoEntities().get(0).getUrl();

        // Holders are recycled across rows, so the tip text, added image and its progress bar are
        // hidden first and shown again only when this row has them. Without this reset, a row with
        // no tip would show an earlier row's text.
        holder.addedImage.setVisibility(View.GONE);
        holder.textView.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        holder.usernameTextView.setVisibility(View.GONE);

        // Shared by the title and the business image: logs a click event to the analytics tracker,
        // then opens the business detail page with the business tag and the first photo url, which
        // may be null.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker t = ((MiveroApplication) activity.getApplication()).getTracker();
                t.send(new HitBuilders.EventBuilder()
                        .setAction(activity.getString(R.string.click_on_business))
                        .setCategory("Search Results")
                        .setLabel(entity.getName())
                        .build());
                new NavigateImp().toDetailPage(activity, entity.getTag(), url);
            }

        };
        holder.title.setOnClickListener(clickListener);
        holder.imageView.setOnClickListener(clickListener);

        // When the business has no photos, the null url is passed to the image loader as is.
        ImageLoader imageLoader = ImageLoader.getInstance();

        //code below is for business image
        imageLoader.displayImage(url, holder.imageView,
                new CenterCropImageLoadingListener(holder.imageView, 20));

        holder.title.setText(entity.getName());
        setDate(activityEntity.getDate(), holder);

        LikeBar likeBar = holder.likeBar;
        // The more-options button also receives this adapter, and the cast in that call requires
        // the hosting activity to be a FragmentActivity.
        likeBar.setUpReplyButton(activity, activityEntity);
        likeBar.setUpMoreOptionButton(activityEntity, (FragmentActivity) activity, this);
        likeBar.setUpLikeLayoutForRecentActivity(activityEntity, activity, null);

        // A tap elsewhere on the row opens the single check-in screen, keyed by the check-in id
        // and the author's user id.
        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, SingleUserActivity.class)
                        .putExtra("checkin-id", activityEntity.getId())
                        .putExtra("user id", activityEntity.getUserEntity().getId()));
            }
        });

        // getTip and getImageUrl must return non-null strings here; an empty value leaves the
        // matching view hidden by the reset above.
        if (!activityEntity.getTip().isEmpty()) {
            setComment(activityEntity.getTip(), holder);
        }

        if (!activityEntity.getImageUrl().isEmpty()) {
            setAddedImage(activityEntity.getImageUrl(), holder);
        }
    }

    private void setComment(CharSequence tip, ViewHolder holder) {
        holder.textView.setVisibility(View.VISIBLE);
        holder.textView.setText(tip);
    }


    private void setAddedImage(String addedImageUrl, final ViewHolder holder) {
        holder.addedImage.setVisibility(View.VISIBLE);
        ImageLoader imageLoader = ImageLoader.getInstance();
        ImageLoadingListener listener = new CenterCropImageLoadingListener(holder.progressBar, holder.addedImage, 4);
        imageLoader.displayImage(addedImageUrl, holder.addedImage, listener);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater li = (LayoutInflater)
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // viewType 0 inflates a check-in row; any other value inflates the footer layout.
        View view = li.inflate(viewType == 0 ? R.layout.recent_item : R.layout.more, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the end of the list is the footer; with 30 entities, position 30
        // gets type 1.
        if (position < entities.size())
            return 0;
        else return 1;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (position < entities.size()) {
            bind(holder, position);
        } else {
            // The footer requests the next 30 entries for userId starting at offset, and also
            // passes the signed-in user's id.
            holder.seeMoreResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MiveRoManager miveRoManager = MiveRoManager.getInstance(activity);

                    new CheckInsGetter(
                            new OnPostExecute<ArrayList<RecentActivityEntity>>() {
                                @Override
                                public void onPostExecute(ArrayList<RecentActivityEntity> result) {
                                    // An empty page means there is nothing more, so a short toast
                                    // is shown and the footer button is hidden. Otherwise the page
                                    // is appended to the shared list and the whole adapter is
                                    // refreshed. getItemCount then drops the footer unless the new
                                    // size is again a multiple of 30.
                                    if (result.isEmpty()) {
                                        Toast.makeText(activity, "تموم شد!", Toast.LENGTH_SHORT).show();
                                        holder.seeMoreResult.setVisibility(View.GONE);
                                    } else {
                                        offset += 30;
                                        entities.addAll(result);
                                        notifyDataSetChanged();
                                    }
                                }
                            }, activity).execute(userId, "30", String.valueOf(offset), miveRoManager.getMyUserId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: 30 entities give 31 items, with the footer at position 30. After a full page,
        // 60 give 61. After a 12-entry page, 42 give 42 and the footer is gone. An empty list
        // shows no footer.
        return (entities.size() % 30 == 0 && !entities.isEmpty()) ? entities.size() + 1 : entities.size();
    }

    /**
     * Returns the live list, not a copy, so the caller's changes show up once the adapter is
     * notified.
     */
    public ArrayList<RecentActivityEntity> getEntities() {
        return entities;
    }

    private void setDate(CharSequence date, ViewHolder holder) {
        holder.dateTextView.setText(date);
    }

    /**
     * Used for both layouts, and every id lookup runs for both. The footer binding uses
     * seeMoreResult, while bind uses the row views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView usernameTextView;
        public final TextView dateTextView;
        public final ImageView addedImage;
        public final View ratingLayout;
        public final TextView textView;
        public final ImageView imageView;
        public final View mainView;
        public final TextView title;
        public final TextView rateNumber;
        public final CircleImageView profile;
        public final TextView otherTextView;
        public final LikeBar likeBar;
        public final ProgressBar progressBar;
        final View seeMoreResult;

        public ViewHolder(View itemView) {
            super(itemView);
            seeMoreResult = itemView.findViewById(R.id.more_results_button__more_result);
            usernameTextView = (TextView) itemView.findViewById(R.id.name_adopter_simple_guide);
            dateTextView = (TextView) itemView.findViewById(R.id.date_comment_item);
            addedImage = (ImageView) itemView.findViewById(R.id.addedImage_recent_item);
            ratingLayout = itemView.findViewById(R.id.ratingLayout_below_map_post_item);
            textView = (TextView) itemView.findViewById(R.id.comment_text_recent_item);
            imageView = (ImageView) itemView.findViewById(R.id.image_recent_item);
            mainView = itemView.findViewById(R.id.recent_item_parent);
            title = (TextView) itemView.findViewById(R.id.action_textView);
            rateNumber = (TextView) itemView.findViewById(R.id.reviewNumber_below_map_post_item);
            profile = (CircleImageView) itemView.findViewById(R.id.image_below_map_post_item);
            otherTextView = (TextView) itemView.findViewById(R.id.other_content_write_review);
            likeBar = (LikeBar) itemView.findViewById(R.id.likeBar);
            progressBar = (ProgressBar) itemView.findViewById(R.id.photoProgressBar);

        }
    }
}
