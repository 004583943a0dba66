/*
 * Shows a list of users in a RecyclerView, each row with a photo and a user name. The adapter
 * keeps a reference to the caller's list, so the caller's changes to it appear once the adapter is
 * notified. getItem maps a row position back to its UserEntity. Rows are inflated from
 * R.layout.mention_item, and their images are fetched by the shared ImageLoader instance.
 */
package com.mivero.controller.api.user_activity;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.CenterCropImageLoadingListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

public class MentionAdopter extends RecyclerView.Adapter<MentionAdopter.ViewHolder> {


    private final ArrayList<UserEntity> items;
    private final Context context;

    public MentionAdopter(Context context, ArrayList<UserEntity> userEntities) {
        // Stores the given context itself, not the application context; onCreateViewHolder uses it
        // to obtain the LayoutInflater.
        this.context = context;
        this.items = userEntities;
    }

    @Override
    public MentionAdopter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView attaches rows itself. The parent is still
        // passed so layout params from the XML take effect.
        View v = inflater.inflate(R.layout.mention_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MentionAdopter.ViewHolder holder, int position) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        UserEntity item = items.get(position);
        // A new CenterCropImageLoadingListener is made on every bind and tied to this row's
        // ImageView, so a recycled row gets a listener for its own view.
        ImageLoadingListener animateFirstListener = new CenterCropImageLoadingListener(holder.imageView, 100);
        imageLoader.displayImage(item.getImageUrl(), holder.imageView, animateFirstListener);
        holder.nameTextView.setText(item.getUserName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1, as
     * ArrayList.get does.
     */
    public UserEntity getItem(int position) {
        return items.get(position);
    }

    /**
     * Looks up the row's views once when the holder is created, so binding needs no repeated
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public View mainView;

        public TextView nameTextView;

        public ViewHolder(View v) {
            super(v);
            imageView = (ImageView) v.findViewById(R.id.image_following_item);
            mainView = v.findViewById(R.id.mainView_following_item);
            nameTextView = (TextView) v.findViewById(R.id.name_adopter_simple_guide);
        }
    }
}
