/*
 * Shows photo entries in a RecyclerView, one card per AdminAddedPhotoEntity, backed by a list it
 * shares with its caller. Binding wires each card: a delete button that asks for confirmation
 * before sending an AdminPhotoDeleter request, an action line and a user name that navigate
 * through NavigateImp, an image loaded by the Universal Image Loader then center-cropped and
 * rounded, and two buttons that send AdminPhotoNotRecent or AdminPhotoRecentSender requests. Each
 * reply shows a toast, removes the entry from the list and notifies the RecyclerView so the card
 * disappears. The fragment appends further pages to the same list through getPhotoEntities.
 */
package com.mivero.ui.admin.photos;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.admin.AdminPhotoDeleter;
import com.mivero.controller.api.admin.AdminPhotoNotRecent;
import com.mivero.controller.api.admin.AdminPhotoRecentSender;
import com.mivero.controller.utils.BitmapUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.AdminAddedPhotoEntity;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.profile.fullscreen_image.ProfileFullscreenActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

class AdminPhotosAdopter extends RecyclerView.Adapter<AdminPhotosAdopter.ViewHolder> {
    /**
     * Held by reference, not copied; removals made by the reply handlers below and page appends
     * made by the fragment through getPhotoEntities all act on this one object.
     */
    private final ArrayList<AdminAddedPhotoEntity> photoEntities;
    /**
     * Used for inflating cards, building dialogs, showing toasts, navigating and starting the
     * fullscreen viewer.
     */
    private final Activity activity;

    AdminPhotosAdopter(ArrayList<AdminAddedPhotoEntity> editedBusinesses, Activity context) {
        this.photoEntities = editedBusinesses;
        this.activity = context;
    }

    /**
     * Returns the live list rather than a copy, so a caller that adds to it must notify the
     * adapter afterwards, as the fragment does with notifyDataSetChanged.
     */
    public ArrayList<AdminAddedPhotoEntity> getPhotoEntities() {
        return photoEntities;
    }

    @Override
    public int getItemCount() {
        return photoEntities.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View view = activity.getLayoutInflater().inflate(R.layout.admin_added_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The listeners below capture position as the index at bind time, but capture photoEntity
        // as the object itself, so each reply removes it with remove(Object), which matches by
        // equals rather than by index.
        final AdminAddedPhotoEntity photoEntity = photoEntities.get(position);
        // One NavigateImp per bind, shared by the action-line and user-name listeners of this
        // card.
        NavigateImp navigateImp = new NavigateImp();
        setUpDeleteButton(holder, position);
        setUpBusinessNameTextView(holder, photoEntity, navigateImp);
        final UserEntity userEntity = photoEntity.getUserEntity();
        setUpUserNameTextView(holder, navigateImp, userEntity);
        setUpImageView(holder, photoEntity);
        holder.notRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the entity id is sent. On reply, notifyItemRangeChanged over the whole
                // remaining list makes the visible cards rebind, which refreshes the positions
                // their listeners captured after the removal shifted them.
                new AdminPhotoNotRecent(activity, new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String result) {
                        Log.d("tag", "" + result);
                        Toast.makeText(activity, "" + result, Toast.LENGTH_SHORT).show();
                        photoEntities.remove(photoEntity);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(0, photoEntities.size());
                    }
                }).execute(photoEntity.getId());
            }
        });

        holder.addToRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the not-recent button, with AdminPhotoRecentSender as the request.
                new AdminPhotoRecentSender(activity, new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String result) {
                        Log.d("tag", "" + result);
                        Toast.makeText(activity, "" + result, Toast.LENGTH_SHORT).show();
                        photoEntities.remove(photoEntity);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(0, photoEntities.size());
                    }
                }).execute(photoEntity.getId());
            }
        });
    }

    private void setUpImageView(final ViewHolder holder, final AdminAddedPhotoEntity photoEntity) {
        holder.addedImage.setVisibility(View.VISIBLE);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The progress bar is shown when loading starts and hidden only on success; after a
        // failure or cancel it stays as it was.
        imageLoader.displayImage(photoEntity.getPhotoUrl(), holder.addedImage, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                holder.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String sd, View view, Bitmap bitmap) {
                holder.progressBar.setVisibility(View.GONE);
                // The downloaded bitmap is center-cropped, then given 4 dp corners converted to
                // pixels, and this result replaces the image the loader set.
                Bitmap dstBmp = BitmapUtils.centerCropBitmap(bitmap);
                Bitmap roundedCropped = BitmapUtils.getRoundedCornerBitmap(dstBmp,
                        Util.dpToPx(4));
                holder.addedImage.setImageBitmap(roundedCropped);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
            }
        });
        holder.addedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the fullscreen viewer with the photo URL under the extra key "image".
                activity.startActivity(new Intent(activity, ProfileFullscreenActivity.class).putExtra("image", photoEntity.getPhotoUrl()));
            }
        });
    }

    private void setUpUserNameTextView(ViewHolder holder, final NavigateImp navigateImp, final UserEntity userEntity) {
        holder.userNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateImp.toUserProfile(activity, userEntity.getId(),
                        userEntity.getImageUrl());
            }
        });
        // When both names are empty strings the result is a single space, e.g. "" + " " + "" gives
        // " ", so the nickname is shown instead; a null name concatenates as "null" and does not
        // match.
        String fullName = userEntity.getFirstName() + " " + userEntity.getLastName();
        if (" ".equals(fullName))
            fullName = userEntity.getNickName();
        holder.userNameTextView.setText(fullName);
    }

    private void setUpBusinessNameTextView(ViewHolder holder, final AdminAddedPhotoEntity photoEntity, final NavigateImp navigateImp) {
        // Html.fromHtml turns two font-colored runs, the fixed added-photo text in the first color
        // and the business name in the second, into one styled line.
        holder.actionTextView.setText(Html.fromHtml(getColoredSpanned(activity.getString(R.string.added_photo), "#444444") + getColoredSpanned(photoEntity.getBusinessName(), "#1da1f2")));
        holder.actionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the line opens the business detail page by its tag and passes the photo
                // URL along.
                navigateImp.toDetailPage(activity, photoEntity.getBusinessTag(), photoEntity.getPhotoUrl());
            }
        });

    }

    private String getColoredSpanned(String text, String color) {
        // For example ("Cafe", "#1da1f2") gives <font color=#1da1f2>Cafe</font>.
        return "<font color=" + color + ">" + text + "</font>";
    }

    /**
     * position is read only when the user confirms, so the entity deleted is whichever one sits at
     * that index at that moment.
     */
    private void setUpDeleteButton(ViewHolder holder, final int position) {
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Activity activity = AdminPhotosAdopter.this.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setPositiveButton("هوم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        final AdminAddedPhotoEntity photoEntity = photoEntities.get(position);
                        new AdminPhotoDeleter(activity, new OnPostExecute<String>() {
                            @Override
                            public void onPostExecute(String result) {
                                Toast.makeText(activity, "" + result, Toast.LENGTH_SHORT).show();

                                // Removal is by the entity captured at confirm time, looked up at
                                // its current index when the server replies.
                                int index = photoEntities.indexOf(photoEntity);
                                // If the entry is already gone, for example removed by another
                                // button's reply, nothing is changed or notified.
                                if (index < 0)
                                    return;
                                photoEntities.remove(index);

                                notifyItemRemoved(index);
                                notifyItemRangeChanged(0, photoEntities.size());
                            }
                        }).execute(photoEntity.getId());
                    }
                });
                // The negative button only closes the dialog; no request is sent.
                builder.setNegativeButton("این دفعه نه", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                builder.setMessage("حذفش کنم و بکوبم دهنش؟");
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }


    /**
     * Looks up the card's views by id once, at creation, so binding only sets content and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public ImageView addedImage;
        public View delete;
        public final TextView actionTextView;
        public TextView userNameTextView;
        public View notRecent;
        public View addToRecent;

        public ViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.photoProgressBar);
            addedImage = (ImageView) itemView.findViewById(R.id.addedImage_recent_item);
            delete = itemView.findViewById(R.id.delete_photo);
            actionTextView = (TextView) itemView.findViewById(R.id.action_textView);
            userNameTextView = (TextView) itemView.findViewById(R.id.name_adopter_simple_guide);
            notRecent = itemView.findViewById(R.id.notRecent);
            addToRecent = itemView.findViewById(R.id.addToRecent);
        }

    }
}
