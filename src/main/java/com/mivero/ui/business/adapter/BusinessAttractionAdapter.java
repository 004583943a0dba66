/*
 * Feeds a RecyclerView with rows for a growing list of BusinessEntity items. addItems appends with
 * a range-insert notice, removeItem and clear drop entries, and getItem finds one by index or by
 * id. Each bind shows the name, address, a distance label, a truncated score and an image loaded
 * through Glide. Tapping a row passes its entity to the listener set through
 * setOnItemClickListener.
 */
package com.mivero.ui.business.adapter;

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

public class BusinessAttractionAdapter extends RecyclerView.Adapter<BusinessAttractionAdapter.MyViewHolder> {

    /**
     * Must be set before any row is tapped, because the row click handler calls it with no null
     * check.
     */
    private OnItemClickListener onItemClickListener;
    private ArrayList<BusinessEntity> entities = new ArrayList<>();

    /**
     * A null list is ignored. The insert notice starts at the old size, so 5 existing plus 3 new
     * entries reports positions 5 to 7.
     */
    public void addItems(ArrayList<BusinessEntity> businessEntities) {

        if (businessEntities == null)
            return;
        int total = entities.size();
        entities.addAll(businessEntities);

        notifyItemRangeInserted(total, businessEntities.size());
    }

    public void clear() {
        entities.clear();
        notifyDataSetChanged();
    }

    public BusinessEntity getItem(int pos) {
        return entities.get(pos);
    }

    /**
     * Linear scan that returns the first entry with an equal id, or null if none matches.
     * businessId must not be null, because equals is called on it.
     */
    public BusinessEntity getItem(String businessId) {

        for (BusinessEntity business : entities) {
            if (businessId.equals(business.getId()))
                return business;
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        BusinessEntity entity = entities.get(position);

        holder.tvName.setText(entity.getName());
        holder.tvCat.setText(entity.getAddress());


        // Distance is taken to be in kilometres. Below 1 it is shown in whole metres, so 0.35
        // gives 350. Below 0.001 it truncates to 0, and the nearby text is shown instead. From 1
        // upward it is truncated to whole kilometres, so 2.7 gives 2.
        if (entity.getDistance() < 1) {
            if ((int) (entity.getDistance() * 1000) > 0) {
                holder.tvDistance.setText(holder.itemView.getContext().getString(R.string.in) + " " + String.format(Locale.getDefault(), "%d", (int) (entity.getDistance() * 1000)) + " " +
                        holder.itemView.getContext().getString(R.string.meter));
            } else {
                holder.tvDistance.setText(holder.itemView.getContext().getString(R.string.nearby2));
            }
        } else {
            holder.tvDistance.setText(holder.itemView.getContext().getString(R.string.in) + " " + String.format(Locale.getDefault(), "%d", (int) (entity.getDistance() * 1)) + " " +
                    holder.itemView.getContext().getString(R.string.kilometer));
        }


        // "%f" prints six decimals, and the first three characters are kept, so 4.56 becomes
        // "4.560000" and then "4.5". This truncates rather than rounds, and the separator follows
        // the default locale.
        String rate = String.format(Locale.getDefault(), "%f", entity.getScore());
        holder.tvRate.setText(String.format(Locale.getDefault(), "%s", rate.substring(0, 3)));

        Glide.with(holder.ivLocation).load(entity.getDefaultImage()).apply(ViewUtils.getBusinessOptions()).into(holder.ivLocation);

        // The lambda captures this bind's entity, so a recycled holder always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener(view -> {
            onItemClickListener.onItemClick(entity);
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching keeps the parent's layout params and
        // leaves attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sub_attraction_list, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * position must be a valid index, or ArrayList throws before any notification is sent.
     */
    public void removeItem(int position) {
        entities.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(BusinessEntity businessEntity);
    }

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
            // Fills the @BindView fields through the matching view binding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
