/*
 * Binds review entries into rows of the recent_item layout. Each row shows the reviewer's name,
 * photo and date, a score image, the review text and a "commented on" line naming the business.
 * onBindViewHolder first resets a row in setUpGeneralInformation and then fills it in setUpReview,
 * so the order of those two calls matters. The list given to the constructor is the one returned
 * by getEntities, and a successful delete changes it in place. The user id stored in default
 * shared preferences decides whether a row gets the edit menu and whether liking opens a login
 * dialog instead.
 */
package com.mivero.ui.business_owner_panel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.ReviewDeleter;
import com.mivero.controller.api.ReviewLiker;
import com.mivero.controller.utils.BitmapUtils;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.ReviewEntity;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.detail.DetailActivity;
import com.mivero.ui.login.LoginDialog;
import de.hdodenhof.circleimageview.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OwnerReviewsAdopter extends RecyclerView.Adapter<OwnerReviewsAdopter.ViewHolder> {
    private final Activity activity;
    /**
     * Held by reference, not copied, so removals made here change the caller's list, and the
     * caller's changes show up here.
     */
    private final ArrayList<ReviewEntity> entities;

    public OwnerReviewsAdopter(Activity activity, ArrayList<ReviewEntity> entities) {
        this.activity = activity;
        this.entities = entities;
    }

    public ArrayList<ReviewEntity> getEntities() {
        return entities;
    }


    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout's params are resolved against it.
        View view = activity.getLayoutInflater().inflate(R.layout.recent_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ReviewEntity reviewEntity = entities.get(position);
        final UserEntity userEntity = reviewEntity.getUserEntity();
        final BusinessEntity businessEntity = reviewEntity.getBusinessEntity();
        // This must run before setUpReview. It hides the edit button and score image and unchecks
        // the like toggle, and setUpReview then turns these back on for this row. Swapping the two
        // calls would hide every row's edit button and score image.
        setUpGeneralInformation(holder, reviewEntity, userEntity, businessEntity);
        setUpReview(holder, position, reviewEntity, businessEntity);

    }

    /**
     * Both listeners capture position, so it stays correct only until rows shift; a successful
     * delete therefore rebinds every row.
     */
    public void setUpReview(final ViewHolder holder, final int position, final ReviewEntity activityEntity, final
    BusinessEntity businessEntity) {

        setProfileImage(activityEntity.getUserEntity().getImageUrl(), holder);

        // The label is an HTML string of two font spans, grey for the fixed text and blue for the
        // business name, turned into styled text by Html.fromHtml.
        holder.actionTextView.setText(Html.fromHtml(getColoredSpanned(activity.getString(R.string.commented_on),
                "#444444") + getColoredSpanned(businessEntity.getName(), "#1da1f2")));
        holder.actionImage.setImageResource(R.drawable.bird_feather);

        setRate(activityEntity.getScore(), holder);
        setComment(activityEntity.getContent(), holder);
        holder.likeButton.setChecked(activityEntity.isLiked());
        holder.likeCount.setText(activityEntity.getLikeCount());
        // Only rows whose reviewer id equals the stored user id get a visible edit button with a
        // popup menu. Other rows keep the button hidden by setUpGeneralInformation.
        if (activityEntity.getUserEntity().getId().equals(getUserId())) {
            holder.editButton.setVisibility(View.VISIBLE);
            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupMenu popup = new PopupMenu(activity, view);
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.edit_delete_menu, popup.getMenu());
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.delete:
                                    new NavigateImp().toWriteReviewActivity(activity, entities.get(position)
                                            .getBusinessEntity().getTag(), activity.getResources().getColor(R
                                            .color.colorPrimary));
                                    break;
                                case R.id.two:
                                    deleteReview();
                                    break;
                            }
                            return true;
                        }

                        // Sends this row's review id through ReviewDeleter and handles the server
                        // reply in its callback.
                        private void deleteReview() {
                            new ReviewDeleter(activity, new OnPostExecute<String>() {
                                @Override
                                public void onPostExecute(String result) {
                                    handleDeleteResult(result);
                                }

                                private void handleDeleteResult(String result) {
                                    // A null reply is treated as a server error and shown as a
                                    // toast, unless activity is null.
                                    if (result == null) {
                                        if (activity != null)
                                            Toast.makeText(activity, R.string.server_error, Toast.LENGTH_SHORT).show();
                                    } else {
                                        try {
                                            JSONObject jsonObject = new JSONObject(result);
                                            final String message = jsonObject.getString("message");
                                            // The delete counts as successful only when the
                                            // reply's message contains "Points". Any other message
                                            // shows an error toast, and a reply without a message
                                            // field throws JSONException, which is only logged.
                                            if (message.contains("Points")) {
                                                // The row is looked up again here, since an earlier
                                                // removal may have shifted its position.
                                                int index = entities.indexOf(activityEntity);
                                                if (index >= 0) {
                                                    entities.remove(index);
                                                    notifyItemRemoved(index);
                                                }
                                                // Rebinds every remaining row so each row's
                                                // listeners capture its new position. Without this,
                                                // rows below the removed one would keep acting on
                                                // their old index.
                                                notifyItemRangeChanged(0, entities.size());
                                                // Overwrites the cached entry under "review" plus
                                                // the user id with an empty string.
                                                MiveRoManager.getInstance(activity).putToCache("review" +
                                                        getUserId(), "");
                                            } else if (activity != null) {
                                                Toast.makeText(activity, "خطا در حذف نظر", Toast.LENGTH_SHORT)
                                                        .show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }).execute(activityEntity.getId());
                        }
                    });
                    popup.show();
                }
            });
        }
        holder.likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SettingsUtils.isNetworkAvailable(activity)) {
                    // An empty id means no user is stored. The login dialog opens, and the toggle,
                    // which Android flipped before onClick ran, is unchecked again. The cast
                    // requires the host activity to be an AppCompatActivity.
                    if ("".equals(getUserId())) {
                        LoginDialog loginDialog = new LoginDialog();
                        FragmentManager fm = ((AppCompatActivity) activity)
                                .getSupportFragmentManager();
                        loginDialog.show(fm, "login");
                        holder.likeButton.setChecked(false);
                    } else {
                        // ToggleButton flips its checked state before onClick runs, so isChecked
                        // already holds the new state. For example, checking a row that shows 4
                        // gives 5, and unchecking it gives 3. The count is parsed from the
                        // displayed text, not from the entity.
                        String newLikeCount = ((Integer.valueOf(holder.likeCount.getText().toString())) + (holder
                                .likeButton.isChecked() ?
                                1 : -1)) + "";
                        activityEntity.setLikeCount(newLikeCount);
                        // The entity is updated as well, so a later rebind shows the new liked
                        // state and count. The request is sent without a callback, so its reply is
                        // not checked here.
                        activityEntity.setLiked(!activityEntity.isLiked());
                        holder.likeCount.setText(newLikeCount);
                        new ReviewLiker(activity).execute(activityEntity.getId(), getUserId());
                    }
                }
            }
        });
    }

    private void setComment(String comment, ViewHolder holder) {
        holder.textView.setText(comment);
    }


    private void setRate(long score, ViewHolder holder) {
        holder.userRatingBar.setVisibility(View.VISIBLE);
        holder.userRatingBar.setImageResource(getRateImage((int) score));
    }

    /**
     * Maps scores 2 to 5 to their drawables. Any other value, including 0, 1, negatives or
     * anything above 5, falls back to R.drawable.one.
     */
    private int getRateImage(int score) {
        int rateImage = R.drawable.one;
        switch (score) {
            case 2:
                rateImage = R.drawable.two;
                break;
            case 3:
                rateImage = R.drawable.three;
                break;
            case 4:
                rateImage = R.drawable.four;
                break;
            case 5:
                rateImage = R.drawable.five;
                break;
        }
        return rateImage;
    }

    /**
     * Builds an HTML font tag for Html.fromHtml; for example, ("Cafe", "#1da1f2") gives <font
     * color=#1da1f2>Cafe</font>.
     */
    private String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    @NonNull
    public String getUserId() {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("id", "");
    }

    private void setProfileImage(String url, final ViewHolder holder) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Only the completion callback does work: it sets a center-cropped copy of the loaded
        // bitmap, with corners rounded using 100. The start, failure and cancellation callbacks
        // are empty.
        imageLoader.displayImage(url, holder.profile, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                holder.profile.setImageBitmap(BitmapUtils.getRoundedCornerBitmap(BitmapUtils.centerCropBitmap(loadedImage), 100));
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }

    /**
     * Looks up every view the row layout may contain once, so binding avoids repeated findViewById
     * calls. An id missing from the inflated layout leaves its field null, which is why
     * onViewRecycled checks the image fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView, dateTextView, nameTextView, messageTextView, likeCount,
                adName, actionTextView, adHeaderText;
        public CircleImageView profile;
        public ImageButton editButton, actionImage;
        public ImageView addedImage, userRatingBar, adImage;
        public View addressBack, adItem;
        public TextView otherTextView;
        public ToggleButton likeButton;
        public LinearLayout likeLayout;
        public ProgressBar progressBar, adProgressBar;


        public ViewHolder(View itemView) {
            super(itemView);
            actionImage = (ImageButton) itemView.findViewById(R.id.actionImage_recent_item);
            progressBar = (ProgressBar) itemView.findViewById(R.id.photoProgressBar);
            dateTextView = (TextView) itemView.findViewById(R.id.date_comment_item);
            addedImage = (ImageView) itemView.findViewById(R.id.addedImage_recent_item);
            textView = (TextView) itemView.findViewById(R.id.comment_text_recent_item);
            userRatingBar = (ImageView) itemView.findViewById(R.id.ratingFace);
            profile = (CircleImageView) itemView.findViewById(R.id.image_recent_item);
            nameTextView = (TextView) itemView.findViewById(R.id.name_adopter_simple_guide);
            likeCount = (TextView) itemView.findViewById(R.id.likeCount_adopter_simple_guide);
            editButton = (ImageButton) itemView.findViewById(R.id.editComment_profile_business_image);
            likeButton = (ToggleButton) itemView.findViewById(R.id.likeButton_adopter_simple_guide);
            likeLayout = (LinearLayout) itemView.findViewById(R.id.likeLayout_comment_item);
            otherTextView = (TextView) itemView.findViewById(R.id.other_content_write_review);
            actionTextView = (TextView) itemView.findViewById(R.id.action_textView);

            adName = (TextView) itemView.findViewById(R.id.adName);
            adImage = (ImageView) itemView.findViewById(R.id.adImage);
            adProgressBar = (ProgressBar) itemView.findViewById(R.id.adProgressBar);
            adHeaderText = (TextView) itemView.findViewById(R.id.ad_header);
            addressBack = itemView.findViewById(R.id.address_back);

            messageTextView = (TextView) itemView.findViewById(R.id.message);
            adItem = itemView.findViewById(R.id.ad_item);
        }

    }

    /**
     * Resets state that a recycled row keeps from its previous review: the added image, edit
     * button and score image are hidden, the like toggle is unchecked and the text is shown. It
     * also sets the name, the date and the click targets for the user profile and the business
     * detail screen.
     */
    private void setUpGeneralInformation(final ViewHolder holder, final ReviewEntity activityEntity, final
    UserEntity userEntity, final BusinessEntity
                                                 businessEntity) {
        holder.likeButton.setChecked(false);
        holder.progressBar.setVisibility(View.GONE);
        holder.nameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new NavigateImp().toUserProfile(activity, userEntity.getId(), userEntity.getImageUrl());
            }
        });
        holder.actionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen receives the business tag as the "tag" extra.
                activity.startActivity(new Intent(activity, DetailActivity.class).putExtra("tag", businessEntity.getTag()));
            }
        });

        holder.addedImage.setVisibility(View.GONE);
        holder.editButton.setVisibility(View.GONE);
        holder.userRatingBar.setVisibility(View.GONE);
        holder.textView.setVisibility(View.VISIBLE);
        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new NavigateImp().toUserProfile(activity, userEntity.getId(), userEntity.getImageUrl());
            }
        });
        setDate(activityEntity.getDate(), holder);
        // When both first and last name are empty, the joined result is a single space and the
        // nickname is shown instead. With "A" and "" the result is "A ", which is kept.
        String fullName = userEntity.getFirstName() + " " + userEntity.getLastName();
        if (" ".equals(fullName)) {
            fullName = userEntity.getNickName();
        }
        holder.nameTextView.setText(fullName);
    }

    public void setDate(String date, ViewHolder holder) {
        holder.dateTextView.setText(date);
    }


    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.addedImage != null) {
            holder.addedImage.setImageBitmap(null);
        }
        if (holder.adImage != null) {
            holder.adImage.setImageBitmap(null);
        }
    }

    public void setName(Spanned comment, ViewHolder holder) {
        holder.nameTextView.setText(comment);
    }
}
