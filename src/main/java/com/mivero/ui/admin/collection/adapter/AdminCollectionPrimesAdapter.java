/*
 * Lists the prime items of a collection in a RecyclerView. Each null entry in primes is shown as a
 * loading row (view type 0), and every other entry is shown as a prime row (type 1). Binding a
 * prime row loads its cover with Glide, fills in the title and the type label, shows the remove
 * icon only for admins, and attaches the click and long-click listeners. addPrimes appends to the
 * list, clearPrimes empties it, and getPrimes returns the underlying PrimeEntity objects with the
 * placeholders skipped.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CollectionPrimeEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;

import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;
import app.media2.ImageUtils;

import java.util.ArrayList;

public class AdminCollectionPrimesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public EntityQueryCallback primeListener;
    public CollectionItemChangeCallback listener;
    public ArrayList<CollectionPrimeEntity> primes = new ArrayList<>();
    public SharedPrefsRepository prefsRepository;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType for a null entry, so only placeholder rows get the
        // loading layout.
        if (viewType == 0) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        }
        return new PrimeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_prime, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Loading rows have nothing to bind.
        if (holder.getItemViewType() == 1) {
            PrimeViewHolder primeViewHolder = (PrimeViewHolder) holder;
            PrimeEntity prime = primes.get(position).getPrime();
            // A NullPointerException here is caught and its stack trace printed. The row is then
            // left partly filled, but the listeners below are still set.
            try {
                if (prime.getCover() != null && prime.getCover().getMediaName() != null) {
                    Glide.with(primeViewHolder.itemView.getContext()).load(ImageUtils.mediaUrl(prime.getCover().getMediaName())).apply(ImageUtils.imageOptions()).into(primeViewHolder.ivPrime);
                } else {
                    Glide.with(primeViewHolder.itemView.getContext()).asDrawable().load("").apply(ImageUtils.imageOptions()).into(primeViewHolder.ivPrime);
                }
                primeViewHolder.tvName.setText(prime.getTitle());
                primeViewHolder.tvType.setText(prime.getTypeEnum().getFullText(primeViewHolder.itemView.getResources()));
                // prefsRepository must be set before any prime row is bound, because it is read
                // here on every bind.
                if (prefsRepository.isAdmin()) {
                    primeViewHolder.ivRemove.setVisibility(View.VISIBLE);
                } else {
                    primeViewHolder.ivRemove.setVisibility(View.GONE);
                }
                primeViewHolder.itemView.setOnClickListener(new PrimeActionListener(this, prime, primeViewHolder, 1));
                primeViewHolder.ivRemove.setOnClickListener(new PrimeRemoveListener(this, prime, primeViewHolder, 1));
            } catch (NullPointerException e) { e.printStackTrace() ; }

            // Set after the try block, so it runs even if binding failed part-way. It replaces the
            // item click listener set inside the try, so this is the one that stays on the row.
            primeViewHolder.itemView.setOnClickListener(new PrimeItemClickListener(this, prime, primeViewHolder));

            primeViewHolder.itemView.setOnLongClickListener(new PrimeItemLongClickListener(this, prime, primeViewHolder));

        }

    }

    /**
     * Null or empty input is ignored. For example, with 4 primes already present and 3 new ones,
     * notifyItemRangeInserted(4, 3) is called.
     */
    public void addPrimes(ArrayList<CollectionPrimeEntity> temp) {
        if (temp == null) return;
        if (temp.size() == 0) return;

        int posStart = primes.size();
        // New primes go at the end, after those already shown.
        primes.addAll(temp);
        notifyItemRangeInserted(posStart, temp.size());
    }

    public void clearPrimes() {
        // An empty list returns early, so no refresh is triggered. Otherwise the whole list is
        // refreshed because every row is removed.
        if (primes.size() == 0) return;
        primes.clear();
        notifyDataSetChanged();
    }

    /**
     * Builds a new list on each call. It skips null placeholders and entries whose prime is null,
     * so the result can be shorter than getItemCount().
     */
    public ArrayList<PrimeEntity> getPrimes() {
        ArrayList<PrimeEntity> temp = new ArrayList<>();
        for (CollectionPrimeEntity tempPrime : primes) {
            if (tempPrime != null && tempPrime.getPrime() != null)
                temp.add(tempPrime.getPrime());
        }
        return temp;
    }

    @Override
    public int getItemCount() {
        return primes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is how the list marks a loading placeholder.
        if (primes.get(position) == null) return 0;
        return 1;
    }

    /**
     * This holder binds no fields. It only wraps the loading layout.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class PrimeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_prime) public ImageView ivPrime;
        @BindView(R.id.tv_name) public TextView tvName;
        @BindView(R.id.tv_type) public TextView tvType;
        @BindView(R.id.iv_remove) public ImageView ivRemove;

        public PrimeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
