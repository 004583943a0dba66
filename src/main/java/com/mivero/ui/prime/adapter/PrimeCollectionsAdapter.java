/*
 * Lists collections in a RecyclerView, each row showing a cover, title and description and
 * reporting clicks through PrimeCollectionsClickListener to the listener field as COLLECTION
 * queries. addItems appends batches, ignores null ones and notifies just the inserted range.
 */
package com.mivero.ui.prime.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CollectionEntity;

import app.callbacks.EntityQueryCallback;
import app.collection.CollectionUtils;
import app.media2.ImageUtils;

import java.util.ArrayList;

public class PrimeCollectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<CollectionEntity> items = new ArrayList<>();
    public EntityQueryCallback listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CollectionViewHolder holder = (CollectionViewHolder) viewHolder;

        final CollectionEntity collectionEntity = items.get(position);

        // CollectionUtils.loadCover is used only when the cover has a media name; otherwise a
        // request is still made, so a recycled view does not keep the earlier row's cover.
        if (collectionEntity.getCover() != null && collectionEntity.getCover().getMediaName() != null) {
            CollectionUtils.loadCover(collectionEntity, Glide.with(holder.itemView.getContext()))
                    .apply(ImageUtils.placeholderOptions())
                    .into(holder.ivCollection);
        } else {
            Glide.with(holder.itemView.getContext())
                    .load("")
                    .apply(ImageUtils.placeholderOptions())
                    .into(holder.ivCollection);
        }

        holder.tvName.setText(collectionEntity.getTitle());
        holder.tvDesc.setText(collectionEntity.getDescription());

        // A fresh listener on each bind ties the click to the entity now in this row.
        holder.itemView.setOnClickListener(new PrimeCollectionsClickListener(this, collectionEntity, holder));
    }

    /**
     * A null batch returns before anything changes. For 4 existing items and a batch of 2, size is
     * read as 4 before the append, so positions 4 and 5 are announced; reading it after would
     * point past the end. An empty batch notifies a range of zero.
     */
    public void addItems(ArrayList<CollectionEntity> CollectionsEntity) {
        if (CollectionsEntity == null)
            return;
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prime_collection, parent, false);
        return new CollectionViewHolder(view);
    }

    public static class CollectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_collection)
        public ImageView ivCollection;

        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.tv_desc)
        public TextView tvDesc;

        public CollectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
