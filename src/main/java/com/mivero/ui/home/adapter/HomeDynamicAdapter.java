/*
 * Drives the home screen's RecyclerView: each entry in items becomes one row, and the entry's kind
 * decides the layout and the holder. getItemViewType turns an entry into a numeric code,
 * onCreateViewHolder turns that code into a holder, and onBindViewHolder runs the same chain of
 * tests again and casts to the holder it expects, so the three must stay in step. Rows that show a
 * nested list keep that list's adapter in holderAdapters, keyed by adapter position. removeSection
 * keeps those keys aligned and refreshPostAdapters reads them. The public callback fields are set
 * from outside and passed on to whichever row holders take them.
 */
package com.mivero.ui.home.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BannerBinding;
import app.databinding.SeeAllListBinding6;
import app.databinding.SeeAllListBinding9;
import app.databinding.SeeAllSectionBinding;
import app.databinding.SeeAllListBinding10;
import app.databinding.ListScreenBinding2;
import app.databinding.SeeAllListBinding3;
import app.databinding.SeeAllRecyclerBinding;
import app.databinding.FallbackItemBinding;

import app.feed.CheckinFeedAdapter;
import app.feed.UserListAdapter;

import app.callbacks.CheckinToggleCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.SearchCallback;
import app.callbacks.SearchResultCallback;
import app.callbacks.TourDataCallback;
import app.callbacks.TourSelectCallback;
import app.callbacks.UserSelectCallback;

import app.listeners3.AppCallbacks;

import app.media2.ImageUtils;

import app.viewholders.BannerViewHolder;
import app.viewholders.CategoryViewHolder;
import app.viewholders.FilterViewHolder;
import app.viewholders.ItemViewHolder;
import app.viewholders.LayoutViewHolder;
import app.viewholders.MediaViewHolder;
import app.viewholders.PrimeViewHolder;
import app.viewholders.ProfileViewHolder;
import app.viewholders.TripViewHolder;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.SlideEntity;
import com.mivero.domainv2.entities.common.prime.APiEntity;
import com.mivero.domainv2.entities.common.prime.CategoryEntity;
import com.mivero.domainv2.entities.common.prime.CoverEntity;
import com.mivero.domainv2.entities.common.prime.HomeItemEntity;
import com.mivero.domainv2.entities.common.prime.enums.ItemType;
import com.mivero.ui.prime.adapter.CatPrimeAdapter;
import com.mivero.views.SeeAllButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Home feed adapter that picks one row layout per HomeItemEntity. A null entry is the banner row,
 * and API rows are told apart by what a_2.produces matches on the item ("TourDto[]", "PostDto[]"
 * and so on).
 */
public class HomeDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows of the feed in display order; a null entry stands for the banner row.
     */
    public ArrayList<HomeItemEntity> items = new ArrayList<>();
    /**
     * Read only when a null (banner) entry is bound.
     */
    public ArrayList<SlideEntity> slides;

    /**
     * Both go to the tour rows (codes 111 and 112), which also receive tourDataCallback.
     */
    public TourSelectCallback tourActionListener;
    /**
     * Passed to rank rows, and copied into each UserListAdapter as its navigator on every
     * bindUsers call.
     */
    public UserSelectCallback rankActionListener;

    /**
     * Passed to every API row holder; bindUsers calls it to request data when it creates a user
     * row's adapter.
     */
    public SearchCallback dataLoader;

    /**
     * Used by the banner and by the guide, post, prime and journey rows.
     */
    public EntityQueryCallback clickListener;
    /**
     * Passed to every API row holder except the user row.
     */
    public SearchResultCallback moreClickListener;
    public TourDataCallback tourDataCallback;

    /**
     * Passed to rank rows, and set as the presenter of each UserListAdapter.
     */
    public AppCallbacks rankHandler;
    /**
     * Passed only to the guide row holder (TripViewHolder).
     */
    public CheckinToggleCallback homeStateListener;
    /**
     * Nested adapters keyed by adapter position, so a row rebound after recycling can reuse its
     * list instead of building a new one. A key may map to null, which bindUsers treats as having
     * no adapter yet. removeSection shifts these keys when a row is removed; a removal made any
     * other way leaves them pointing at the wrong rows.
     */
    public HashMap<Integer, RecyclerView.Adapter<RecyclerView.ViewHolder>> holderAdapters = new HashMap<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each code from getItemViewType gets its own layout and holder class, and
        // onBindViewHolder later casts to exactly that class.
        if (viewType == 0) {
            BannerBinding binding = BannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BannerViewHolder(binding);
        } else if (viewType == 1) {
            // User rows (code 1) use the ButterKnife-bound ApiHolder rather than a generated
            // binding.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_item_list, parent, false);
            return new ApiHolder(view);
        } else if (viewType == 111) {
            SeeAllListBinding10 binding = SeeAllListBinding10.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CategoryViewHolder(binding);
        } else if (viewType == 112) {
            // Code 112: tour lists whose address ends in "terms=284".
            ListScreenBinding2 binding = ListScreenBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding);
        } else if (viewType == 12) {
            SeeAllListBinding9 binding = SeeAllListBinding9.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FilterViewHolder(binding);
        } else if (viewType == 121) {
            SeeAllListBinding3 binding = SeeAllListBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TripViewHolder(binding);
        } else if (viewType == 13) {
            SeeAllSectionBinding binding = SeeAllSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ProfileViewHolder(binding);
        } else if (viewType == 14) {
            SeeAllRecyclerBinding binding = SeeAllRecyclerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Code 14, which prime rows get, builds a MediaViewHolder; journey rows (15) get the
            // PrimeViewHolder below.
            return new MediaViewHolder(binding);
        } else if (viewType == 15) {
            SeeAllListBinding6 binding = SeeAllListBinding6.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PrimeViewHolder(binding);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_cover, parent, false);
            return new CoverHolder(view);

        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prime_cats, parent, false);
            return new CatHolder(view);

        } else {
            // Code -1, which getItemViewType returns for entries it doesn't recognise, falls here,
            // as does any other unlisted code. onBindViewHolder leaves these LayoutViewHolder rows
            // unbound.
            FallbackItemBinding binding = FallbackItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LayoutViewHolder(binding);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Apart from fallback rows, the tests below follow getItemViewType's order. For example,
        // an item that matches "TourDto[]" and whose address ends in "terms=284" got code 112 and
        // an ItemViewHolder, and it reaches the first API branch, which casts to ItemViewHolder.
        // If the two chains differ, a cast throws ClassCastException.
        if (!(holder instanceof LayoutViewHolder)) {

            // Banner row (code 0), filled from slides with clickListener as its click callback.
            if (items.get(position) == null) {


                BannerViewHolder holderCast = (BannerViewHolder) holder;
                holderCast.bindBanner(slides, clickListener);

            } else if (items.get(position).getItemType() == ItemType.API && android.support.v4.media.a_2.produces(items.get(position), "TourDto[]") && items.get(position).getApi().getAddress().endsWith("terms=284")) {

                // HashMap.put with null adds the position as a key mapped to null; the holder then
                // gets the whole map and its position.
                if (holderAdapters.get(position) == null)
                    holderAdapters.put(position, null);
                ((ItemViewHolder) holder).bindEntity(items.get(position).getApi(), dataLoader, holderAdapters, tourActionListener, null, moreClickListener, tourDataCallback, position);

            } else if (items.get(position).getItemType() == ItemType.API && android.support.v4.media.a_2.produces(items.get(position), "TourDto[]")) {


                if (holderAdapters.get(position) == null)
                    holderAdapters.put(position, null);
                ((CategoryViewHolder) holder).bindEntity(items.get(position).getApi(), dataLoader, holderAdapters, tourActionListener, null, moreClickListener, tourDataCallback, position);

            } else if (items.get(position).getItemType() == ItemType.API && android.support.v4.media.a_2.produces(items.get(position), "ImmigrationGuideDto[]")) {


                if (holderAdapters.get(position) == null)
                    holderAdapters.put(position, null);
                ((TripViewHolder) holder).bindEntity(items.get(position).getApi(), dataLoader, holderAdapters, clickListener, homeStateListener, moreClickListener, position);


            } else if (items.get(position).getItemType() == ItemType.API && android.support.v4.media.a_2.produces(items.get(position), "PostDto[]")) {

                // refreshPostAdapters later reads the adapter stored under this position for post
                // rows.
                if (holderAdapters.get(position) == null)
                    holderAdapters.put(position, null);
                ((FilterViewHolder) holder).bindEntity(items.get(position).getApi(), dataLoader, holderAdapters, clickListener, moreClickListener, position);

            } else if (items.get(position).getItemType() == ItemType.API && android.support.v4.media.a_2.produces(items.get(position), "RankDto[]")) {

                // Rank rows take rankHandler and rankActionListener instead of clickListener.
                if (holderAdapters.get(position) == null)
                    holderAdapters.put(position, null);
                ((ProfileViewHolder) holder).bindEntity(items.get(position).getApi(), dataLoader, holderAdapters, rankHandler, moreClickListener, rankActionListener, position);

            }  else if (items.get(position).getItemType() == ItemType.API && android.support.v4.media.a_2.produces(items.get(position), "PrimeDto[]")) {

                if (holderAdapters.get(position) == null)
                    holderAdapters.put(position, null);
                ((MediaViewHolder) holder).bindEntity(items.get(position).getApi(), dataLoader, holderAdapters, clickListener, moreClickListener, position);


            } else if (items.get(position).getItemType() == ItemType.API && android.support.v4.media.a_2.produces(items.get(position), "JourneyDto[]")) {

                if (holderAdapters.get(position) == null)
                    holderAdapters.put(position, null);
                ((PrimeViewHolder) holder).bindEntity(items.get(position).getApi(), dataLoader, holderAdapters, clickListener, moreClickListener, position);


            } else if (items.get(position).getItemType() == ItemType.API && android.support.v4.media.a_2.produces(items.get(position), "UserDto[]")) {

                // First bind at this position: logs the item's produces value before bindUsers
                // creates the user adapter.
                if (holderAdapters.get(position) == null) {
                    holderAdapters.put(position, null);
                    Log.d("setSeeAllClickListener", "onBindViewHolder:" + position + "getProduces:" + items.get(position).getApi().getProduces());

                }  else if (!(android.support.v4.media.a_2.produces(items.get(position), "UserDto[]"))) {

                    return;
                }

                ((ApiHolder) holder).bindUsers(items.get(position).getApi(), dataLoader, holderAdapters, position);

            } else if (items.get(position).getItemType() == ItemType.COVER) {

                // Cover rows have no nested list, so any adapter an earlier row left at this
                // position is replaced by null.
                holderAdapters.put(position, null);

                CoverHolder coverHolder = (CoverHolder) holder;
                CoverEntity cover = items.get(position).getCover();
                // When the cover has no media, null is passed to load instead of a URL.
                Glide.with(coverHolder.ivCover.getContext()).load(cover.getMedia() != null ? ImageUtils.getMediaUrl(cover.getMedia().getMediaName()) : null).apply(ImageUtils.defaultRequestOptions()).into(coverHolder.ivCover);
                // A new listener on each bind captures this holder and the current cover, so a
                // recycled holder never keeps a stale cover.
                coverHolder.itemView.setOnClickListener(new CoverClickListener(coverHolder, cover));


            }  else if (items.get(position).getItemType() == ItemType.CATEGORIES) {

                // Like covers, category rows clear their slot, because CatHolder builds its
                // adapter fresh on each bind.
                holderAdapters.put(position, null);
                ((CatHolder) holder).bindEntity(items.get(position).getCategories());


            }
        }
    }

    /**
     * Row for a single cover image (code 2); its fields are filled by the generated CoverHolder
     * binding.
     */
    public class CoverHolder extends RecyclerView.ViewHolder {
        public final HomeDynamicAdapter adapter = HomeDynamicAdapter.this;

        @BindView(R.id.iv_cover)
        public ImageView ivCover;

        public CoverHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for the categories section (code 3), with a title and a nested list of categories.
     */
    public class CatHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;

        public CatHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Builds a new CatPrimeAdapter on every bind instead of reusing one from holderAdapters,
         * so rebinding starts the list over. Items are added after the adapter is attached, and
         * its listener is set to null.
         */
        public void bindEntity(ArrayList<CategoryEntity> categories) {
            CatPrimeAdapter adapter = new CatPrimeAdapter();
            rvList.setAdapter(adapter);
            adapter.addItems(categories);
            adapter.listener = null;
        }
    }

    /**
     * Walks every row and calls resetAllVideos on the nested adapter of each post row that has
     * one. Null banner entries fail the null check, and post rows whose adapter was never created
     * are left alone.
     */
    public void refreshPostAdapters() {
        for (int i = 0; i < items.size(); i++) {
            HomeItemEntity item = items.get(i);
            if (item != null && item.getItemType() == ItemType.API && android.support.v4.media.a_2.produces(item, "PostDto[]")) {
                // The cast assumes that any adapter stored for a post row is a CheckinFeedAdapter;
                // any other type there would throw ClassCastException.
                CheckinFeedAdapter adapter = (CheckinFeedAdapter) holderAdapters.get(i);
                if (adapter != null) {
                    adapter.resetAllVideos();
                }
            }
        }
    }


    @Override
    public int getItemCount() {

        // Null banner entries are counted, so the banner takes a position like any other section.
        return items.size();
    }

    /**
     * Removes the section at position. holderAdapters is keyed by position, so the later keys
     * move down by one.
     */
    public void removeSection(int position) {
        // A position outside 0..size-1 throws IndexOutOfBoundsException here, before the map is
        // touched.
        items.remove(position);
        // Example: with five rows, removing position 1 leaves four, and the loop sets keys 1, 2
        // and 3 to the old values of keys 2, 3 and 4. An absent old key is copied as an explicit
        // null.
        for (int k = position; k < items.size(); k++) {
            holderAdapters.put(k, holderAdapters.get(k + 1));
        }
        // Drops the last key (4 in the example), which still holds the value just copied to key 3.
        holderAdapters.remove(items.size());
        // Only the removed row is announced; the RecyclerView shifts the later rows itself.
        notifyItemRemoved(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Tested first because every later branch dereferences the item.
        if (items.get(position) == null) {
            return 0;
        } else if (items.get(position).getItemType() == ItemType.API && android.support.v4.media.a_2.produces(items.get(position), "TourDto[]")) {
            // Tours for terms=284 use the standard tour layout
            if (items.get(position).getApi().getAddress().endsWith("terms=284")) {
                // Returned for "TourDto[]" items whose address ends in "terms=284"; every other
                // tour list gets 111.
                return 112;
            } else {
                return 111;
            }
        } else if (items.get(position).getItemType() == ItemType.API && android.support.v4.media.a_2.produces(items.get(position), "ImmigrationGuideDto[]")) {
            return 121;
        } else if (items.get(position).getItemType() == ItemType.API && android.support.v4.media.a_2.produces(items.get(position), "PostDto[]")) {
            return 12;
        } else if (items.get(position).getItemType() == ItemType.API && android.support.v4.media.a_2.produces(items.get(position), "RankDto[]")) {
            return 13;
        } else if (items.get(position).getItemType() == ItemType.API && android.support.v4.media.a_2.produces(items.get(position), "PrimeDto[]")) {
            return 14;
        } else if (items.get(position).getItemType() == ItemType.API && android.support.v4.media.a_2.produces(items.get(position), "JourneyDto[]")) {
            return 15;
        } else if (items.get(position).getItemType() == ItemType.API && android.support.v4.media.a_2.produces(items.get(position), "UserDto[]")) {
            // User lists get code 1, which is the ApiHolder row.
            return 1;

        } else if (items.get(position).getItemType() == ItemType.COVER) {
            return 2;
        } else if (items.get(position).getItemType() == ItemType.CATEGORIES) {
            return 3;
        }
        // An API item that matches none of the produces tests, or an entry of any other ItemType,
        // falls through to -1 and gets the fallback row.
        return -1;
    }

    /**
     * Row for user lists (code 1): a SeeAllButton heading and a nested list backed by a
     * UserListAdapter kept in holderAdapters.
     */
    public class ApiHolder extends RecyclerView.ViewHolder {
        public final HomeDynamicAdapter adapter = HomeDynamicAdapter.this;

        @BindView(R.id.sab_more)
        public SeeAllButton sabMore;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;

        public ApiHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Uses getLayoutPosition() for lookup, for paging and when reading an adapter that
         * already exists.
         */
        public void bindUsers(APiEntity apiEntity, SearchCallback listener, HashMap<Integer, RecyclerView.Adapter<RecyclerView.ViewHolder>> holderAdapters, int finalPosition) {
            // Repeats the produces test on the item now at the holder's layout position; if it
            // fails, nothing is bound.
            if (android.support.v4.media.a_2.produces(items.get(getLayoutPosition()), "UserDto[]")) {
                sabMore.setVisibility(View.VISIBLE);

                UserListAdapter adapter;
                // With no adapter for this position yet, one is created and stored before the
                // loader is asked for data, so the request's row already has its adapter in the
                // map.
                if (holderAdapters.get(getLayoutPosition()) == null) {

                    adapter = new UserListAdapter();
                    holderAdapters.put(getLayoutPosition(), adapter);

                    rvList.setAdapter(adapter);
                    // The request carries the row's layout position, the same key the adapter was
                    // stored under.
                    listener.onSearchPageChanged(apiEntity.getAddress(), apiEntity.getQuery(), 0, 10, getLayoutPosition());

                } else {
                    // Rebinding a recycled row reattaches the stored adapter without requesting
                    // data again.
                    adapter = (UserListAdapter) holderAdapters.get(getLayoutPosition());
                    rvList.setAdapter(adapter);

                }

                sabMore.setText(apiEntity.getLocalName());

                // The click listener is replaced on every bind, so it always refers to the current
                // apiEntity.
                sabMore.seeAllView.setOnClickListener(new SwitchClickListener(this, apiEntity, 0));

                // Assigned on every bind, including to a reused adapter, so changes to the outer
                // callback fields take effect on the next bind.
                adapter.navigator = rankActionListener;
                adapter.presenter = rankHandler;
            }
        }
    }


}
