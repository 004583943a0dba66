/*
 * Shows a list of media entities as images in a RecyclerView, one row per entity. The list only
 * grows, through addMediaEntities, which reports just the inserted range. Each row inflates
 * item_prime_image2. Binding either loads the media's URL through Glide with
 * ImageUtils.mediaOptions and attaches a PositionClickListener, or resets the image when the media
 * has no name.
 */
package com.mivero.ui.prime.reader.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.MediaEntity;

import app.callbacks.EntityQueryCallback;

import app.media2.ImageUtils;

import java.util.ArrayList;

import app.listeners4.PositionClickListener;

public class ImagePrimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backs every position, since getItemCount and onBindViewHolder both read it, so any change
     * made to it directly needs a matching notify call.
     */
    public ArrayList<MediaEntity> mediaEntities = new ArrayList<>();
    public EntityQueryCallback listener;

    public void addMediaEntities(ArrayList<MediaEntity> mediaEntities) {
        // A null list is ignored, and nothing is notified.
        if (mediaEntities == null)
            return;
        // The size is read before addAll so that the notified range covers exactly the new items:
        // with 3 rows and 2 added, positions 3 and 4 are reported.
        int startPosition = this.mediaEntities.size();
        this.mediaEntities.addAll(mediaEntities);
        notifyItemRangeInserted(startPosition, mediaEntities.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = n_2.inflate(parent, R.layout.item_prime_image2, parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        // An item with no media name gets no load and no click listener; any earlier image and click
        // target on a recycled holder are cleared.
        if (mediaEntities.get(position).getMedia().getMediaName() != null) {
            Glide.with(holder.itemView)
                    .load(ImageUtils.getMediaUrl(mediaEntities.get(position).getMedia().getMediaName()))
                    .apply(ImageUtils.mediaOptions())
                    .into(mediaViewHolder.ivImage);
            mediaViewHolder.ivImage.setOnClickListener(new PositionClickListener(this, position, 1));
        } else {
            // Clearing through Glide also cancels a request still in flight for this view, so an
            // earlier load cannot arrive after the reset.
            Glide.with(holder.itemView).clear(mediaViewHolder.ivImage);
            mediaViewHolder.ivImage.setImageDrawable(null);
            mediaViewHolder.ivImage.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mediaEntities.size();
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView ivImage;

        public MediaViewHolder(View view) {
            super(view);
            // Fills ivImage inside the constructor, so the field is set before onBindViewHolder
            // reads it.
            ButterKnife.bind(this, view);
        }
    }
}
