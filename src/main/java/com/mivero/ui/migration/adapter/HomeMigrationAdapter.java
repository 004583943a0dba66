/*
 * Drives a home list whose rows are API sections, cover images or category strips; getItemViewType
 * chooses the kind and onCreateViewHolder inflates it. API sections get a nested adapter that is
 * cached in the adapters map by layout position, and the first bind at that position starts a load
 * through apiLoader. Covers load an image with Glide, and category rows build a new
 * CatPrimeAdapter on each bind. Holders keep a reference to this adapter, so click listeners read
 * its callback fields at tap time. Callers must set those fields before rows are bound or tapped.
 */
package com.mivero.ui.migration.adapter;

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
import com.mivero.domainv2.entities.common.prime.APiEntity;
import com.mivero.domainv2.entities.common.prime.CategoryEntity;
import com.mivero.domainv2.entities.common.prime.CoverEntity;
import com.mivero.domainv2.entities.common.prime.HomeItemEntity;
import com.mivero.domainv2.entities.common.prime.enums.ItemType;
import com.mivero.ui.prime.adapter.CatPrimeAdapter;
import com.mivero.ui.prime.adapter.PrimeCollectionsAdapter;
import com.mivero.views.SeeAllButton;

import app.databinding.FallbackItemBinding;

import app.callbacks.CollectionItemCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.TagCountCallback;

import app.media2.ImageUtils;

import java.util.ArrayList;
import java.util.HashMap;

import app.viewholders.LayoutViewHolder;

import app.callbacks2.CallbackDispatcher;

public class HomeMigrationAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemCount reports the size of this list, and each bind of a real row indexes into it by
     * position.
     */
    public ArrayList<HomeItemEntity> items = new ArrayList<>();
    /**
     * Nested adapters for API rows, keyed by layout position. A missing or null entry means the
     * next API bind at that key creates an adapter and calls loadApi. Cover and category binds
     * store null at their own index.
     */
    public HashMap<Integer, RecyclerView.Adapter<RecyclerView.ViewHolder>> adapters = new HashMap<>();
    public EntityQueryCallback entityClickListener;
    public EntityQueryCallback categoryListener;
    /**
     * Copied into the showMenu field of each MigrationBookAdapter made during an
     * ImmigrationGuideDto[] bind.
     */
    public boolean showContextMenu;
    public CollectionItemCallback collectionListener;
    public TagCountCallback sortListener;
    /**
     * Cast to CallbackDispatcher before loadApi is called, so the object here must implement that
     * type.
     */
    public ApiLoader apiLoader;
    public ApiItemListener apiItemListener;
    public ItemListener itemListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                              int viewType) {

        // Codes 0, 1 and 2 match what getItemViewType returns. Any other code, including -1,
        // inflates the fallback binding, which has nothing to fill.
        if (viewType == 0)
            return new ApiHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_prime_list, parent, false));
        else if (viewType == 1)
            return new CoverHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_prime_cover, parent, false));
        else if (viewType == 2)
            return new CatHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_prime_cats, parent, false));
        else
            return new LayoutViewHolder(FallbackItemBinding.inflate(
                    LayoutInflater.from(parent.getContext())
                    , parent
                    , false));

    }

    /**
     * onBindViewHolder repeats these same conditions and then casts to ApiHolder, CoverHolder or
     * CatHolder. If one method's checks are changed without the other's, a bind would hit a
     * ClassCastException.
     */
    @Override
    public int getItemViewType(int position) {

        // An API item gives type 0 only when this check passes for "ImmigrationGuideDto[]" or
        // "CollectionDto[]". Other API items fall through to -1 and show the fallback row.
        if (items.get(position).getItemType() == ItemType.API &&
                (android.support.v4.media.a_2.produces(items.get(position), "ImmigrationGuideDto[]") ||
                        android.support.v4.media.a_2.produces(items.get(position), "CollectionDto[]")))
            return 0;
        else if (items.get(position).getItemType() == ItemType.COVER)
            return 1;
        else if (items.get(position).getItemType() == ItemType.CATEGORIES)
            return 2;
        else
            return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,
                                 int i) {

        if (viewHolder instanceof LayoutViewHolder) {
            // Fallback rows have nothing to bind.
        } else if (items.get(i)
                .getItemType() == ItemType.API &&
                (android.support.v4.media.a_2.produces(items.get(i), "ImmigrationGuideDto[]") ||
                        android.support.v4.media.a_2.produces(items.get(i), "CollectionDto[]"))) {
            // This cast holds because getItemViewType returned 0 under the same condition, which
            // produced an ApiHolder.
            ApiHolder holder =
                    (ApiHolder) viewHolder;
            APiEntity api = items.get(i).getApi();
            ApiLoader loader = apiLoader;
            HashMap<Integer, RecyclerView.Adapter<RecyclerView.ViewHolder>> adapterMap = adapters;

            // This branch reads its item and its map key from holder.getLayoutPosition(), not from
            // i.
            if (android.support.v4.media.a_2.produces(holder.owner.items
                    .get(holder.getLayoutPosition()), "ImmigrationGuideDto[]")) {
                holder.sabPrime.setVisibility(View.VISIBLE);
                MigrationBookAdapter migrationBookAdapter =
                        new MigrationBookAdapter();
                // On the first bind at this position, the new adapter is stored, attached and
                // asked to load. Later binds reattach the cached adapter, so its rows survive
                // recycling and no second request is sent.
                if (adapterMap.get(holder.getLayoutPosition()) == null) {
                    adapterMap.put(
                            holder.getLayoutPosition(), migrationBookAdapter);
                    // setAdapter runs before loadApi, so the map and the RecyclerView already
                    // hold this adapter when results come back.
                    holder.rvList.setAdapter(migrationBookAdapter);
                    ((CallbackDispatcher) loader).loadApi(
                            api.getAddress(),
                            api.getQuery(),
                            0,
                            10,
                            holder.getLayoutPosition());
                } else {
                    holder.rvList.setAdapter(adapterMap.get(holder.getLayoutPosition()));
                }
                holder.sabPrime.setText(api.getLocalName());
                // A new listener replaces the old one on every bind, so the see-all tap always
                // uses this row's api.
                holder.sabPrime.seeAllView.setOnClickListener(
                        new GuideApiClickListener(holder, api));
                // These four values are read from the outer adapter at bind time. A later change
                // to those fields reaches only adapters created in later binds.
                migrationBookAdapter.actionListener =
                        holder.owner.entityClickListener;
                migrationBookAdapter.sortListener =
                        holder.owner.sortListener;
                migrationBookAdapter.showMenu =
                        holder.owner.showContextMenu;
                migrationBookAdapter.collectionListener =
                        holder.owner.collectionListener;
            } else if (android.support.v4.media.a_2.produces(holder.owner.items
                    .get(holder.getLayoutPosition()), "CollectionDto[]")) {
                holder.sabPrime.setVisibility(View.VISIBLE);
                // Follows the same cache-or-load steps as the guide branch, but with
                // PrimeCollectionsAdapter, and copies only its listener field.
                PrimeCollectionsAdapter adapter =
                        new PrimeCollectionsAdapter();
                if (adapterMap.get(holder.getLayoutPosition()) == null) {
                    adapterMap.put(
                            holder.getLayoutPosition(), adapter);
                    holder.rvList.setAdapter(adapter);
                    ((CallbackDispatcher) loader).loadApi(
                            api.getAddress(),
                            api.getQuery(),
                            0,
                            10,
                            holder.getLayoutPosition());
                } else {
                    holder.rvList.setAdapter(adapterMap.get(holder.getLayoutPosition()));
                }
                holder.sabPrime.setText(api.getLocalName());
                holder.sabPrime.seeAllView.setOnClickListener(
                        new CollectionApiClickListener(holder, api));
                adapter.listener =
                        holder.owner.entityClickListener;
            }
        } else if (items.get(i)
                .getItemType() == ItemType.COVER) {
            // Writing null here means an API row later bound at this index counts as uncached and
            // calls loadApi again.
            adapters.put(i, null);

            CoverHolder holder =
                    (CoverHolder) viewHolder;
            CoverEntity entity =
                    items.get(i).getCover();
            // Unlike MigrationBookAdapter's bind, this path has no null check or catch, so
            // getMedia() must return a non-null value.
            Glide.with(holder.ivCover.getContext())
                    .load(ImageUtils.getImageUrl(
                            entity.getMedia().getMediaName()))
                    .apply(ImageUtils.coverOptions())
                    .into(holder.ivCover);
            // The cover's own entity type and id decide the query when the row is tapped.
            holder.itemView.setOnClickListener(
                    new CoverClickListener(holder, entity));
        } else if (items.get(i)
                .getItemType() == ItemType.CATEGORIES) {
            adapters.put(i, null);
            CatHolder holder = (CatHolder) viewHolder;
            // A new CatPrimeAdapter is built on every bind, so category rows never use the
            // adapters map.
            holder.onBind(items
                    .get(i).getCategories());
        }
    }

    public interface ItemListener {

    }

    /**
     * Declares no methods; the see-all listeners cast apiItemListener to AppCallbacks before
     * calling loadMigrations.
     */
    public interface ApiItemListener {

    }

    /**
     * Declares no methods; onBindViewHolder casts apiLoader to CallbackDispatcher before calling
     * loadApi.
     */
    public interface ApiLoader {

    }

    /**
     * Holds the cover image view, which ButterKnife.bind fills in the constructor.
     */
    public class CoverHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        public ImageView ivCover;

        // Outer adapter, reached from the click listeners.
        final HomeMigrationAdapter owner = HomeMigrationAdapter.this;

        public CoverHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a section header with a see-all button and a nested RecyclerView. The nested adapter
     * is either new or taken from the adapters map.
     */
    public class ApiHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sab_prime)
        public SeeAllButton sabPrime;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;

        // Outer adapter, reached from the click listeners.
        final HomeMigrationAdapter owner = HomeMigrationAdapter.this;

        public ApiHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class CatHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;

        public CatHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * categoryListener is the outer adapter's field, read when the row binds. The listener is
         * set after the items are added.
         */
        public void onBind(@NonNull ArrayList<CategoryEntity> categories) {

            CatPrimeAdapter adapter =
                    new CatPrimeAdapter();
            rvList.setAdapter(adapter);
            adapter.addItems(categories);
            adapter.listener =
                    categoryListener;
        }
    }
}
