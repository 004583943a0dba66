/*
 * Lists CollectionEntity items in a RecyclerView, one row per collection with a cover, a title and
 * a description. Items are only ever appended, through addItems. Each bind loads the cover through
 * CollectionUtils when the collection has a cover with a media name, and puts a new
 * AllPrimeCollectionsClickListener on the row.
 */
package com.mivero.ui.prime.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CollectionEntity;

import app.callbacks.EntityQueryCallback;

import app.collection.CollectionUtils;

import app.media2.ImageUtils;

import java.util.ArrayList;

public class AllPrimeCollectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public EntityQueryCallback listener;

    public ArrayList<CollectionEntity> items = new ArrayList<>();

    /**
     * Appends after the existing items and notifies only the new range. For example, 20 items plus
     * 10 new ones inserts positions 20 to 29. A null list is ignored.
     */
    public void addItems(ArrayList<CollectionEntity> tmpItems) {
        if (tmpItems == null) return;
        int s = items.size();
        items.addAll(tmpItems);
        notifyItemRangeInserted(s, tmpItems.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CollectionViewHolder(n_2.inflate(viewGroup, R.layout.item_all_prime_collection, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        CollectionViewHolder collectionHolder = (CollectionViewHolder) holder;

        CollectionEntity collectionEntity = items.get(i);

        RequestBuilder<Drawable> requestBuilder;

        // CollectionUtils is used only when both the cover and its media name are present.
        // Otherwise a plain request is still built, so the shared options apply and the image left
        // over from a recycled row is replaced.
        if (collectionEntity.getCover() != null && collectionEntity.getCover().getMediaName() != null) {
            requestBuilder = CollectionUtils.loadCover(collectionEntity, Glide.with(collectionHolder.itemView.getContext()));
        } else {
            requestBuilder = Glide.with(collectionHolder.itemView.getContext()).load("");
        }
        requestBuilder
                .apply(ImageUtils.itemImageOptions())
                .into(collectionHolder.ivCollection);

        collectionHolder.tvName.setText(collectionEntity.getTitle());
        collectionHolder.tvDesc.setText(collectionEntity.getDescription());

        // A new listener capturing the entity is made on each bind, so a tap always refers to the
        // item most recently bound to this holder.
        collectionHolder.itemView.setOnClickListener(new AllPrimeCollectionsClickListener(this, collectionEntity, collectionHolder));
    }

    public static class CollectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_collection)
        public ImageView ivCollection;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;


        public CollectionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
