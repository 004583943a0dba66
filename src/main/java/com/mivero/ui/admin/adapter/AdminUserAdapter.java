/*
 * Shows users as rows with a username and a picture that Glide loads with
 * ImageUtils.userImageOptions. The users list feeds both count and content. onBindViewHolder
 * passes the adapter position to the UserAdapter holder's bind, so each row's UserClickListener is
 * built from the adapter, the user and that position.
 */
package com.mivero.ui.admin.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.UserEntity;

import app.callbacks.EntityQueryCallback;

import app.listeners4.UserClickListener;

import app.media2.ImageUtils;

import java.util.ArrayList;

public class AdminUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    public ArrayList<UserEntity> users = new ArrayList<>();
    public EntityQueryCallback listener;
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        View view = n_2.inflate(parent , R.layout.item_user_list , parent , false);
        return new UserAdapter(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder , int position) {
        ((UserAdapter) holder).bind(users.get(position) , position);
    }
    
    @Override
    public int getItemCount() {
        return users.size();
    }
    
    public class UserAdapter extends RecyclerView.ViewHolder {
        @BindView (R.id.tv_text) public TextView tvText;
        @BindView (R.id.iv_image) public ImageView ivImage;
        
        public UserAdapter(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }
        
        public void bind(final UserEntity user , int position) {
            tvText.setText(user.getUsername());
            // Glide.with(ivImage) ties the load to the view's lifecycle, and starting a new load
            // into a recycled ImageView cancels the one still pending there.
            com.bumptech.glide.Glide.with(ivImage).load(user.getPicture()).apply(ImageUtils.userImageOptions()).into(ivImage);
            
            // position is the value passed at bind time and is not refreshed if items move without
            // a rebind.
            itemView.setOnClickListener(new UserClickListener(AdminUserAdapter.this , user , position));
        }
    }
}
