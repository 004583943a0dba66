/*
 * Shows collection primes page by page in a RecyclerView, with a loading row after a full page.
 * addItems appends pages to items and adds a null entry after a full page. The null becomes view
 * type 0 and an item_loading row; other entries become type 1 and an item_collection_prime row.
 * onBindViewHolder loads the prime's cover through Glide and writes the title, score and type
 * text. It shows the remove icon only when prefsRepository reports an admin and attaches the
 * listeners, all inside one try block whose NullPointerException handler resets part of the reused
 * row.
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
import java.util.Locale;

public class CollectionPrimesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null entry marks a loading row; every other entry is bound as a prime row.
     */
    public ArrayList<CollectionPrimeEntity> items = new ArrayList<>();
    public EntityQueryCallback clickListener;
    /**
     * Read on every bind to choose whether the remove icon is shown, so it must be set before the
     * first prime row is bound.
     */
    public SharedPrefsRepository prefsRepository;
    public CollectionItemChangeCallback longClickListener;

    /**
     * Example: a page of 24 arrives while 25 rows are held. positionStart is 25, no loading row is
     * added, and 24 rows are announced.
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
        // The inserted count includes the loading row that may have been added.
        notifyItemRangeInserted(positionStart, this.items.size() - positionStart);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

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
            return new PrimeViewHolder(androidx.fragment.app.n_2.inflate(viewGroup, R.layout.item_collection_prime, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            PrimeViewHolder primeViewHolder = (PrimeViewHolder) holder;
            PrimeEntity primeEntity = items.get(position).getPrime();
            // A NullPointerException anywhere in binding is caught and printed. The row is then
            // left partly bound; its type text, remove icon, click and long click are cleared.
            try {
                RequestBuilder<Drawable> requestBuilder;
                // A missing cover and a cover without a media name both fall back to loading an
                // empty string. Both branches apply primeImageOptions, so the same request options
                // hold with or without a cover.
                if (primeEntity.getCover() == null || primeEntity.getCover().getMediaName() == null) {
                    requestBuilder = Glide.with(primeViewHolder.itemView.getContext())
                            .asDrawable()
                            .load("")
                            .apply(ImageUtils.primeImageOptions());
                } else {
                    requestBuilder = Glide.with(primeViewHolder.itemView.getContext())
                            .load(ImageUtils.getMediaUrl(primeEntity.getCover().getMediaName()))
                            .apply(ImageUtils.primeImageOptions());
                }
                // The image request starts before any text is set, so a later NullPointerException
                // still leaves the cover loading into the row.
                requestBuilder.into(primeViewHolder.ivPrime);
                primeViewHolder.tvName.setText(primeEntity.getTitle());
                // Formats the score to one decimal in the device locale: a score of 7 shows as
                // 7.0, or as 7,0 where the comma is the decimal mark.
                primeViewHolder.tvScore.setText(String.format(Locale.getDefault(), "%.1f", primeEntity.getScore()));
                primeViewHolder.tvType.setText(primeEntity.getTypeEnum().getFullText(primeViewHolder.itemView.getResources()));
                // Both branches set the visibility because the holder is reused. A null
                // prefsRepository throws here and lands in the catch block.
                if (prefsRepository.isAdmin())
                    primeViewHolder.ivRemove.setVisibility(View.VISIBLE);
                else
                    primeViewHolder.ivRemove.setVisibility(View.GONE);

                primeViewHolder.itemView.setOnClickListener(new PrimeBookClickListener(this, primeEntity, primeViewHolder));
                // The remove icon has its own listener, so its taps are handled there and do not
                // reach the row's listeners.
                primeViewHolder.ivRemove.setOnClickListener(new PrimeClickListener(this, primeEntity, primeViewHolder));
                primeViewHolder.itemView.setOnClickListener(new JourneyPrimeClickListener(this, primeEntity, primeViewHolder, 1));
                primeViewHolder.itemView.setOnLongClickListener(new JourneyPrimeLongClickListener(this, primeEntity, primeViewHolder, 1));

            } catch (NullPointerException e) {
                e.printStackTrace();
                primeViewHolder.tvType.setText(null);
                primeViewHolder.ivRemove.setVisibility(View.GONE);
                primeViewHolder.itemView.setOnClickListener(null);
                primeViewHolder.itemView.setOnLongClickListener(null);
            }
        }
    }

    /**
     * ButterKnife.bind fills all five views in the constructor, so they are set before
     * onBindViewHolder runs.
     */
    public static class PrimeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_prime)
        public ImageView ivPrime;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_type)
        public TextView tvType;
        @BindView(R.id.tv_score)
        public TextView tvScore;
        @BindView(R.id.iv_remove)
        public ImageView ivRemove;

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
