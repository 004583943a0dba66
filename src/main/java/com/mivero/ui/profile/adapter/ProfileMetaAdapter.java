/*
 * Keeps an ordered list of meta tags and shows each as a toggleable row whose selected flag lives
 * on the tag object itself. A tap flips that flag in place and rebinds the row. Callers read the
 * selection back either as a list of ids through getSelectedItems or as a map from English name to
 * flag through getHashMapItems. List changes go through the add, remove and clear methods so that
 * each one sends the matching notify call.
 */
package com.mivero.ui.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.MetaTagEntity;
import com.mivero.views.CustomCatItem;

import java.util.ArrayList;
import java.util.HashMap;

public class ProfileMetaAdapter extends RecyclerView.Adapter<ProfileMetaAdapter.TagViewHolder> {
    private ArrayList<MetaTagEntity> entities;
    private OnItemClickListener onItemClickListener;


    public ProfileMetaAdapter() {
        entities = new ArrayList<>();
    }

    /**
     * Null or empty input is ignored and nothing is notified. Otherwise the items are appended and
     * reported as one inserted range; with 3 existing rows and 2 new tags, the range starts at 3
     * with a count of 2.
     */
    public void addNewItems(ArrayList<MetaTagEntity> items) {
        if (items == null) return;
        if (items.size() == 0) return;
        int startIndex = entities.size();
        entities.addAll(items);
        notifyItemRangeInserted(startIndex, items.size());
    }

    public void clear() {
        entities.clear();
        notifyDataSetChanged();
    }

    /**
     * Keys are English names, so tags that share a name collapse into one entry holding the flag
     * of the last such tag in list order.
     */
    public HashMap<String, Boolean> getHashMapItems() {
        HashMap<String, Boolean> hashMap = new HashMap<>();
        for (MetaTagEntity item : entities) {
            hashMap.put(item.getEnName(), item.getSelected());
        }
        return hashMap;
    }

    public MetaTagEntity getItem(int position) {
        return entities.get(position);
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    /**
     * Returns the ids of the selected tags in list order, or an empty list if none is selected.
     */
    public ArrayList<String> getSelectedItems() {
        ArrayList<String> items = new ArrayList<>();
        for (MetaTagEntity item : entities) {
            if (item.getSelected()) items.add(item.getId());
        }
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        MetaTagEntity entity = entities.get(position);
        holder.cciItem.setTvText(entity.getLocalName());
        holder.cciItem.setStatus(entity.getSelected());
        // The lambda reads the holder's current position at click time, so it follows the row
        // even after a removal without rebinding.
        holder.itemView.setOnClickListener(view -> {
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition == RecyclerView.NO_POSITION) return;
            // Flips the bound tag, then writes the same value to the tag now at the row's
            // position. It then rebinds that row so the status indicator redraws.
            entity.setSelected(!entity.getSelected());
            entities.get(currentPosition).setSelected(entity.getSelected());
            notifyItemChanged(currentPosition);
        });
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meta_profile_item, parent, false));
    }

    /**
     * The position must be valid for the list; otherwise remove throws before any notify is sent.
     */
    public void removeItem(int position) {
        entities.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class TagViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_main)
        View llMain;
        @BindView(R.id.cci_item)
        CustomCatItem cciItem;

        TagViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MetaTagEntity item, int position);
    }
}
