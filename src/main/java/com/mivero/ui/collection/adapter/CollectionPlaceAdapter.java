/*
 * Shows collection places page by page in a RecyclerView, with a loading row after any page that
 * came back full. addItems appends each page to items and adds a null entry after a full page.
 * getItemViewType maps that null to type 0 and every other entry to type 1, and onCreateViewHolder
 * inflates item_loading or item_collection_place to match. onBindViewHolder fills only type-1
 * rows, with the business name, the entry's own text and the business's top image through Glide,
 * and attaches click and long-click listeners.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CollectionBusinessEntity;

import app.media2.ImageUtils;
import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;
import app.ui.listeners.ClickListener;

import java.util.ArrayList;

public class CollectionPlaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null entry marks a loading row; every other entry is bound as a place row.
     */
    public ArrayList<CollectionBusinessEntity> items = new ArrayList<>();
    public EntityQueryCallback clickListener;
    public SharedPrefsRepository prefsRepository;
    public CollectionItemChangeCallback longClickListener;

    /**
     * Null and empty pages return before any notify call. Example: 30 rows are held and a page of
     * 25 arrives. positionStart is 30, the list grows to 56 with the null, and 26 rows, 30 to 55,
     * are announced.
     */
    public void addItems(ArrayList<CollectionBusinessEntity> items) {
        if (items == null)
            return;
        if (items.size() == 0)
            return;
        int positionStart = this.items.size();
        this.items.addAll(items);
        // A full page means more may follow, so a loading row is appended
        if (items.size() == 25)
            this.items.add(null);
        // The count covers the page and a loading row appended after it.
        notifyItemRangeInserted(positionStart, this.items.size() - positionStart);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Type 0 is the loading row and type 1 a place row; onCreateViewHolder and onBindViewHolder
     * test these same two values.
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
        else {
            return new MyViewHolder(androidx.fragment.app.n_2.inflate(viewGroup, R.layout.item_collection_place, viewGroup, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading row has no fields, so type-0 holders are left as inflated.
        if (holder.getItemViewType() == 1) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            BusinessEntity businessEntity = items.get(position).getBusiness();

            myViewHolder.tvName.setText(businessEntity.getName());
            myViewHolder.tvDesc.setText(items.get(position).getText());
            Glide.with(myViewHolder.ivLocation).load(ImageUtils.getMediaUrl(businessEntity.getTopMedia().getMediaName()))
                    .apply(ImageUtils.placeImageOptions())
                    .into(myViewHolder.ivLocation);

            // The click listener is given the position as it was at bind time.
            myViewHolder.itemView.setOnClickListener(new ClickListener(this, businessEntity, position, 1));

            myViewHolder.itemView.setOnLongClickListener(new JourneyPlaceLongClickListener(this, businessEntity, myViewHolder, 1));

        }
    }

    /**
     * ButterKnife.bind fills its three views in the constructor, so they are set before
     * onBindViewHolder runs.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_location)
        public ImageView ivLocation;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
