/*
 * Shows meta tags as rows whose layout and icon depend on each tag's selected flag and on whether
 * the row is first. The selection state lives in each entity's flag, while lastFilter remembers
 * the position tapped last. A tap clears the old tag, marks the tapped one, refreshes both rows
 * and reports the tag to the item click listener. Items are only appended or cleared.
 */
package com.mivero.ui.explorer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.MetaTagEntity;
import com.mivero.utils.ViewUtils;

import java.util.ArrayList;

public class ExplorerMetaTagsAdapter extends RecyclerView.Adapter<ExplorerMetaTagsAdapter.MyViewHolder> {


    private ArrayList<MetaTagEntity> filters;
    /**
     * Starts at 0, so the first tap also deselects row 0 whenever the list has one. Only the click
     * handler changes this value afterwards.
     */
    private int lastFilter = 0;

    public ExplorerMetaTagsAdapter() {
        filters = new ArrayList<>();

    }


    public void addNewItem(MetaTagEntity item) {
        int size = filters.size();
        filters.add(item);
        notifyItemInserted(size);
    }

    /**
     * Null or empty input returns without any notification. Otherwise the new rows are announced
     * as one range that starts at the old size: with 3 existing rows and 2 new ones, positions 3
     * and 4 are inserted.
     */
    public void addNewItems(ArrayList<MetaTagEntity> items) {
        if (items == null) return;
        if (items.size() == 0) return;
        int size = filters.size();
        filters.addAll(items);
        notifyItemRangeInserted(size, items.size());
    }

    public void clear() {
        if (filters.size() == 0) return;
        filters.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 means selected and type 1 means not selected. onCreateViewHolder maps them to the
        // active and inactive layouts, so flipping the flag and then calling notifyItemChanged
        // swaps the row's layout.
        return (filters.get(position).getSelected()) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {


        final MetaTagEntity filter = filters.get(position);
        // Row 0 loads the off image with profile options whatever its flag. Other rows load the
        // regular image when selected and the off image when not, both with meta options.
        if (filter.getSelected())
            if (position == 0)
                Glide.with(holder.ivIcon).load(ViewUtils.cdnizeImage(filter.getImageOff())).apply(ViewUtils.getProfileOptions()).into(holder.ivIcon);
            else
                Glide.with(holder.ivIcon).load(ViewUtils.cdnizeImage(filter.getImage())).apply(ViewUtils.getMetaOptions()).into(holder.ivIcon);
        else if (position == 0)
            Glide.with(holder.ivIcon).load(ViewUtils.cdnizeImage(filter.getImageOff())).apply(ViewUtils.getProfileOptions()).into(holder.ivIcon);
        else
            Glide.with(holder.ivIcon).load(ViewUtils.cdnizeImage(filter.getImageOff())).apply(ViewUtils.getMetaOptions()).into(holder.ivIcon);


        holder.tvText.setText(filter.getLocalName());

        holder.itemView.setOnClickListener(view -> {
            // the previous selection may point past the end after the list was cleared and refilled
            if (lastFilter != -1 && lastFilter < filters.size()) {
                filters.get(lastFilter).setSelected(false);
                notifyItemChanged(lastFilter);
            }
            // Tapping the row that is already selected sets its flag false and then true again, so
            // it stays selected and is refreshed twice.
            lastFilter = position;

            filters.get(lastFilter).setSelected(true);
            notifyItemChanged(lastFilter);

            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(filter);
            }
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0:
                return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meta_cat, parent, false));
            case 1:
                return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meta_cat_deactive, parent, false));
        }

        // Reached only for view types other than 0 and 1, which getItemViewType never returns. It
        // falls back to the active layout.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meta_cat, parent, false));
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {

    }


    public interface OnFilterClickListener {
        void onFilterClick(@Nullable MetaTagEntity filter);
    }


    private ExplorerMetaTagsAdapter.OnItemClickListener onItemClickListener;

    /**
     * Only one listener is held, and a later call replaces it. Passing null stops click reports,
     * but selection still changes on each tap.
     */
    public void setOnItemClickListener(ExplorerMetaTagsAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(@Nullable MetaTagEntity item);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_main)
        View llMain;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_text)
        TextView tvText;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
