/*
 * Shows follow suggestions as rows with a picture, full name, suggestion reason and follow button.
 * Taps on a row's main layout go through the holder's onProfileClick to profileListener, with the
 * user at the current position. The follow button and the picture get listeners built at bind time
 * from the bound position and user. Whether the button shows is decided by showFollowButton at
 * each bind.
 */
package com.mivero.ui.findFriends.adapter;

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

import com.mivero.R;
import com.mivero.domainv2.entities.common.SuggestionEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.FollowResultType;

import app.listeners4.FeedItemClickListener;
import app.listeners4.UserClickListener;
import app.media2.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ListFollowFriendAdapter extends RecyclerView.Adapter {

    public ProfileClickListener profileListener;

    public ItemClickListener itemListener;

    /**
     * Row data; getItemCount returns its size.
     */
    public List<SuggestionEntity> suggestions = new ArrayList<>();

    public boolean showFollowButton = false;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = n_2.inflate(parent, R.layout.item_list_follow_friend, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        UserEntity user = suggestions.get(position).getUser();

        myViewHolder.tvName.setText(user.getFullName());
        // The reason text is resolved against the row's context, so each entry must carry a
        // non-null suggestion reason.
        myViewHolder.tvDescription.setText(suggestions.get(position).getSuggestReason().getValue(holder.itemView.getContext()));

        com.bumptech.glide.Glide.with(myViewHolder.itemView)
                .load(user.getPicture())
                .apply(ImageUtils.profileImageOptions())
                .into(myViewHolder.ivProfile);

        // FOLLOWED shows following and REQUESTED shows requested. A non-null mode other than these
        // two leaves the text untouched, so the button keeps the layout's label or the one from
        // the row this holder showed before.
        if (user.getFollowMode()!=null){
            if (user.getFollowMode()==FollowResultType.FOLLOWED){

                myViewHolder.btnFollow.setText(R.string.following);
            }else if (user.getFollowMode()==FollowResultType.REQUESTED){

                myViewHolder.btnFollow.setText(R.string.requested);
            }
        }else{

            myViewHolder.btnFollow.setText(R.string.follow);
        }

        // The position passed here is the one at bind time, whereas onProfileClick looks up the
        // position when the row is tapped.
        myViewHolder.btnFollow.setOnClickListener(new UserClickListener(this, position, user, 1));
        myViewHolder.ivProfile.setOnClickListener(new FeedItemClickListener(this, user, 6));


        // Read on each bind, so a change to showFollowButton reaches rows already on screen only
        // after they are bound again.
        myViewHolder.btnFollow.setVisibility(showFollowButton ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    public interface ProfileClickListener {
        void onUserSelected(UserEntity userEntity);
    }

    public interface ItemClickListener {
        void onFollowClick(int position, UserEntity userEntity, FollowResultType mode);
    }


    /**
     * An inner class, so the holder can read the adapter's suggestions and profileListener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.tv_description)
        public TextView tvDescription;

        @BindView(R.id.iv_profile)
        public ImageView ivProfile;

        @BindView(R.id.btn_follow)
        public Button btnFollow;

        public MyViewHolder(View itemView) {
            super(itemView);

            // Fills the four annotated fields and wires the ll_main click to onProfileClick.
            ButterKnife.bind(this, itemView);
        }

        /**
         * getAdapterPosition returns NO_POSITION (-1) while a layout is pending, and the tap is
         * then ignored.
         */
        @OnClick(R.id.ll_main)
        public void onProfileClick() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            UserEntity user = suggestions.get(position).getUser();
            if (profileListener != null) {
                profileListener.onUserSelected(user);
            }
        }

    }
}
