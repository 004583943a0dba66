package com.mivero.ui.profile;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.FollowAdder;
import com.mivero.controller.api.FollowRemover;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.isFollowing;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.UserEntity;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adopter for the followings
 */
class FollowingAdopter extends RecyclerView.Adapter<FollowingAdopter.ViewHolder> {

    /**
     * Context for accessing to the layout inflater and all of its peace.
     */
    private ProfileActivity profileActivity;

    /**
     * The users which you follow them.
     */
    private ArrayList<UserEntity> people;

    /**
     * Constructor
     *
     * @param profileActivity the profileActivity instance
     * @param people          the users which you follow them.
     */
    public FollowingAdopter(ProfileActivity profileActivity, ArrayList<UserEntity> people) {
        this.profileActivity = profileActivity;
        this.people = people;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = profileActivity.getLayoutInflater().inflate(R.layout.following_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Binds the data to this view by display an image in the ImageView with the ImageLoader and show the name of
     * the user in the nameTextView.
     * <p>
     * Moreover, add an OnClickListener to this view and navigate the user to the selected user profile.
     * <p>
     * Then, show the toggle button and set its state depends on that the asked user is followed or not by
     * On-line API. Next, set an onClickListener on this button and when the user pressed this button add a new
     * follow or remove a follow
     *
     * @see com.mivero.controller.api.FollowAdder
     * @see com.mivero.controller.api.FollowRemover
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        final UserEntity entity = people.get(position);
        imageLoader.displayImage(entity.getImageUrl(), holder.imageView);
        String fullName = entity.getFirstName() + " " + entity.getLastName();
        // Both name parts empty gives exactly " ", so the nickname is shown instead; a single
        // missing part still shows the other with a stray space.
        if (fullName.equals(" ")) {
            fullName = entity.getNickName();
        }

        // The click listener below needs an effectively final copy, because fullName is reassigned
        // above.
        final String finalFullName = fullName;
        holder.mainView.setOnClickListener(new View.OnClickListener() {
            /**
             * Navigates the user to the selected user profile.
             */
            @Override
            public void onClick(View v) {
                Tracker t = ((MiveroApplication) profileActivity.getApplication()).getTracker();
                t.send(new HitBuilders.EventBuilder()
                        .setAction(profileActivity.getString(R.string.click_on_profile))
                        .setCategory("Click on profile in followings")
                        .setLabel(finalFullName)
                        .build());
                Intent intent = new Intent(profileActivity, ProfileActivity.class);
                intent.putExtra("id", entity.getId());
                profileActivity.startActivity(intent);
            }
        });


        holder.nameTextView.setText(fullName);

        // check isFollow or not
        holder.followButton.setOnClickListener(null);
        holder.followButton.setVisibility(holder.initialFollowVisibility);
        if (!profileActivity.getMyUserId().equals("") && !profileActivity.getMyUserId().equals(entity.getId())) {

            // With no network the button keeps the visibility the layout gives it, without a
            // listener.
            if (SettingsUtils.isNetworkAvailable(profileActivity)) {
                new isFollowing(profileActivity, new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String followR) {
                        // The request finishes asynchronously, so the activity may be gone; a null
                        // reply means the request failed and only a toast is shown.
                        if (profileActivity != null) {
                            if (followR == null) {
                                if (profileActivity != null) {
                                    Toast.makeText(profileActivity, "خطا در ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                int pos = holder.getAdapterPosition();
                                if (pos == RecyclerView.NO_POSITION || people.get(pos) != entity) {
                                    return;
                                }
                                boolean isFollow = false;
                                try {
                                    JSONObject r = new JSONObject(followR);
                                    isFollow = r.getBoolean("isFollow");
                                    // The button is made visible only after a parsable reply. On a
                                    // JSONException it keeps its previous state, but the click
                                    // listener is still attached.
                                    holder.followButton.setChecked(isFollow);
                                    holder.followButton.setVisibility(View.VISIBLE);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                holder.followButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // By the time onClick runs the toggle has already flipped,
                                        // so checked means the user just asked to follow and
                                        // unchecked means unfollow.
                                        if (holder.followButton.isChecked()) {
                                            new FollowAdder(new OnPostExecute<String>() {
                                                @Override
                                                public void onPostExecute(String response) {
                                                }
                                            }, profileActivity).execute(entity.getId());
                                        } else {
                                            // Unlike FollowAdder, the removal call also passes the
                                            // cached session token; neither callback looks at the
                                            // response.
                                            new FollowRemover(new OnPostExecute<String>() {
                                                @Override
                                                public void onPostExecute(String response) {
                                                }
                                            }, profileActivity).execute(entity.getId(),MiveRoManager.getInstance(profileActivity).getCache("session"));
                                        }
                                    }
                                });
                            }
                        }
                    }
                }).execute(entity.getId(), profileActivity.getMyUserId(),MiveRoManager.getInstance(profileActivity).getCache("session"));
            }
        }

    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing the bitmap stops a reused row from briefly showing the previous user's picture
        // while the new image loads.
        holder.imageView.setImageBitmap(null);
    }

    @Override
    public int getItemCount() {
        return people.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public View mainView;
        public TextView nameTextView;
        public ToggleButton followButton;
        private int initialFollowVisibility;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image_following_item);
            mainView = itemView.findViewById(R.id.mainView_following_item);
            nameTextView = (TextView) itemView.findViewById(R.id.name_adopter_simple_guide);
            followButton = (ToggleButton) itemView.findViewById(R.id.followButton_following_item);
            initialFollowVisibility = followButton.getVisibility();
        }
    }
}
