/*
 * Lists businesses with a count for each and draws the selected entry with a different layout from
 * the rest. The selected flag on each entity drives getItemViewType, and onCreateViewHolder maps
 * that type to the active or the inactive layout. setSlectedItem changes the selection by
 * rewriting the flags and rebinding the rows. Binding shortens large counts with a k suffix, picks
 * an icon source and forwards row taps to the listener set through setOnItemClickListener.
 */
package com.mivero.ui.profile.adapter;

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
import com.mivero.domainv2.entities.common.BusinessFilterEntity;
import com.mivero.utils.ViewUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

public class TopCheckinAdapter extends RecyclerView.Adapter<TopCheckinAdapter.TopViewHolder> {
    private ArrayList<BusinessFilterEntity> entities;
    private OnItemClickListener onItemClickListener;


    public TopCheckinAdapter() {
        entities = new ArrayList<>();
    }

    /**
     * Null is ignored. A new entry is appended and reported as inserted at the last index.
     */
    public void addNewItem(BusinessFilterEntity item) {
        if (item == null) return;
        entities.add(item);
        notifyItemInserted(entities.size() - 1);
    }

    public void addNewItems(ArrayList<BusinessFilterEntity> items) {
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

    public BusinessFilterEntity getItem(int position) {
        return entities.get(position);
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    /**
     * Selected rows get type 0 and all others type 1. onCreateViewHolder maps 0 to the active
     * layout and 1 to the deactive one.
     */
    @Override
    public int getItemViewType(int position) {
        if (entities.get(position).getSelected()) return 0;
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull TopViewHolder holder, int position) {
        BusinessFilterEntity entity = entities.get(position);
        holder.tvText.setText(entity.getBusiness().getName());
        // Counts under 1000 print as they are. Exact thousands drop the fraction, so 2000 gives
        // 2k. Other counts keep one decimal in the default locale, so 1234 gives 1.2k and 12500
        // gives 12.5k.
        if (entity.getCount() < 1000)
            holder.tvCount.setText(MessageFormat.format("{0}", entity.getCount()));
        else if (entity.getCount() % 1000 == 0) {
            holder.tvCount.setText(String.format(Locale.getDefault(), "%d", entity.getCount() / 1000) + "k");
        } else {
            holder.tvCount.setText(String.format(Locale.getDefault(), "%.1f", (entity.getCount() / 1000.0)) + "k");
        }
        // A remote icon is loaded only for an entry with a non-empty business id and a non-null
        // icon. Otherwise an entry whose name matches the checkins string gets the bundled
        // checkins drawable, and any other entry gets the location-off image.
        if (!entity.getBusiness().getId().equals("") && entity.getBusiness().getIcon() != null) {
            Glide.with(holder.itemView).load(entity.getBusiness().getIcon()).apply(ViewUtils.getBusinessOptions())
                    .into(holder.ivIcon);
        } else {
            if (!entity.getBusiness().getName().equals(holder.itemView.getContext().getString(R.string.checkins))) {
                holder.ivIcon.setImageResource(R.drawable.ic_location_off);
            } else {
                Glide.with(holder.itemView).load(R.drawable.checkins).apply(ViewUtils.getBusinessOptions())
                        .into(holder.ivIcon);
            }
        }
        // The listener receives the bound entity and the position this row was bound at.
        holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(entity, position));
    }

    @NonNull
    @Override
    public TopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new TopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.most_crowded_place_item, parent, false));
            case 1:
                return new TopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.most_crowded_place_item_deactive, parent, false));
            // Any other view type also gets the active layout; getItemViewType only returns 0 or
            // 1.
            default:
                return new TopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.most_crowded_place_item, parent, false));
        }
    }

    public void removeItem(int position) {
        entities.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Clears every flag and notifies each row, then marks the given position and notifies it
     * again. With a valid position, exactly one entry ends up selected, and each changed row
     * switches layout when rebound. The position must be in range, or get throws after all flags
     * have already been cleared.
     */
    public void setSlectedItem(int position) {
        for (int i = 0; i < entities.size(); i++) {
            entities.get(i).setSelected(false);
            notifyItemChanged(i);
        }

        entities.get(position).setSelected(true);
        notifyItemChanged(position);
    }

    class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_main)
        View llMain;
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BusinessFilterEntity item, int position);
    }
}
