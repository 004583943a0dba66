/*
 * Shows a user's photos in a RecyclerView, each row with the image, the business name and a
 * LikeBar, followed by a load-more footer when the photo count is a nonzero multiple of 30.
 * getItemViewType and onCreateViewHolder pick the photo layout or the more layout by position, and
 * onBindViewHolder either fills a photo row or wires the footer button. The footer fetches the
 * next 30 photos from UserPhotosGetter at the current offset, appends them to the shared
 * photoEntities list and refreshes the whole adapter.
 */
package com.mivero.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.profile.UserPhotosGetter;
import com.mivero.data.data_structures.PhotoEntity;
import com.mivero.ui.CenterCropImageLoadingListener;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.user_activity.SingleUserActivity;
import com.mivero.ui.view.LikeBar;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * add the list of user photo to recyclerview.
 */
public class PhotosAdopter extends RecyclerView.Adapter<PhotosAdopter.ViewHolder> {

    private final Activity activity;
    /**
     * Profile owner's id, used in page requests, in the LikeBar setup and in the
     * SingleUserActivity extras.
     */
    private final String userid;
    /**
     * Held by reference and extended in place as pages load; getPhotoEntities returns this same
     * list.
     */
    private final ArrayList<PhotoEntity> photoEntities;

    public PhotosAdopter(Activity activity, String userProfile, ArrayList<PhotoEntity> photoEntities) {
        this.activity = activity;
        this.userid = userProfile;
        this.photoEntities = photoEntities;
    }

    /**
     * Reached only for positions below the list size, so get(position) stays in range.
     */
    private void bind(ViewHolder holder, int position) {
        final PhotoEntity photoEntity = photoEntities.get(position);
        setUpPhoto(holder, photoEntity);
        holder.nameTextView.setText(photoEntity.getBusinessName());
        // A tap on the business name opens its detail page with the business tag and this photo's
        // url.
        holder.nameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateImp navigate = new NavigateImp();
                navigate.toDetailPage(activity, photoEntity.getBusinessTag(), photoEntity.getUrl());
            }
        });
        setUpLikeBar(holder, photoEntity);
    }

    private void setUpPhoto(ViewHolder holder, final PhotoEntity photoEntity) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        CenterCropImageLoadingListener centerCrop = new CenterCropImageLoadingListener(holder.progressBar, holder.imageView, 4);
        imageLoader.displayImage(photoEntity.getUrl(), holder.imageView, centerCrop);

        // A tap on the row opens SingleUserActivity on this photo through the photo-id extra,
        // together with the owner's user id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, SingleUserActivity.class)
                        .putExtra("photo-id", photoEntity.getId()).putExtra("user id", userid));
            }
        });
    }

    /**
     * The argument order differs from CommentsAdopter's LikeBar calls. Here the reply button also
     * gets the user id, and the more-options button takes the adapter last.
     */
    private void setUpLikeBar(ViewHolder holder, PhotoEntity photoEntity) {
        LikeBar likeBar = holder.likeBar;
        likeBar.setUpReplyButton(activity,photoEntity, userid);
        likeBar.setUpMoreOptionButton(photoEntity, activity, userid, this);
        likeBar.setUpLikeLayout(photoEntity, activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // View type 0 inflates a photo row and type 1 inflates the footer with the more button.
        final View view = inflater.inflate(viewType == 0 ? R.layout.profile_business_image :
                R.layout.more, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position<photoEntities.size())
            bind(holder, position);
        else{
            // Each click requests 30 photos starting at offset, sending the viewer's own id and
            // the cached session.
            holder.seeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MiveRoManager miveRoManager = MiveRoManager.getInstance(activity);
                    new UserPhotosGetter(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String s) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                ArrayList<PhotoEntity> entities = JsonParser.parseProfilePhotoEntities(jsonObject);
                                // An empty page only shows a short toast and leaves the offset and
                                // the footer as they were.
                                if(entities.isEmpty())
                                    Toast.makeText(activity, "تموم شد!", Toast.LENGTH_SHORT).show();
                                else{
                                    // For example, with 60 photos and an offset of 60, a page of
                                    // 10 gives 70 photos and an offset of 90. Because 70 is not a
                                    // multiple of 30, the footer row goes away.
                                    offset += 30;
                                    photoEntities.addAll(entities);
                                    notifyDataSetChanged();
                                }
                            } catch (JSONException e) {
                                // A response that fails to parse is only logged, and nothing else
                                // changes.
                                e.printStackTrace();
                            }

                        }
                    }, activity).execute(userid, miveRoManager.getMyUserId(),
                            String.valueOf(offset),
                            "30",
                            miveRoManager.getCache("session"));
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        return position < photoEntities.size() ? 0 : 1;
    }

    /**
     * Begins one page in, so the first footer click asks for items from position 30 on.
     */
    private int offset = 30;

    @Override
    public int getItemCount() {
        // Adds the footer row only when the size is a nonzero multiple of 30: 30 photos give 31
        // items and 0 give 0.
        return photoEntities.size()%30 == 0 && !photoEntities.isEmpty()? photoEntities.size() + 1 : photoEntities.size();
    }

    public ArrayList<PhotoEntity> getPhotoEntities() {
        return photoEntities;
    }

    /**
     * Shared by both layouts. Fields whose ids are absent from the inflated layout are null, so
     * seeMore exists only in the footer and the photo views only in photo rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public final ImageView imageView;
        public final TextView nameTextView;
        public final ProgressBar progressBar;

        public final LikeBar likeBar;
        public final View seeMore;

        public ViewHolder(View itemView) {
            super(itemView);
            seeMore = itemView.findViewById(R.id.more_results_button__more_result);
            imageView = (ImageView) itemView.findViewById(R.id.image_profile_business_image);
            nameTextView = (TextView) itemView.findViewById(R.id.businessName_profile_business_image);
            progressBar = (ProgressBar) itemView.findViewById(R.id.photoProgressBar);
            likeBar = (LikeBar) itemView.findViewById(R.id.likeBar);
        }
    }
}
