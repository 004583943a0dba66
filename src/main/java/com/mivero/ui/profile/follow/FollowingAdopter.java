/*
 * Binds a list of users into rows showing an avatar, a name and a follow toggle, using the
 * supplied activity for inflation, analytics, navigation and API calls. bind fills each row, and a
 * tap on the row sends an analytics event and then opens that user's profile. setUpFollowButton
 * shows the toggle only for a logged-in viewer, on rows other than the viewer's own, while a
 * network is available. It uses the follow state cached on the entity or fetches it through
 * isFollowing, then attaches the listener that adds or removes the follow. Follow state lives on
 * each UserEntity so it outlasts view recycling, and onViewRecycled hides the toggle until the row
 * is set up again.
 */
package com.mivero.ui.profile.follow;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.mivero.ui.CenterCropImageLoadingListener;
import com.mivero.ui.NavigateImp;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowingAdopter extends RecyclerView.Adapter<FollowingAdopter.ViewHolder> {

    /**
     * Holds the caller's list directly and reads it by position, so any change to it must be
     * followed by the matching notify call.
     */
    private final ArrayList<UserEntity> people;
    private final Activity profileActivity;

    public FollowingAdopter(FragmentActivity context, ArrayList<UserEntity> women) {
        profileActivity = context;
        this.people = women;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = profileActivity.getLayoutInflater();
        View view = inflater.inflate(R.layout.following_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FollowingAdopter.ViewHolder holder, int position) {
        bind(holder, position);
    }

    @Override
    public int getItemCount() {
        return people.size();
    }

    private void bind(final ViewHolder holder, final int position) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        final UserEntity entity = people.get(position);
        imageLoader.displayImage(entity.getImageUrl(),
                holder.imageView, new CenterCropImageLoadingListener(holder.imageView, 0));


        // When both names are empty, the concatenation is a single space ("" + " " + "" gives "
        // "), and the nickname is shown instead. If only one name is empty, a leading or trailing
        // space remains.
        String fullName = entity.getFirstName() + " " + entity.getLastName();
        if (" ".equals(fullName)) {
            fullName = entity.getNickName();
        }
        // Copied into a final local so the anonymous click listener can capture it.
        final String finalFullName = fullName;
        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application is cast to MiveroApplication, so the activity must belong to
                // that application class.
                Tracker t = (((MiveroApplication) profileActivity.getApplication())
                        .getTracker());

                // The event is labelled with the displayed name and sent before navigation starts.
                t.send(new HitBuilders.EventBuilder()
                        .setAction(profileActivity.getString(R.string.click_on_profile))
                        .setCategory("Click on profile in followings")
                        .setLabel(finalFullName)
                        .build());

                new NavigateImp().toUserProfile(profileActivity, entity.getId(), entity.getImageUrl());
            }
        });
        holder.nameTextView.setText(fullName);
        setUpFollowButton(holder, entity);
    }

    private void setUpFollowButton(final ViewHolder holder, final UserEntity entity) {
        MiveRoManager miveRoManager = MiveRoManager.getInstance(profileActivity);

        // A null or empty own id means no one is logged in, and the toggle is left untouched.
        if (miveRoManager.getMyUserId() != null && !miveRoManager.getMyUserId().isEmpty()) {

            // The viewer's own row never gets a follow toggle.
            if (!miveRoManager.getMyUserId().equals(entity.getId())) {

                // Without a network, the toggle is neither made visible nor wired.
                if (SettingsUtils.isNetworkAvailable(profileActivity)) {

                    // The cached state avoids a request on every bind. The flag is set only once a
                    // response has been parsed below.
                    if (entity.isFollowingSet()) {
                        holder.followButton.setVisibility(View.VISIBLE);
                        Log.d("tag55", "is following set");
                        holder.followButton.setChecked(entity.isFollowing());
                        setFollowingButtonClickListner(holder, entity);
                    } else {

                        // The holder may be rebound to another position before this returns, so
                        // the row is updated only if it still shows this entity. The state saved
                        // on the entity stays correct either way.
                        new isFollowing(profileActivity, new OnPostExecute<String>() {

                            @Override
                            public void onPostExecute(String result) {
                                if (profileActivity != null) {
                                    if (result == null) {
                                        // A null result means the request failed. The entity is
                                        // not marked as fetched, so the next bind of this user
                                        // asks again.
                                        Toast.makeText(profileActivity, R.string.server_error, Toast.LENGTH_SHORT).show();
                                    } else {
                                        try {
                                            JSONObject object = new JSONObject(result);
                                            entity.setFollowingSet(true);
                                            // getBoolean throws if "isFollow" is missing or not a
                                            // boolean. In that case the entity is already marked
                                            // as fetched but keeps its previous following value.
                                            boolean isFollow = object.getBoolean("isFollow");
                                            entity.setFollowing(isFollow);
                                            if (isBoundTo(holder, entity)) {
                                                holder.followButton.setChecked(isFollow);
                                                holder.followButton.setVisibility(View.VISIBLE);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        // The listener is attached even when parsing failed, as
                                        // long as the row still shows this entity; the toggle is
                                        // only made visible on the success path.
                                        if (isBoundTo(holder, entity)) {
                                            setFollowingButtonClickListner(holder, entity);
                                        }
                                    }
                                }
                            }
                        }).execute(entity.getId(), miveRoManager.getMyUserId(),
                                miveRoManager.getCache("session"));
                    }

                }
            }
        }
    }

    private boolean isBoundTo(ViewHolder holder, UserEntity entity) {
        int pos = holder.getAdapterPosition();
        // Identity comparison confirms the row still shows this exact object. NO_POSITION covers
        // holders that are removed or not yet laid out, and the size check covers a shrunk list.
        // For example, if the holder was rebound from position 3 to 10, people.get(10) is a
        // different entity and false is returned.
        return pos != RecyclerView.NO_POSITION && pos < people.size() && people.get(pos) == entity;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Hiding the toggle on recycle keeps a reused row from showing the previous user's follow
        // state until setUpFollowButton shows it again.
        if (holder.followButton != null)
            holder.followButton.setVisibility(View.GONE);
    }

    private void setFollowingButtonClickListner(final ViewHolder holder, final UserEntity entity) {
        holder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch follows the entity's stored state, not the toggle's checked state,
                // because ToggleButton has already flipped its checked state by the time onClick
                // runs.
                if (entity.isFollowing()) {
                    new FollowRemover(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String result) {
                            // The stored state is updated whatever the result, even null, so the
                            // next click sends the opposite request.
                            entity.setFollowing(false);
                        }
                    }, profileActivity).execute(entity.getId(), MiveRoManager.getInstance(profileActivity).getCache("session"));
                } else {
                    new FollowAdder(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String result) {
                            entity.setFollowing(true);

                        }
                    }, profileActivity).execute(entity.getId());
                }
            }
        });
    }

    /**
     * Looks up the row's views once, so binding does not search the view tree each time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final View mainView;
        public final TextView nameTextView;
        public final ToggleButton followButton;

        public ViewHolder(final View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.image_following_item);
            mainView = view.findViewById(R.id.mainView_following_item);
            nameTextView = (TextView) view.findViewById(R.id.name_adopter_simple_guide);
            followButton = (ToggleButton) view.findViewById(R.id.followButton_following_item);
        }
    }
}
