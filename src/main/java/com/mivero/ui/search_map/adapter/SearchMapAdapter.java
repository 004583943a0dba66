/*
 * Recycler adapter for map search results: each row shows the entity's name, address and icon, and
 * a tap on rl_main hands the entity at the tapped position to itemClickListener. Callers fill
 * entities directly and notify the adapter; clearItems empties the list with a removal notice.
 */
package com.mivero.ui.search_map.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

public class SearchMapAdapter extends RecyclerView.Adapter {

    public ArrayList<BusinessEntity> entities = new ArrayList<>();
    /**
     * Must be set before any row is tapped, because OnItemClick calls it without a null check.
     */
    public OnItemSelectListener itemClickListener =null;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View list = n_2.inflate(parent, R.layout.item_map_search, parent, false);
        return new MyViewHolder(list);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        BusinessEntity entity = entities.get(position);
        myViewHolder.tvText.setText(entity.getName());
        myViewHolder.tAddress.setText(entity.getAddress());

        // The icon is cached on disk in all forms but skips the memory cache; the placeholder
        // shows while loading and biz_default on failure, center-cropped.
        Glide.with(myViewHolder.ivImage).load(entity.getIcon())
                .apply(
                        new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .error(R.drawable.biz_default)
                                .placeholder(R.drawable.youtopin_light)
                                .centerCrop()
                )
                .into(myViewHolder.ivImage);


    }

    @Override
    public int getItemCount() {

        return entities.size();

    }

    public void clearItems() {
        // The size is read before clearing so the removal range covers the old items; with 5
        // entities it reports positions 0 to 4 removed.
        int count = entities.size();
        entities.clear();
        notifyItemRangeRemoved(0, count);
    }

    public interface OnItemSelectListener {
        void onItemSelected(BusinessEntity entity);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        public TextView tvText;
        @BindView(R.id.tv_address)
        public TextView tAddress;
        @BindView(R.id.iv_image)
        public ImageView ivImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rl_main)
        public void OnItemClick(View v ){
            // Position is resolved at tap time, and taps on a row with NO_POSITION are ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) itemClickListener.onItemSelected(entities.get(getAdapterPosition()));
        }
    }
}
