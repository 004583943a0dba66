/*
 * Shows business search results as rows with name, address and icon, backed by a list that callers
 * append to or empty. addItems appends and reports just the inserted range, clearItems empties it
 * with one removal notice, and addNewItems and clear simply call those two. A row click looks up
 * the holder's current position and passes that entity to onItemClickListener when it is set, or
 * else to clickListener.
 */
package com.mivero.ui.search.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

public class SearchBusinessAdapter extends RecyclerView.Adapter {

    public ArrayList<BusinessEntity> items = new ArrayList<>();

    public void addItems(ArrayList<BusinessEntity> businessEntities) {
        // An empty batch returns early, so no zero-length insert is reported. With 5 items and 3
        // new ones, the notice covers positions 5 to 7. A null argument throws at size().
        if (businessEntities.size() == 0)
            return;

        int start = items.size();
        items.addAll(businessEntities);
        notifyItemRangeInserted(start, businessEntities.size());
    }

    public void clearItems() {
        // The size is read before clear, because afterwards it is 0. With 4 items, positions 0 to
        // 3 are reported removed.
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    public BusinessClickListener clickListener = null;

    /** The search and location pages listen through this one instead of clickListener. */
    public OnItemClickListener onItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(BusinessEntity businessEntity);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void addNewItems(ArrayList<BusinessEntity> businessEntities) {
        addItems(businessEntities);
    }

    public void clear() {
        clearItems();
    }

    public interface BusinessClickListener {
        void onBusinessClick(BusinessEntity businessEntity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = n_2.inflate(parent, R.layout.item_business_search, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchBusinessAdapter.MyViewHolder viewHolder = (SearchBusinessAdapter.MyViewHolder) holder;
        BusinessEntity item = items.get(position);

        viewHolder.tvText.setText(item.getName());
        viewHolder.tAddress.setText(item.getAddress());

        // Each icon is disk-cached in all forms but skips the memory cache and is fitted with
        // centerInside. The same drawable shows while loading and on failure.
        Glide.with(viewHolder.ivImage)
                .load(item.getIcon())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).centerInside()
                        .error(R.drawable.youtopin_light).placeholder(R.drawable.youtopin_light))
                .into(viewHolder.ivImage);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static so the holder can read the adapter's items and both listeners.
     */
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
        public void OnItemClick(View view) {
            try {
                int position = getAdapterPosition();

                // -1 is RecyclerView's "no position", returned when the holder is removed or its
                // position is pending. Returning here avoids items.get(-1).
                if (position == -1)
                    return;

                // onItemClickListener takes priority and returns early. clickListener is reached
                // only when it is null, and must then be set.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(items.get(position));
                    return;
                }
                clickListener.onBusinessClick(items.get(position));
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }
}
