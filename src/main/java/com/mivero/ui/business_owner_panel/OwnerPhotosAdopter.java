/*
 * Binds a list of PhotoEntity items into rows inflated from recent_item, one row per photo, each
 * showing the poster's avatar and name, the date, the photo itself, a like toggle with its count,
 * and a delete menu when the viewer posted the photo. onBindViewHolder first calls
 * setUpGeneralInformation, which resets the row's reused views, and then setUpPhoto, which turns
 * back on what a photo row needs. Tapping like changes the count on screen and in the model, then
 * sends it with PhotoLiker. Deleting runs BusinessPhotoDeleter and, on success, removes the item
 * from the entities list the caller also holds. The signed-in user is the "id" string in default
 * SharedPreferences.
 */
package com.mivero.ui.business_owner_panel;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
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
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.PhotoLiker;
import com.mivero.controller.api.admin.BusinessPhotoDeleter;
import com.mivero.controller.utils.BitmapUtils;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.PhotoEntity;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.detail.DetailActivity;
import com.mivero.ui.login.LoginDialog;
import com.mivero.ui.profile.fullscreen_image.ProfileFullscreenActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class OwnerPhotosAdopter extends RecyclerView.Adapter<OwnerPhotosAdopter.ViewHolder> {
    /**
     * Holds the caller's own list, not a copy, so a successful delete removes the item from the
     * caller's list as well.
     */
    private final ArrayList<PhotoEntity> entities;
    /**
     * Used to inflate rows, read strings and preferences, and start activities. showLoginDialog
     * casts it to AppCompatActivity, so any other Activity type throws ClassCastException there.
     */
    private final Activity activity;


    OwnerPhotosAdopter(Activity activity, ArrayList<PhotoEntity> entities) {
        this.activity = activity;
        this.entities = entities;

    }

    /**
     * Returns the backing list itself, so changes made through it show up in the adapter once it
     * is notified.
     */
    public ArrayList<PhotoEntity> getEntities() {
        return entities;
    }


    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while the parent still supplies
        // layout params.
        View view = activity.getLayoutInflater().inflate(R.layout.recent_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PhotoEntity activityEntity = entities.get(position);

        UserEntity userEntity = activityEntity.getUserEntity();

        // Order matters: setUpGeneralInformation hides the photo, edit button and text and clears
        // the like toggle, then setUpPhoto turns on what a photo row needs, so no state from a
        // recycled row carries over.
        setUpGeneralInformation(holder, activityEntity, userEntity);
        setUpPhoto(holder, position, activityEntity);

    }

    private void setUpPhoto(ViewHolder holder, final int position, final PhotoEntity activityEntity) {
        // Joins two font-wrapped HTML pieces, the fixed "added photo" string and the business
        // name, each in its own color. Html.fromHtml turns them into one styled line.
        holder.actionTextView.setText(Html.fromHtml(getColoredSpanned(activity.getString(R.string.added_photo), "#444444")
                + getColoredSpanned(activityEntity.getBusinessName(), "#1da1f2")));

        holder.actionImage.setImageResource(R.drawable.camera);

        UserEntity userEntity = activityEntity.getUserEntity();
        if (userEntity != null) {
            setProfileImage(userEntity.getImageUrl(), holder);
        }
        // Overrides the VISIBLE set a moment earlier in setUpGeneralInformation, because photo
        // rows show no comment text.
        holder.textView.setVisibility(View.GONE);

        setUpAddedImage(holder, activityEntity);
        setUpLikeButton(holder, activityEntity);
        setUpEditButton(holder, position, activityEntity);

    }

    private void setUpAddedImage(final ViewHolder holder, final PhotoEntity item) {
        holder.addedImage.setVisibility(View.VISIBLE);
        setAddedImage(item.getUrl(), holder);
        holder.addedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the photo in full screen by passing its URL in the "image" extra.
                activity.startActivity(new Intent(activity, ProfileFullscreenActivity.class)
                        .putExtra("image", item.getUrl()));
            }
        });

    }

    private void setAddedImage(String url, final ViewHolder holder) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage(url, holder.addedImage, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                // The spinner is shown only once loading starts and hidden in onLoadingComplete.
                // setUpGeneralInformation also hides it on every bind.
                holder.progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                holder.progressBar.setVisibility(View.GONE);
                // Crops the loaded bitmap to its center, then rounds its corners with a radius of
                // 4 dp converted to pixels.
                Bitmap dstBmp = BitmapUtils.centerCropBitmap(bitmap);
                Bitmap roundedCropped = BitmapUtils.getRoundedCornerBitmap(dstBmp, Util.dpToPx(4));
                holder.addedImage.setImageBitmap(roundedCropped);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }

    private void setUpLikeButton(final ViewHolder holder, final PhotoEntity item) {
        // Restores the saved like state and count on each bind. The count is kept as a String in
        // PhotoEntity.
        holder.likeButton.setChecked(item.isLiked());
        holder.likeCount.setText(item.getLikeCount());
        holder.likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no network the click does nothing further, so neither the count nor the
                // model changes.
                if (SettingsUtils.isNetworkAvailable(activity)) {
                    // An empty id, the default that getUserId returns when no "id" is stored, is
                    // taken as not signed in. The toggle is then forced back to unchecked and the
                    // login dialog is shown.
                    if ("".equals(getUserId())) {
                        showLoginDialog();
                        holder.likeButton.setChecked(false);
                    } else {
                        // By the time onClick runs, the ToggleButton has already changed its
                        // checked state. For example, a count of "5" tapped from unchecked to
                        // checked becomes 5 + 1 = "6", and tapped back it becomes 6 - 1 = "5".
                        String newLikeCount = ((Integer.valueOf(holder.likeCount.getText().toString()) + (holder.likeButton.isChecked() ? 1 : -1)) + "");
                        item.setLikeCount(newLikeCount);
                        item.setLiked(!item.isLiked());
                        holder.likeCount.setText(newLikeCount);
                        // A new task is made for every tap, with the business tag, user id and
                        // photo id as its arguments.
                        PhotoLiker likeAPI = new PhotoLiker(activity);
                        likeAPI.execute(item.getBusinessTag(), getUserId(), item.getId());
                    }

                }
            }
        });

    }

    private void showLoginDialog() {
        LoginDialog loginDialog = new LoginDialog();
        // The dialog is attached to the support FragmentManager under the tag "login".
        FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
        loginDialog.show(fm, "login");
    }

    @NonNull
    public String getUserId() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // Falls back to "" when nothing is stored under "id". This is the value the like handler
        // checks for.
        return sharedPreferences.getString("id", "");
    }

    private void setUpEditButton(final ViewHolder holder, final int position, final PhotoEntity photoEntity) {
        UserEntity userEntity = photoEntity.getUserEntity();
        // The edit button appears only when the photo's user id equals the stored id. Otherwise it
        // stays GONE, as setUpGeneralInformation left it.
        if (userEntity != null && userEntity.getId().equals(getUserId())) {
            holder.editButton.setVisibility(View.VISIBLE);
            holder.editButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    PopupMenu popup = new PopupMenu(activity, view);
                    // Only R.id.delete does anything. Returning true for every item marks the
                    // click as handled.
                    popup.getMenuInflater().inflate(R.menu.delete_menu, popup.getMenu());
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.delete:
                                    deletePhoto(position, photoEntity);
                                    break;
                            }

                            return true;
                        }
                    });
                    popup.show();
                }

                // Declared inside the click listener so the session-retry path below can call it
                // again with the same position and photo.
                private void deletePhoto(final int position, final PhotoEntity photoEntity) {
                    OnPostExecute<String> onPostExecute = new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String o) {
                            // A null result gives a server-error toast and leaves the list
                            // untouched.
                            if (o == null) {
                                if (activity != null)
                                    Toast.makeText(activity, R.string.server_error, Toast.LENGTH_SHORT).show();
                            } else if (o.equals("notValid")) {
                                // On "notValid", SessionHandler runs and, in OnReceived, the same
                                // delete is started again.
                                new SessionHandler(new SessionHandler.SessionListener() {
                                    @Override
                                    public void OnReceived() {
                                        deletePhoto(position, photoEntity);
                                    }
                                }, activity).handle();
                            } else {
                                try {
                                    // The delete counts as successful only when the JSON "message"
                                    // field contains "Points". Any other message gives an error
                                    // toast, and JSON that does not parse is only printed.
                                    if (new JSONObject(o).getString("message").contains("Points")) {
                                        // The position was captured at bind time, so every row is
                                        // re-bound afterwards to give each listener its new index.
                                        // For example, deleting position 1 of 3 leaves 2 items,
                                        // and rows 0 to 1 are re-bound so the former item 2 now
                                        // closes over position 1.
                                        entities.remove(position);
                                        notifyItemRemoved(position);
                                        notifyItemRangeChanged(0, entities.size());
                                        // Overwrites the cached entry keyed "photo" plus the user
                                        // id with an empty string.
                                        MiveRoManager.getInstance(activity).putToCache("photo" + getUserId(), "");
                                    } else {
                                        if (activity != null)
                                            Toast.makeText(activity, R.string.error_delete_photo, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    };
                    BusinessPhotoDeleter mApiAsyncTask = new BusinessPhotoDeleter(onPostExecute);
                    // The arguments are business tag, user id, photo id and session, in that
                    // order. The tag comes from the list at the captured position, which the
                    // re-binding after each removal keeps in step.
                    mApiAsyncTask.execute(entities.get(position).getBusinessTag(), getUserId(), photoEntity.getId(), MiveRoManager.getInstance(activity).getSession());
                }
            });
        }
    }

    private String getColoredSpanned(String text, String color) {
        // Wraps text in a font tag for Html.fromHtml. The text is inserted as is.
        return "<font color=" + color + ">" + text + "</font>";
    }

    private void setProfileImage(String url, final ViewHolder holder) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage(url, holder.profile, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
            }

            @Override
            public void onLoadingFailed(String s, View view,
                                        FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                Bitmap dstBmp = BitmapUtils.centerCropBitmap(bitmap);
                // The avatar is center-cropped and then rounded with a fixed radius of 100.
                Bitmap roundedCropped = BitmapUtils.getRoundedCornerBitmap(dstBmp, 100);
                holder.profile.setImageBitmap(roundedCropped);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
            }
        });
    }

    private void setUpGeneralInformation(final ViewHolder holder, final PhotoEntity activityEntity, final UserEntity userEntity) {
        // Clears the check left by a recycled row. setUpLikeButton sets the real state later in
        // the same bind.
        holder.likeButton.setChecked(false);
        if (userEntity != null) {
            holder.nameTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both the name and the avatar open the poster's profile, passing their id and
                    // image URL.
                    new NavigateImp().toUserProfile(activity, userEntity.getId(), userEntity.getImageUrl());
                }
            });
            holder.profile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new NavigateImp().toUserProfile(activity, userEntity.getId(), userEntity.getImageUrl());
                }
            });
            // The date is shown as the String.valueOf of whatever getDate returns, with no
            // formatting.
            setDate(String.valueOf(activityEntity.getDate()), holder);
            String fullName = userEntity.getFirstName() + " " + userEntity.getLastName();
            // When both first and last name are empty strings the join is just " ", so the
            // nickname is shown instead. For example, "" + " " + "" equals " ".
            fullName = " ".equals(fullName) ? userEntity.getNickName() : fullName;
            holder.nameTextView.setText(fullName);
        }

        // The rest of this method resets views a reused row may have changed. setUpPhoto then
        // turns the photo-specific ones back on.
        holder.progressBar.setVisibility(View.GONE);
        holder.actionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the action line opens the business detail screen, passing its tag as
                // "tag".
                activity.startActivity(new Intent(activity, DetailActivity.class)
                        .putExtra("tag", activityEntity.getBusinessTag()));
            }
        });
        holder.addedImage.setVisibility(View.GONE);
        holder.editButton.setVisibility(View.GONE);
        holder.userRatingBar.setVisibility(View.GONE);
        holder.textView.setVisibility(View.VISIBLE);
    }

    public void setDate(String date, ViewHolder holder) {
        // Puts the date string into the date view as given.
        holder.dateTextView.setText(date);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.addedImage != null)
            holder.addedImage.setImageBitmap(null);
        if (holder.adImage != null)
            holder.adImage.setImageBitmap(null);
    }

    /**
     * Replaces the name text with styled Spanned text instead of the plain full name set during
     * binding.
     */
    public void setName(Spanned comment, ViewHolder holder) {
        holder.nameTextView.setText(comment);
    }

    /**
     * Looks up every child view once when the row is created, so binding only reads these fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageButton actionImage;
        public ProgressBar progressBar;
        public TextView dateTextView;
        public ImageView addedImage;
        public TextView textView;
        public ImageView userRatingBar;
        public CircleImageView profile;
        public TextView nameTextView;
        public TextView likeCount;
        public ImageButton editButton;
        public ToggleButton likeButton;
        public LinearLayout likeLayout;
        public TextView otherTextView;
        public TextView actionTextView;
        public TextView adName;
        public ImageView adImage;
        public ProgressBar adProgressBar;
        public TextView adHeaderText;
        public View adItem;
        public View addressBack;
        public TextView messageTextView;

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
}
