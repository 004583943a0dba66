/*
 * RecyclerView adapter for an admin list of check-ins; each row shows the user's name and profile
 * image, the business name, the date, and the tip text and photo when present. onBindViewHolder
 * runs setUpGeneralInformation, then setUpCheckIn, then setUpDeleteButton, and the order matters:
 * the first sets view visibility defaults and click targets, and the second hides the text and
 * photo again and shows each only if the check-in has one. Each row has two admin actions. One
 * deletes the whole check-in after a confirmation dialog and removes it from the list held here.
 * The other deletes only its text, then sends an admin message to the author if the current user
 * is an admin. Images are loaded through Universal Image Loader, then center-cropped and rounded
 * before display; bitmaps are cleared when a row is recycled.
 */
package com.mivero.ui.admin.checkin;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.admin.AdminCheckInDeleter;
import com.mivero.controller.api.admin.CheckInTextDeleter;
import com.mivero.controller.utils.BitmapUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.CheckInItem;
import com.mivero.data.data_structures.RecentActivityEntity;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.detail.DetailActivity;
import com.mivero.ui.recent_activity.RecentActivityAdopter;
import com.mivero.ui.user_activity.SingleUserActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.mivero.ui.view.LikeBar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

class AdminCheckInsAdopter extends RecyclerView.Adapter<AdminCheckInsAdopter.ViewHolder> {

    private final Activity activity;


    /**
     * Keeps a reference to the caller's list, not a copy, so removals made after a delete also
     * show in the caller's list.
     */
    AdminCheckInsAdopter(ArrayList<RecentActivityEntity> editedBusinesses, Activity context) {
        this.claimEntities = editedBusinesses;
        this.activity = context;
    }

    /**
     * Returns the same list instance that rows are bound from and removed from.
     */
    public ArrayList<RecentActivityEntity> getClaimEntities() {
        return claimEntities;
    }

    private final ArrayList<RecentActivityEntity> claimEntities;

    @Override
    public int getItemCount() {
        return claimEntities.size();
    }

    /**
     * Called on every bind, so the listener always captures the entity currently shown in this
     * holder.
     */
    private void setUpDeleteButton(ViewHolder holder, final RecentActivityEntity recentActivityEntity) {
        holder.deleteFromList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Activity activity = AdminCheckInsAdopter.this.activity;
                AlertDialog.Builder adb = new AlertDialog.Builder(activity);
                adb.setPositiveButton("هوم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The removal below runs only when the delete request reports back;
                        // cancelling the dialog leaves the list untouched.
                        new AdminCheckInDeleter(activity, new OnPostExecute<String>() {
                            @Override
                            public void onPostExecute(String s) {
                                Toast.makeText(activity, "" + s, Toast.LENGTH_SHORT).show();
                                // The index is looked up at callback time, not taken from the bind
                                // position, because earlier removals may have shifted positions;
                                // it must be read before remove(), because indexOf afterwards
                                // would no longer find the entity.
                                int index = claimEntities.indexOf(recentActivityEntity);
                                claimEntities.remove(recentActivityEntity);
                                notifyItemRemoved(index);
                                // Rebinds the remaining rows so the listeners and positions they
                                // hold match the shortened list.
                                notifyItemRangeChanged(0, claimEntities.size());
                            }
                        }).execute(recentActivityEntity.getId());
                    }
                });
                adb.setNegativeButton("نه", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                adb.setMessage("حذف؟");
                AlertDialog ad = adb.create();
                ad.show();
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the activity's inflater with attachToRoot false, so the RecyclerView attaches the
        // row itself.
        View view = activity.getLayoutInflater().inflate(R.layout.admin_checkin_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Precondition: every entity has a non-null business and user entity, because both are
        // dereferenced while binding.
        final RecentActivityEntity activityEntity = claimEntities.get(position);
        final BusinessEntity businessEntity = activityEntity.getBusinessEntity();
        setUpGeneralInformation(holder, activityEntity, activityEntity.getUserEntity(), businessEntity);
        setUpCheckIn(holder, activityEntity, businessEntity);
        setUpDeleteButton(holder, activityEntity);
        // Deletes only the text of the check-in; the row stays in the list, and the call passes
        // the entity id and the current session.
        holder.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CheckInTextDeleter(new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String s) {
                        Toast.makeText(activity, "" + s, Toast.LENGTH_SHORT).show();
                        MiveRoManager manager = MiveRoManager.getInstance(activity);
                        // The message to the check-in's author is sent only when the manager
                        // reports the current user as an admin.
                        if (manager.ImAdmin()) {
                            manager.sendAdminMessage(activityEntity.getUserEntity().getId(),activity);
                        }
                    }
                }).execute(activityEntity.getId(),
                        MiveRoManager.getInstance(activity).getSession());
            }
        });
    }


    /**
     * Shows the image view at once; the spinner becomes visible when loading starts and is hidden
     * again only on a completed load.
     */
    private void setAddedImage(String url, final ViewHolder holder) {

        holder.addedImage.setVisibility(View.VISIBLE);
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage(url, holder.addedImage, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                holder.progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                holder.progressBar.setVisibility(View.GONE);
                // The bitmap is center-cropped first and the corners rounded afterwards, using a
                // radius of 4 dp converted to pixels.
                Bitmap dstBmp = BitmapUtils.centerCropBitmap(bitmap);
                Bitmap roundedCropped = BitmapUtils.getRoundedCornerBitmap(dstBmp, Util.dpToPx(4));
                holder.addedImage.setImageBitmap(roundedCropped);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });


    }

    private void setComment(String comment, ViewHolder holder) {
        holder.textView.setVisibility(View.VISIBLE);
        holder.textView.setText(comment);
    }

    private void setUpCheckIn(final ViewHolder holder, final RecentActivityEntity activityEntity, BusinessEntity businessEntity) {
        // Precondition: every entity in the list is a CheckInItem; any other RecentActivityEntity
        // fails this cast with a ClassCastException.
        CheckInItem checkInItem = (CheckInItem) activityEntity;
        setProfileImage(checkInItem.getUserEntity().getImageUrl(), holder);
        holder.actionTextView.setText(businessEntity.getName());
        // Both views are hidden before the checks below because holders are reused; without this,
        // a recycled row could show the tip or photo of the item it held before.
        holder.textView.setVisibility(View.GONE);
        holder.addedImage.setVisibility(View.GONE);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row opens SingleUserActivity, with the check-in id under "checkin-id"
                // and the author id under "user id".
                activity.startActivity(new Intent(activity, SingleUserActivity.class).putExtra("checkin-id", activityEntity.getId()).
                        putExtra("user id", activityEntity.getUserEntity().getId()));
            }
        };
        holder.itemParent.setOnClickListener(listener);
        // Precondition: getTip() and getImageUrl() return non-null strings; an empty string means
        // there is nothing to show.
        if (!checkInItem.getTip().isEmpty()) {
            setComment(checkInItem.getTip(), holder);
        }
        if (!checkInItem.getImageUrl().isEmpty()) {
            setAddedImage(checkInItem.getImageUrl(), holder);
        }
    }

    @NonNull
    public String getUserId() {
        // Reads "id" from the default shared preferences and returns "" when it is missing, so the
        // result is never null.
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("id", "");
    }

    private void setProfileImage(String url, final ViewHolder holder) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage(url, holder.profile, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                // Same crop-then-round steps as the added photo, but the rounding argument is a
                // fixed 100 rather than a dp conversion.
                holder.profile.setImageBitmap(BitmapUtils.getRoundedCornerBitmap(BitmapUtils.centerCropBitmap(bitmap), 100));
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }


    /**
     * Binds what every row shares: the name and profile image, which both open the user's profile,
     * the business name, which opens DetailActivity by tag, and the date.
     */
    private void setUpGeneralInformation(final ViewHolder holder, final RecentActivityEntity entity, final UserEntity userEntity, final BusinessEntity businessEntity) {
        setUpLikeBar(holder, entity);
        // The spinner starts hidden; only setAddedImage shows it, while a photo is loading.
        holder.progressBar.setVisibility(View.GONE);
        holder.nameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateImp navigate = new NavigateImp();
                navigate.toUserProfile(activity, userEntity.getId(), userEntity.getImageUrl());
            }
        });
        holder.actionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, DetailActivity.class)
                        .putExtra("tag", businessEntity.getTag()));
            }
        });
        // These visibility defaults are overridden by setUpCheckIn, which runs right after this
        // method in onBindViewHolder.
        holder.addedImage.setVisibility(View.GONE);
        holder.textView.setVisibility(View.VISIBLE);
        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateImp navigate = new NavigateImp();
                navigate.toUserProfile(activity, userEntity.getId(), userEntity.getImageUrl());
            }
        });

        setDate(entity.getDate(), holder);

        // Fall back to the nickname when first and last name are both empty
        String name = userEntity.getFirstName() + " " + userEntity.getLastName();
        // Example: empty first and last names give " ", so the nickname is used; "Sara" with an
        // empty last name gives "Sara " and is kept.
        if (" ".equals(name)) {
            name = userEntity.getNickName();
        }
        holder.nameTextView.setText(name);
    }


    private void setUpLikeBar(ViewHolder holder, RecentActivityEntity entity) {
        // findViewById returns null when the layout has no view with that id, so the like bar is
        // hidden only if it exists.
        if (holder.likeBar != null) {
            holder.likeBar.setVisibility(View.GONE);
        }

    }

    private void setDate(String entity, ViewHolder holder) {
        holder.dateTextView.setText(entity);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Drops the bitmaps of rows leaving the screen; the null checks cover ids that the row
        // layout may not contain.
        if (holder.addedImage != null) {
            holder.addedImage.setImageBitmap(null);
        }
        if (holder.adImage != null) {
            holder.adImage.setImageBitmap(null);
        }
    }

    /**
     * Takes a ViewHolder from RecentActivityAdopter, not from this adapter, and only sets its name
     * text.
     */
    public void setName(Spanned comment, RecentActivityAdopter.ViewHolder holder) {
        holder.nameTextView.setText(comment);
    }

    /**
     * Looks up each view once per holder; any id missing from admin_checkin_item leaves its field
     * null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView dateTextView;
        public ImageView addedImage;
        public TextView textView;
        public LikeBar likeBar;
        public CircleImageView profile;
        public TextView nameTextView;
        public TextView otherTextView, messageTextView;
        public TextView actionTextView;
        public View deleteText;
        public TextView adName;
        public ImageView adImage;
        public ProgressBar adProgressBar;
        public TextView adHeaderText;
        public View adItem;
        public View itemParent;
        public View addressBack;
        public View deleteFromList;

        public ViewHolder(View itemView) {
            super(itemView);
            deleteText = itemView.findViewById(R.id.delteTexr);
            itemParent = itemView.findViewById(R.id.recent_item_parent);
            deleteFromList = itemView.findViewById(R.id.delete);
            progressBar = (ProgressBar) itemView.findViewById(R.id.photoProgressBar);
            dateTextView = (TextView) itemView.findViewById(R.id.date_comment_item);
            addedImage = (ImageView) itemView.findViewById(R.id.addedImage_recent_item);
            textView = (TextView) itemView.findViewById(R.id.comment_text_recent_item);
            likeBar = (LikeBar) itemView.findViewById(R.id.likeBar);
            profile = (CircleImageView) itemView.findViewById(R.id.image_recent_item);
            nameTextView = (TextView) itemView.findViewById(R.id.name_adopter_simple_guide);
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
