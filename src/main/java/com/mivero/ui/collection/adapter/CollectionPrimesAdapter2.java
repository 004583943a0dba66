/*
 * Shows collection primes page by page, each row with the prime's title, the collection entry's
 * text, the full type text and a cover image. addItems appends pages and, after a full page of 25,
 * a null entry that getItemViewType maps to type 0. onCreateViewHolder turns that entry into an
 * item_loading row; other entries become item_prime_collection2 rows. onBindViewHolder sets the
 * texts first, then builds a Glide request for the cover, applies primeCollectionImageOptions and
 * loads it into the row. Last, it attaches the row's click and long-click listeners.
 */
package com.mivero.ui.collection.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CollectionPrimeEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;

import app.media2.ImageUtils;
import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;

import java.util.ArrayList;

public class CollectionPrimesAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null entry marks a loading row; every other entry is bound as a prime row.
     */
    public ArrayList<CollectionPrimeEntity> items = new ArrayList<>();
    public EntityQueryCallback clickListener;
    public SharedPrefsRepository prefsRepository;
    public CollectionItemChangeCallback longClickListener;

    /**
     * A null or empty page changes nothing. Example: a page of exactly 25 added to an empty list
     * announces 26 rows from position 0, the last being the loading row.
     */
    public void addItems(ArrayList<CollectionPrimeEntity> items) {
        if (items == null)
            return;
        if (items.size() == 0)
            return;
        int positionStart = this.items.size();
        this.items.addAll(items);
        // A full page means more may follow, so a loading row is appended
        if (items.size() == 25)
            this.items.add(null);
        // The notified count covers the page and any loading row.
        notifyItemRangeInserted(positionStart, this.items.size() - positionStart);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Type 0 is the loading row and type 1 a prime row; the create and bind methods test these
     * same values.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) == null)
            return 0;
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0)
            return new LoadingViewHolder(androidx.fragment.app.n_2.inflate(viewGroup, R.layout.item_loading, viewGroup, false));
        else
            return new PrimeViewHolder(androidx.fragment.app.n_2.inflate(viewGroup, R.layout.item_prime_collection2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            PrimeViewHolder primeViewHolder = (PrimeViewHolder) holder;
            PrimeEntity primeEntity = items.get(position).getPrime();
            primeViewHolder.tvName.setText(primeEntity.getTitle());
            primeViewHolder.tvDesc.setText(items.get(position).getText());
            // The type text is built from the row view's Resources at bind time, not stored in the
            // entity.
            primeViewHolder.tvType.setText(primeEntity.getTypeEnum().getFullText(primeViewHolder.itemView.getResources()));
            primeViewHolder.itemView.setOnClickListener(new MigrationPrimeClickListener(this, primeEntity, primeViewHolder, 1));
            RequestBuilder<Drawable> requestBuilder;
            // A missing cover or a missing media name loads an empty string; otherwise
            // n_2.loadPrimeCover builds the request from the entity. The branch only picks the
            // source, since the options and the target are applied once after it.
            if (primeEntity.getCover() == null || primeEntity.getCover().getMediaName() == null) {
                requestBuilder = Glide.with(primeViewHolder.itemView)
                        .asDrawable()
                        .load("");
            } else {
                requestBuilder = androidx.fragment.app.n_2.loadPrimeCover(primeEntity, Glide.with(primeViewHolder.itemView));
            }
            requestBuilder
                    .apply(ImageUtils.primeCollectionImageOptions())
                    .into(primeViewHolder.ivPrime);

            primeViewHolder.itemView.setOnClickListener(new CollectionUserClickListener(this, primeEntity, primeViewHolder, 1));
            primeViewHolder.itemView.setOnLongClickListener(new CollectionLongClickListener(this, primeEntity, primeViewHolder, 0));

        }
    }

    /**
     * ButterKnife.bind fills its four views in the constructor, so they are set before
     * onBindViewHolder runs.
     */
    public static class PrimeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_prime)
        public ImageView ivPrime;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_type)
        public TextView tvType;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;

        public PrimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares no bound views; it only wraps the inflated loading row.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
