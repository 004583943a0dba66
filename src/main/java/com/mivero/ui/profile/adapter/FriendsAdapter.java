/*
 * Shows users as rows with full name, username with an "@" prefix and a Glide-loaded picture. A
 * picture tap reports the entity to listener, and a row tap goes to an
 * ActivityActionClickListener. entities is public and its indexes are the adapter positions.
 * addUsers appends to it and notifies the RecyclerView, while direct edits elsewhere must send
 * their own notify calls.
 */
package com.mivero.ui.profile.adapter;

import app.listeners4.ActivityActionClickListener;
import app.media2.ImageUtils;
import app.social.action.Utils;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.UserEntity;

import java.util.ArrayList;

public class FriendsAdapter extends RecyclerView.Adapter<FriendsAdapter.MyViewHolder> {

    /**
     * Duplicate checks use contains, so they depend on how UserEntity defines equals.
     */
    public ArrayList<UserEntity> entities = new ArrayList<>();
    /**
     * May be null, in which case picture taps are ignored.
     */
    public OnUserClickListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.tv_description)
        public TextView tvDescription;

        @BindView(R.id.btn_follow)
        public Button btnFollow;

        @BindView(R.id.iv_profile)
        public ImageView ivProfile;

        public MyViewHolder(View view) {
            super(view);
            // Fills the four annotated fields and attaches the image click handler.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.iv_profile)
        public void onProfileClick() {
            // The layout position is the row's current index in entities at tap time, not the
            // position it was first bound at.
            UserEntity entity = entities.get(getLayoutPosition());
            if (listener != null) listener.onUserClick(entity);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = n_2
                .inflate(parent, R.layout.item_list_follow_friend, parent, false);

        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        UserEntity entity = entities.get(position);
        holder.tvName.setText(entity.getFullName());
        // An empty username is shown as-is; any other gets an "@" prefix.
        holder.tvDescription.setText(entity.getUsername().equals("") ? entity.getUsername() : Utils
                .newBuilder("@")
                .append(entity.getUsername())
                .toString());
        Glide
                .with(holder.ivProfile)
                .load(entity.getPicture())
                .apply(ImageUtils.requestOptions())
                .into(holder.ivProfile);
        // A new listener is built on each bind, so a recycled row's tap always carries the entity
        // now shown.
        holder.itemView.setOnClickListener(new ActivityActionClickListener(this, entity, 7));
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    /**
     * Does nothing for null or empty input, with no notify call. Example: 3 existing users plus
     * [A, B, existing] leaves 5 entries and notifies an insertion of 2 at index 3.
     */
    public void addUsers(ArrayList<UserEntity> users) {
        if (users == null) return;
        if (users.size() == 0) return;

        // New users always go to the end, so the inserted range starts at the old size.
        int indexBeforeInsert = entities.size();
        // Users already in the list are skipped.
        for (UserEntity user : users)
            if (!entities.contains(user))
                entities.add(user);

        // The count is zero if every user was already present.
        notifyItemRangeInserted(indexBeforeInsert, entities.size() - indexBeforeInsert);
    }

    public interface OnUserClickListener {
        void onUserClick(UserEntity entity);
    }

}
