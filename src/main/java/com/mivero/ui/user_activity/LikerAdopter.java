/*
 * Lists the users who liked an item. Each row shows a center-cropped avatar and a display name.
 * Tapping a row opens that user's profile through NavigateImp, passing the user's id and image
 * url. The list is read only: nothing here adds to or removes from the list given to the
 * constructor.
 */
package com.mivero.ui.user_activity;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.controller.utils.BitmapUtils;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.NavigateImp;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

class LikerAdopter extends RecyclerView.Adapter<LikerAdopter.ViewHolder> {

    /**
     * The caller's list, held by reference, is used as is.
     */
    private final ArrayList<UserEntity> items;
    private final Context context;

    public LikerAdopter(Context context, ArrayList<UserEntity> userEntities) {
        this.context = context;
        this.items = userEntities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = li.inflate(R.layout.user_item, viewGroup, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        final UserEntity entity = items.get(position);
        // Only a completed load updates the image, with a center-cropped copy; failure and
        // cancellation leave the view unchanged.
        imageLoader.displayImage(entity.getImageUrl(), holder.imageView, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                holder.imageView.setImageBitmap(BitmapUtils.centerCropBitmap(bitmap));
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
        // If both names are empty, the result is exactly " " and the nickname is used; a null part
        // becomes "null" and keeps the fallback from running.
        String fullName=entity.getFirstName()+" "+entity.getLastName();
        if(" ".equals(fullName)){
            fullName=entity.getNickName();
        }
        // The listener is reset on each bind, so a recycled row opens the profile of the entity it
        // now shows, not one it showed earlier.
        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new NavigateImp().toUserProfile(context,entity.getId(),entity.getImageUrl());
            }
        });
        holder.nameTextView.setText(fullName);
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    /**
     * Positions outside the list throw, as ArrayList.get does.
     */
    public UserEntity getItem(int position) {
        return items.get(position);
    }

    /**
     * Holds the row's views, found once per inflated layout; this holder has no unblock control.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public View mainView;
        public TextView nameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_following_item);
            mainView = itemView.findViewById(R.id.mainView_following_item);
            nameTextView = itemView.findViewById(R.id.name_adopter_simple_guide);
        }
    }

}
