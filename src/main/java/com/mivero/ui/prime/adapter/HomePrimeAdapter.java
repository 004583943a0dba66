/*
 * Drives the home list, where each HomeItemEntity becomes one of three row kinds: an API-backed
 * horizontal list of primes or collections, a cover image, or a categories strip, with a fallback
 * row for anything else. On the first bind of a position, an API row gets a nested adapter that is
 * kept in adaptersByPosition, and its first page is requested from itemLoader. Prime results come
 * back through addApiItems with the same position. The listener fields are read when rows are
 * bound, so values set later reach only rows bound afterwards.
 */
package com.mivero.ui.prime.adapter;

import android.view.LayoutInflater;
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
import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.APiEntity;
import com.mivero.domainv2.entities.common.prime.CategoryEntity;
import com.mivero.domainv2.entities.common.prime.CoverEntity;
import com.mivero.domainv2.entities.common.prime.HomeItemEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.enums.ItemType;
import com.mivero.views.SeeAllButton;

import app.databinding.FallbackItemBinding;

import app.callbacks.CollectionItemCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.TagCountCallback;

import app.evterio.LabelsListener;

import app.media2.ImageUtils;

import app.viewholders.LayoutViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomePrimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public EntityQueryCallback primeListener;
    public CollectionItemCallback collectionListener;
    public EntityQueryCallback categoryListener;
    public boolean showMenu;
    public TagCountCallback labelListener;
    public ApiListener apiListener;
    public ViewListener viewListener;
    public ItemLoader itemLoader;

    public ArrayList<HomeItemEntity> items = new ArrayList<>();
    /**
     * Holds the nested adapters keyed by outer position; cover and category positions are stored
     * with a null value when bound. A missing or null entry makes the next bind of an API row at
     * that position create and load a new adapter.
     */
    public HashMap<Integer, RecyclerView.Adapter<RecyclerView.ViewHolder>> adaptersByPosition = new HashMap<>();


    /**
     * Null and empty batches return before any notification. Otherwise the new rows are announced
     * as one range starting at the old size; for example, 3 existing items plus 2 new ones inserts
     * positions 3 and 4.
     */
    public void addItems(ArrayList<HomeItemEntity> tmpItems) {
        if (tmpItems == null) return;
        if (tmpItems.size() == 0) return;

        int s = items.size();
        items.addAll(tmpItems);
        notifyItemRangeInserted(s, tmpItems.size());

    }

    /**
     * Acts only when the row at position is an API item that passes the a_2.produces check for
     * "PrimeDto[]". The adapter stored for that position by its first bind is then cast to
     * PrimeBookAdapter, and the new primes are appended after its current items. A null list skips
     * the append but still installs a fresh LabelsListener tied to this adapter and the position.
     * position must index into items, because items.get runs first.
     */
    public void addApiItems(ArrayList<PrimeEntity> tmpItems, int position) {
        if (items.get(position).getItemType() == ItemType.API && android.support.v4.media.a_2.produces(items.get(position), "PrimeDto[]")) {
            PrimeBookAdapter adapter = (PrimeBookAdapter) adaptersByPosition.get(position);

            if (tmpItems != null) {
                int start = adapter.items.size();
                adapter.items.addAll(tmpItems);
                adapter.notifyItemRangeInserted(start, tmpItems.size());
            }
            adapter.labelListener = new LabelsListener(this, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns type 0 for API items that pass the a_2.produces check for either "PrimeDto[]" or
     * "CollectionDto[]", 1 for a cover and 2 for categories. Everything else, including API items
     * that pass neither check, returns -1 and gets the fallback row.
     */
    @Override
    public int getItemViewType(int i) {
        if (items.get(i).getItemType() == ItemType.API && (android.support.v4.media.a_2.produces(items.get(i), "PrimeDto[]") || android.support.v4.media.a_2.produces(items.get(i), "CollectionDto[]"))) {
            return 0;
        } else if (items.get(i).getItemType() == ItemType.COVER) {
            return 1;
        } else if (items.get(i).getItemType() == ItemType.CATEGORIES) {
            return 2;
        } else {
            return -1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 0) {
            return new ApiHolder(n_2.inflate(viewGroup, R.layout.item_prime_list, viewGroup, false));
        } else if (i == 1) {
            return new CoverHolder(n_2.inflate(viewGroup, R.layout.item_prime_cover, viewGroup, false));
        } else if (i == 2) {
            return new CatHolder(n_2.inflate(viewGroup, R.layout.item_prime_cats, viewGroup, false));
        } else {
            return new LayoutViewHolder(FallbackItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fallback rows show nothing item-specific, so binding stops here.
        if (holder instanceof LayoutViewHolder) return;
        if (items.get(position).getItemType() == ItemType.API && (android.support.v4.media.a_2.produces(items.get(position), "PrimeDto[]") || android.support.v4.media.a_2.produces(items.get(position), "CollectionDto[]"))) {
            ApiHolder apiHolder = (ApiHolder) holder;

            APiEntity api = items.get(position).getApi();

            // From here the holder's layout position, not the position argument, chooses the list
            // kind, keys adaptersByPosition and tags the load request.
            if (android.support.v4.media.a_2.produces(items.get(apiHolder.getLayoutPosition()), "PrimeDto[]")) {
                apiHolder.sabPrime.setVisibility(View.VISIBLE);

                PrimeBookAdapter adapter = new PrimeBookAdapter();
                // A new adapter is attached and loaded only when none is registered for this
                // position; otherwise the registered one is attached again.
                if (adaptersByPosition.get(apiHolder.getLayoutPosition()) == null) {
                    adaptersByPosition.put(apiHolder.getLayoutPosition(), adapter);
                    apiHolder.rvList.setAdapter(adapter);
                    // The first page is requested with skip 0 and take 10, and the results are
                    // expected back through addApiItems with this same position.
                    this.itemLoader.loadItems(api.getAddress(), api.getQuery(), 0, 10, apiHolder.getLayoutPosition());
                } else {
                    apiHolder.rvList.setAdapter(adaptersByPosition.get(apiHolder.getLayoutPosition()));
                }
                apiHolder.sabPrime.setText(api.getLocalName());
                apiHolder.sabPrime.seeAllView.setOnClickListener(new HomePrimeApiClickListener(apiHolder, api));

                // Callbacks are set on the new adapter, so a registered adapter attached again
                // keeps those of its first bind. The home label callback is passed on as the book
                // adapter's move-to-top callback.
                adapter.listener = primeListener;
                adapter.extraListener = labelListener;
                adapter.menuEnabled = showMenu;
                adapter.collectionListener = collectionListener;
            } else if (android.support.v4.media.a_2.produces(items.get(apiHolder.getLayoutPosition()), "CollectionDto[]")) {
                apiHolder.sabPrime.setVisibility(View.VISIBLE);

                PrimeCollectionsAdapter adapter = new PrimeCollectionsAdapter();
                if (adaptersByPosition.get(apiHolder.getLayoutPosition()) == null) {
                    adaptersByPosition.put(apiHolder.getLayoutPosition(), adapter);
                    apiHolder.rvList.setAdapter(adapter);
                    // Collection pages are requested the same way, but addApiItems appends only
                    // for rows that pass the "PrimeDto[]" check.
                    this.itemLoader.loadItems(api.getAddress(), api.getQuery(), 0, 10, apiHolder.getLayoutPosition());
                } else {
                    apiHolder.rvList.setAdapter(adaptersByPosition.get(apiHolder.getLayoutPosition()));
                }
                apiHolder.sabPrime.setText(api.getLocalName());
                apiHolder.sabPrime.seeAllView.setOnClickListener(new HomePrimeApiSecondaryClickListener(apiHolder, api));

                adapter.listener = primeListener;
            }
        } else if (items.get(position).getItemType() == ItemType.COVER) {
            // Cover and category rows record null for their position, so if that position later
            // holds an API item, its bind creates and loads a new nested adapter.
            adaptersByPosition.put(position, null);
            CoverHolder coverHolder = (CoverHolder) holder;

            CoverEntity coverEntity = items.get(position).getCover();
            Glide.with(coverHolder.ivCover.getContext())
                    .load(ImageUtils.getMediaUrl(coverEntity.getMedia().getMediaName()))
                    .apply(ImageUtils.coverImageOptions())
                    .into(coverHolder.ivCover);

            // The click listener captures the holder and cover entity of this bind.
            coverHolder.itemView.setOnClickListener(new HomePrimeCoverClickListener(coverHolder, coverEntity));
        } else if (items.get(position).getItemType() == ItemType.CATEGORIES) {
            adaptersByPosition.put(position, null);
            CatHolder catHolder = (CatHolder) holder;

            ArrayList<CategoryEntity> cats = items.get(position).getCategories();

            // Categories get a fresh CatPrimeAdapter on every bind that is not stored in
            // adaptersByPosition, so the strip is rebuilt from the item's categories each time.
            final CatPrimeAdapter categoryAdapter = new CatPrimeAdapter();
            catHolder.rvList.setAdapter(categoryAdapter);
            categoryAdapter.addItems(cats);
            categoryAdapter.listener = categoryListener;
        }
    }

    public class ApiHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sab_prime)
        public SeeAllButton sabPrime;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;

        public ApiHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CatHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;

        public CatHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CoverHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        public ImageView ivCover;

        public CoverHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ViewListener {
    }

    public interface ApiListener {
    }

    /**
     * bind passes the API entity's address and query, then 0 and 10, then the holder's layout
     * position; that position is what addApiItems later uses to find the row.
     */
    public interface ItemLoader {
        void loadItems(String apiAddress, Map<String, String> query, int skip, int take, int position);
    }

}
