/*
 * Shows a list of media images in a RecyclerView, loading each through Glide and making only rows
 * whose media has a name clickable, via ImagePrimeClickListener with the row's bind-time position.
 * addItems appends batches and announces just the inserted range.
 */
package com.mivero.ui.prime.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.MediaEntity;

import app.callbacks.EntityQueryCallback;
import app.media2.ImageUtils;
import app.ui.adapter.ImagePrimeClickListener;

import java.util.ArrayList;

public class ImagePrimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public EntityQueryCallback listener;

    public ArrayList<MediaEntity> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;

        holder.ivImage.setOnClickListener(null);
        if (items.get(position).getMedia() != null && items.get(position).getMedia().getMediaName() != null) {

            // Each Glide request into ivImage replaces the one it held before, so the else branch
            // below is what keeps a recycled holder from showing the previous row's image.
            Glide
                    .with(holder.itemView)
                    .load(ImageUtils.mediaUrl(items.get(position).getMedia().getMediaName()))
                    .apply(ImageUtils.imageOptions())
                    .into(holder.ivImage);

            // The click listener is set only when an image exists; a recycled holder's listener
            // from a previous row was dropped above.
            holder.ivImage.setOnClickListener(new ImagePrimeClickListener(this, position));
        } else Glide
                .with(holder.itemView)
                .load("")
                .apply(ImageUtils.imageOptions())
                .into(holder.ivImage);
    }

    /**
     * Appends a batch and notifies only the new range: with 5 items and 3 added, the size is read
     * first as 5, so positions 5 to 7 are announced. The size must be taken before addAll, or the
     * range would start past the end. Earlier rows keep their positions, so positions captured at
     * bind stay valid across appends.
     */
    public void addItems(ArrayList<MediaEntity> CollectionsEntity) {
        int size = items.size();
        items.addAll(CollectionsEntity);
        notifyItemRangeInserted(size, CollectionsEntity.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prime_image, parent, false);
        return new MyViewHolder(view);
    }

    static public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView ivImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
