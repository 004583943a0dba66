/*
 * Feeds a RecyclerView with BusinessEntity rows, each showing name, address, a distance label, a
 * score and an image loaded with Glide. Items are appended, removed by position or cleared through
 * methods that also send the matching change notification, and can be looked up by position or by
 * ID. Each bind attaches a click handler that reads the listener field only at click time, so
 * setOnItemClickListener takes effect even for rows already bound.
 */
package com.mivero.ui.search_map.adapter;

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
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Locale;

public class BusinessMapAdapter extends RecyclerView.Adapter<BusinessMapAdapter.MyViewHolder> {
    /**
     * Backing list; its changes go through methods that notify the RecyclerView, so it must not be
     * changed any other way.
     */
    private ArrayList<BusinessEntity> entities = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public BusinessMapAdapter() {
    }

    public void addItems(ArrayList<BusinessEntity> items) {
        // A null list is ignored; an empty one still sends an insert notification for zero rows.
        if (items == null) {
            return;
        }
        // New rows start at the old size: with 4 items and 3 added, positions 4 to 6 are reported
        // inserted.
        int startIndex = entities.size();
        entities.addAll(items);
        notifyItemRangeInserted(startIndex, items.size());
    }

    public void clear() {
        entities.clear();
        notifyDataSetChanged();
    }

    public BusinessEntity getItem(int position) {
        return entities.get(position);
    }

    /**
     * Linear scan that returns the first entity with a matching ID, or null when none matches; a
     * null id throws because equals is called on it.
     */
    public BusinessEntity getItem(String id) {
        for (BusinessEntity entity : entities) {
            if (id.equals(entity.getId())) {
                return entity;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs of later rows shift after removeItem.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        BusinessEntity entity = entities.get(position);
        holder.tvName.setText(entity.getName());
        holder.tvCat.setText(entity.getAddress());
        
        // Values under 1 are shown in meters after truncation, so 0.3456 becomes 345; anything
        // below 0.001 truncates to 0 and gets the nearby text instead.
        if (entity.getDistance()<1.0){ // less than a km
            if((int) (entity.getDistance()*1000.0) >0 ){
                holder.tvDistance.setText(holder.itemView.getContext()
                        .getString(R.string.in) + " " + String.format(Locale.getDefault(),
                        "%d", (int) (entity.getDistance()*1000.0))
                        + " " + holder.itemView.getContext().getString(R.string.meter));
            } else {
                holder.tvDistance.setText(holder.itemView.getContext().getString(R.string.nearby2));

            }
        } else { // more than km
            // Here the value is cast to int, so 2.7 is shown as 2 with the kilometer label.
            holder.tvDistance.setText(holder.itemView.getContext()
                    .getString(R.string.in) + " " + String.format(Locale.getDefault(),
                    "%d", (int) (entity.getDistance()*1.0))
                    + " " + holder.itemView.getContext().getString(R.string.kilometer));
        }

        double score = entity.getScore();
        // A score of exactly 0 shows a dash; others get one decimal with the default locale's
        // separator, so 4.36 shows as 4.4 or 4,4.
        holder.tvRate.setText(score == 0 ? "-" : String.format(Locale.getDefault(), "%.1f", entity.getScore()));

        String topMediaName = "";
        // Both branches load through the same helper and options and differ only in the media
        // name; loading in both also replaces any image the recycled view held for an earlier row.
        if(entity.getTopMedia()!=null ){
            topMediaName = entity.getTopMedia().getMediaName();
            Glide.with(holder.ivLocation)
                    .load(ViewUtils.cdnizeImage(topMediaName))
                    .apply(ViewUtils.getDefaultBusinessOptions())
                    .into(holder.ivLocation);
        }else{
            Glide.with(holder.ivLocation)
                    .load(ViewUtils.cdnizeImage(topMediaName))
                    .apply(ViewUtils.getDefaultBusinessOptions())
                    .into(holder.ivLocation);
        }

        // The lambda captures this position's entity, and rebinding the holder replaces the
        // previous click listener.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(entity);
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_item_suggest, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Removes and notifies only that slot; a position outside the list throws from the ArrayList
     * before any notification.
     */
    public void removeItem(int position) {
        entities.remove(position);
        notifyItemRemoved(position);
    }



    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Inner class whose fields are filled by ButterKnife.bind in the constructor; they must stay
     * visible to this package for the binding class to set them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_location)
        ImageView ivLocation;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_cat)
        TextView tvCat;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_rate)
        TextView tvRate;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BusinessEntity entity);
    }
}
