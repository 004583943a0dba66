/*
 * Shows top users with the same row layout as the suggestions list, filling the picture, full name
 * and follow button and leaving the description empty. Row taps on ll_main reach profileListener
 * through the holder's onProfileClick, with the user at the tapped position. The follow button and
 * the picture get listeners made at bind time from the bound position and user. showFollowButton
 * is read at each bind to show or hide the button.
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
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.FollowResultType;

import addbusiness.DispatchingClickListener;
import app.click.ItemClickListener;
import app.media2.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ListTopUserAdapter extends RecyclerView.Adapter {

    public TopUserProfileListener profileListener;

    public TopUserItemListener itemListener;

    /**
     * Row data; each entry is shown as is, and getItemCount returns its size.
     */
    public List<UserEntity> users = new ArrayList<>();

    public boolean showFollowButton = false;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = n_2.inflate(parent, R.layout.item_list_follow_friend, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        UserEntity user = users.get(position);

        myViewHolder.tvName.setText(user.getFullName());
        // Top users have no reason text, so the description is set to empty.
        myViewHolder.tvDescription.setText("");

        com.bumptech.glide.Glide.with(myViewHolder.itemView)
                .load(user.getPicture())
                .apply(ImageUtils.profileImageOptions())
                .into(myViewHolder.ivProfile);

        // FOLLOWED gives following and REQUESTED gives requested; null gives follow. Any other
        // non-null mode keeps whatever text the button already had.
        if (user.getFollowMode()!=null){
            if (user.getFollowMode()==FollowResultType.FOLLOWED){

                myViewHolder.btnFollow.setText(R.string.following);
            }else if (user.getFollowMode()==FollowResultType.REQUESTED){

                myViewHolder.btnFollow.setText(R.string.requested);
            }
        }else{

            myViewHolder.btnFollow.setText(R.string.follow);
        }

        // Built fresh on each bind with the bound position, replacing the previous row's listener
        // on a recycled holder.
        myViewHolder.btnFollow.setOnClickListener(new ItemClickListener(this, position, user));
        myViewHolder.ivProfile.setOnClickListener(new DispatchingClickListener(this, user, 7));

        myViewHolder.btnFollow.setVisibility(showFollowButton ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public interface TopUserProfileListener {
        void onTopUserSelected(UserEntity userEntity);
    }

    public interface TopUserItemListener {
        void onTopUserClick(int position, UserEntity userEntity);
    }


    /**
     * An inner class, so the tap handler can read users and profileListener from the adapter.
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

            // Uses the generated binding to fill the four view fields and hook ll_main to
            // onProfileClick.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Ignores the click when the holder has no adapter position, since -1 is not a valid index.
         */
        @OnClick(R.id.ll_main)
        public void onProfileClick() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            UserEntity user = users.get(position);
            if (profileListener != null) {
                profileListener.onTopUserSelected(user);
            }
        }

    }
}
