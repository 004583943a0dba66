/*
 * Shows the users list as rows of full name, "@"-prefixed username and picture, and passes clicks
 * on a row's picture or unblock control to whichever listener has been set. onCreateViewHolder
 * inflates item_list_block and ButterKnife binds it, onBindViewHolder fills a holder from users at
 * its position, and the holder's click methods look the user up again by its current adapter
 * position. Nothing here notifies the RecyclerView when users changes, so code that edits the list
 * must do that itself.
 */
package com.mivero.ui.block.adapter;

import app.media2.ImageUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.UserEntity;

import java.util.ArrayList;

public class BlocksAdapter extends RecyclerView.Adapter {

    public ArrayList<UserEntity> users = new ArrayList<>();
    public ProfileClickListener profileListener;
    public BlockClickListener blockListener;

    public interface BlockClickListener {
        void onBlockClick(UserEntity user, int position);
    }

    public interface ProfileClickListener {
        void onProfileClick(UserEntity user);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = n_2.inflate(parent, R.layout.item_list_block, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        UserEntity user = users.get(position);
        myHolder.tvName.setText(user.getFullName());
        // A username of jdoe shows as @jdoe; a null username shows as @null, because StringBuilder
        // appends the text null.
        String userName = new StringBuilder("@").append(user.getUsername()).toString();
        myHolder.tvDescription.setText(userName);
        // Glide.with(view) ties the load to that view, and into() replaces any earlier request on
        // a recycled ImageView.
        Glide.with(myHolder.ivProfile).load(user.getPicture()).apply(ImageUtils.requestOptions()).into(myHolder.ivProfile);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }


    /**
     * An inner class rather than a static one, so its click methods can read the adapter's users
     * and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_description)
        public TextView tvDescription;
        @BindView(R.id.iv_profile)
        public ImageView ivProfile;

        @OnClick(R.id.iv_profile)
        public void onProfileClick() {
            int position = getAdapterPosition();
            // NO_POSITION (-1) comes back while the row is being removed or before layout;
            // returning here keeps users.get from throwing.
            if (position == RecyclerView.NO_POSITION)
                return;
            UserEntity user = users.get(position);
            if (profileListener != null)
                profileListener.onProfileClick(user);
        }

        @OnClick(R.id.tv_unblock)
        public void onBlockClick() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            UserEntity user = users.get(position);
            if (blockListener != null)
                blockListener.onBlockClick(user, getAdapterPosition());
        }


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
