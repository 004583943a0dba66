/*
 * Shows collection places page by page, with item_collection_place2 place rows and an
 * item_loading_vertical loading row. addItems appends each page and, after a full page of 25, a
 * null entry. The null maps to view type 0 and a loading row; every other entry maps to type 1 and
 * a place row. onBindViewHolder fills place rows with the business name, the entry's text (hidden
 * when empty) and the top image. It then attaches business click and long-click listeners that
 * receive the holder.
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
import app.ui.listeners.BusinessLongClickListener;
import app.ui.listeners.BusinessClickListener;

import java.util.ArrayList;

public class CollectionPlaceAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * A null entry marks a loading row; every other entry is bound as a place row.
     */
    public ArrayList<CollectionBusinessEntity> items = new ArrayList<>();
    public EntityQueryCallback clickListener;
    public SharedPrefsRepository prefsRepository;
    public CollectionItemChangeCallback longClickListener;

    /**
     * A null or empty page changes nothing. Example: a page of 12 into an empty list gives
     * positionStart 0 and no loading row, so 12 rows are announced.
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
     * Type 0 is the loading row and type 1 a place row; the create and bind methods test these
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
            return new LoadingViewHolder(androidx.fragment.app.n_2.inflate(viewGroup, R.layout.item_loading_vertical, viewGroup, false));
        else {
            return new MyViewHolder(androidx.fragment.app.n_2.inflate(viewGroup, R.layout.item_collection_place2, viewGroup, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            BusinessEntity businessEntity = items.get(position).getBusiness();

            myViewHolder.tvName.setText(businessEntity.getName());
            myViewHolder.tvDesc.setText(items.get(position).getText());
            // Both branches are needed because holders are reused: without the VISIBLE case, a row
            // hidden once would stay hidden for the next entry bound to it. Only the exact empty
            // string hides the text.
            myViewHolder.tvDesc.setVisibility(items.get(position).getText().equals("")? View.GONE : View.VISIBLE);
            Glide.with(myViewHolder.ivLocation).load(ImageUtils.getMediaUrl(businessEntity.getTopMedia().getMediaName()))
                    .apply(ImageUtils.placeImageOptions())
                    .into(myViewHolder.ivLocation);

            // Both listeners receive the holder rather than a fixed position.
            myViewHolder.itemView.setOnLongClickListener(new BusinessLongClickListener(this, businessEntity, myViewHolder));
            myViewHolder.itemView.setOnClickListener(new BusinessClickListener(this, businessEntity, myViewHolder));

        }
    }

    /**
     * Unlike the other holders here, this class is not static, so each instance belongs to an
     * adapter instance; onCreateViewHolder creates it through the adapter's own this.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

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
