/*
 * Lists broadcast requests, each row showing title, type, broadcast id, text, a user image and an
 * optional broadcast image. The broadcasts list gives the count and content, and bind fills the
 * row; no click listeners are set in this adapter.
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
import com.mivero.domainv2.entities.request.BroadcastRequest;

import app.media2.ImageUtils;

import java.util.ArrayList;

public class BroadcastsAdapter extends RecyclerView.Adapter {
    
    /**
     * Source of rows; callers change it directly and must notify the adapter themselves, since no
     * method here does.
     */
    public ArrayList<BroadcastRequest> broadcasts = new ArrayList<>();
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        View view = n_2.inflate(parent , R.layout.item_broadcast_list , parent , false);
        return new MyViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder , int position) {
        ((MyViewHolder) holder).bind(broadcasts.get(position));
    }
    
    @Override
    public int getItemCount() {
        return broadcasts.size();
    }
    
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView (R.id.tv_title) public TextView tvTitle;
        @BindView (R.id.tv_type) public TextView tvType;
        @BindView (R.id.tv_state) public TextView tvState;
        @BindView (R.id.tv_text) public TextView tvText;
        @BindView (R.id.iv_image) public ImageView ivImage;
        @BindView (R.id.iv_user) public ImageView ivUser;
        
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }
        
        public void bind(BroadcastRequest request) {
            tvTitle.setText(request.getTitle());
            tvType.setText(request.getType());
            // tvState displays the request's broadcast id.
            tvState.setText(request.getBroadcastId());
            tvText.setText(request.getText());
            
            // the user image request gets an empty model, so only its options decide what is shown
            com.bumptech.glide.RequestBuilder builder = com.bumptech.glide.Glide.with(itemView).asDrawable();
            // The raw RequestBuilder is reassigned because load returns a builder, and apply and
            // into then run on that result.
            builder = builder.load("");
            builder.apply(ImageUtils.userImageOptions()).into(ivUser);
            // A null or empty URL hides the image and starts no load. Otherwise Glide loads it
            // with broadcastImageOptions and the view is made visible, so a recycled row that had
            // hidden the image shows it again.
            if(request.getImageUrl() != null && !request.getImageUrl().equals("")) {
                com.bumptech.glide.Glide.with(itemView).load(request.getImageUrl())
                        .apply(ImageUtils.broadcastImageOptions()).into(ivImage);
                ivImage.setVisibility(View.VISIBLE);
            }
            else {
                ivImage.setVisibility(View.GONE);
            }
        }
    }
}
