/*
 * Binds review records to admin_review rows that show the reviewer's name, a coloured business
 * link, a rating image and an editable comment, each with four admin actions. The not-recent and
 * add-to-recent actions send the review id; when the result comes back they toast it and drop the
 * row through removeReview. Apply sends the id along with the URL-encoded edited comment and keeps
 * the row in place. Delete asks for confirmation in a dialog before sending the id, and afterwards
 * removes the row. The adapter holds the caller's list itself, and AdminReviewFragment appends
 * later pages to that list through getReviewEntities.
 */
package com.mivero.ui.admin.reviews;

import android.app.Activity;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.admin.AdminReviewDeleter;
import com.mivero.controller.api.admin.AdminReviewNotRecent;
import com.mivero.controller.api.admin.AdminReviewRecentSender;
import com.mivero.controller.api.admin.AdminReviewUpdater;
import com.mivero.data.data_structures.ReviewEntity;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.NavigateImp;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class AdminReviewsAdopter extends RecyclerView.Adapter<AdminReviewsAdopter.ViewHolder> {

    private final Activity activity;
    /**
     * The list passed in, not a copy; paging adds to it from outside and then calls
     * notifyDataSetChanged.
     */
    private final ArrayList<ReviewEntity> reviewEntities;

    AdminReviewsAdopter(ArrayList<ReviewEntity> editedBusinesses, Activity context) {
        this.reviewEntities = editedBusinesses;
        activity = context;
    }

    public ArrayList<ReviewEntity> getReviewEntities() {
        return reviewEntities;
    }

    @Override
    public int getItemCount() {
        return reviewEntities.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.admin_review, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The position is used only for this lookup; every listener captures the entity so that
        // later removals can find it by identity.
        final ReviewEntity reviewEntity = reviewEntities.get(position);
        NavigateImp navigateImp = new NavigateImp();
        setUpDeleteButton(holder, reviewEntity, position);
        setUpBusinessNameTextView(holder, reviewEntity, navigateImp);
        final UserEntity userEntity = reviewEntity.getUserEntity();
        setUpUserNameTextView(holder, navigateImp, userEntity);
        setRate(reviewEntity.getScore(), holder);
        setComment(reviewEntity.getContent(), holder);
        holder.notRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends only the review id; the row is dropped once a result string arrives.
                new AdminReviewNotRecent(activity, new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String s) {
                        if (activity != null) {
                            Log.d("tag", s + "");
                            Toast.makeText(activity, s + "", Toast.LENGTH_SHORT).show();
                            removeReview(reviewEntity);
                        }

                    }
                }).execute(reviewEntity.getId());

            }
        });
        holder.addToRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works like the not-recent action: the id is sent and the row is removed when the
                // response comes back.
                new AdminReviewRecentSender(activity, new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String s) {
                        if (activity != null) {
                            Log.d("tag", s + "");
                            Toast.makeText(activity, s + "", Toast.LENGTH_SHORT).show();
                            removeReview(reviewEntity);
                        }

                    }
                }).execute(reviewEntity.getId());
            }
        });
        holder.apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Sends the comment as it currently stands in the EditText, URL-encoded as
                    // UTF-8, so spaces become '+'. If encoding throws, the trace is printed and
                    // nothing is sent.
                    new AdminReviewUpdater(activity, new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String s) {
                            if (activity != null) {
                                Toast.makeText(activity, s + "", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }).execute(reviewEntity.getId(), URLEncoder.encode(holder.textView.getText().toString(),"UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The comment goes into an EditText so the admin can change it before pressing apply.
     */
    public void setComment(String comment, ViewHolder holder) {
        holder.textView.setText(comment);
    }

    public void setRate(long score, ViewHolder holder) {
        holder.userRatingImage.setVisibility(View.VISIBLE);
        // The long score is narrowed to int before the drawable is chosen.
        holder.userRatingImage.setImageResource(getRateImage((int) score));
    }

    private int getRateImage(int score) {
        // Scores outside 1 to 5 fall through the switch and keep this default image.
        int rateImageResId = R.drawable.one;
        switch (score) {
            case 1:
                rateImageResId = R.drawable.one;
                break;
            case 2:
                rateImageResId = R.drawable.two;
                break;
            case 3:
                rateImageResId = R.drawable.three;
                break;
            case 4:
                rateImageResId = R.drawable.four;
                break;
            case 5:
                rateImageResId = R.drawable.five;
                break;
        }
        return rateImageResId;
    }

    private void setUpUserNameTextView(ViewHolder holder, final NavigateImp navigateImp, final UserEntity userEntity) {
        holder.userNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the profile of the user captured at bind time, passing that user's id and
                // image URL.
                navigateImp.toUserProfile(activity, userEntity.getId(), userEntity.getImageUrl());
            }
        });
        String fullName = userEntity.getFirstName() + " " + userEntity.getLastName();
        // Both names empty gives exactly " ", so the nickname is shown instead. If only one name
        // is empty, a stray space is kept, as in "Ana ".
        if (" ".equals(fullName)) {
            fullName = userEntity.getNickName();
        }
        holder.userNameTextView.setText(fullName);
    }

    private void setUpBusinessNameTextView(ViewHolder holder, final ReviewEntity reviewEntity, final NavigateImp navigateImp) {
        // Joins two font spans into one HTML string, which Html.fromHtml turns into styled text:
        // the label in grey, then the business name in blue.
        holder.actionTextView.setText(Html.fromHtml(
                getColoredSpanned(activity.getString(R.string.commented_on), "#444444") +
                        getColoredSpanned(reviewEntity.getBusinessEntity().getName(), "#1da1f2"))
        );

        holder.actionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the line opens the business detail page, looked up by its tag.
                navigateImp.toDetailPage(activity, reviewEntity.getBusinessEntity().getTag());
            }
        });
    }

    private String getColoredSpanned(String text, String color) {
        // Example: ("x", "#444444") gives <font color=#444444>x</font>, with the colour left
        // unquoted.
        return "<font color=" + color + ">" + text + "</font>";
    }

    /**
     * Takes the review out at its current index, since the position captured at bind time can be
     * stale if earlier rows were removed; the range change then rebinds every row so their
     * captured positions are refreshed. A review that is already gone is left alone.
     */
    private void removeReview(ReviewEntity reviewEntity) {
        // Looks the review up again by its entity, because rows removed earlier shift the indices
        // captured at bind time.
        int currentPosition = reviewEntities.indexOf(reviewEntity);
        if (currentPosition >= 0) {
            reviewEntities.remove(currentPosition);
            notifyItemRemoved(currentPosition);
            // Rebinds every remaining row so that the positions captured in their listeners match
            // the shrunken list.
            notifyItemRangeChanged(0, reviewEntities.size());
        }
    }

    private void setUpDeleteButton(ViewHolder holder, final ReviewEntity reviewEntity, final int position) {

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the adapter's activity both as the dialog's context and as the context for
                // the request.
                final Activity activity = AdminReviewsAdopter.this.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Confirming is the only path that sends the delete request; the negative button
                // just dismisses the dialog.
                builder.setPositiveButton(
                        "هوم",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                new AdminReviewDeleter(activity, new OnPostExecute<String>() {
                                    @Override
                                    public void onPostExecute(String s) {
                                        if (activity != null) {
                                            Toast.makeText(activity, s + "", Toast.LENGTH_SHORT).show();
                                            // the bound position may be stale after earlier removals
                                            int currentPosition = reviewEntities.indexOf(reviewEntity);
                                            // A row that another action has already removed is
                                            // skipped rather than removing a different index.
                                            if (currentPosition >= 0) {
                                                reviewEntities.remove(currentPosition);
                                                notifyItemRemoved(currentPosition);
                                            }
                                        }
                                    }
                                }).execute(reviewEntity.getId());
                            }
                        });
                builder.setNegativeButton(
                        "این دفعه نه",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                builder.setMessage("حذفش کنم و بکوبم دهنش؟");
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    /**
     * Finds every child view once per inflated row, so binding only sets text, images and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView actionTextView;
        public final ImageView userRatingImage;
        public View delete, notRecent, apply, addToRecent;
        public TextView userNameTextView;
        public final EditText textView;
        public ImageView addedImage;
        public ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.photoProgressBar);
            addedImage = (ImageView) itemView.findViewById(R.id.addedImage_recent_item);
            delete = itemView.findViewById(R.id.delete_photo);
            notRecent = itemView.findViewById(R.id.notRecent);
            apply = itemView.findViewById(R.id.apply);
            addToRecent = itemView.findViewById(R.id.addToRecent);
            actionTextView = itemView.findViewById(R.id.action_textView);
            userNameTextView = itemView.findViewById(R.id.name_adopter_simple_guide);
            textView = itemView.findViewById(R.id.comment_text_recent_item);
            userRatingImage = itemView.findViewById(R.id.ratingFace);
        }
    }
}
