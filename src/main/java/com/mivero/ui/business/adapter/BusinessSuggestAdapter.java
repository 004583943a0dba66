/*
 * Lists suggested businesses in a RecyclerView, each row showing name, address, a distance phrase,
 * a score and a thumbnail. The public entities list is read directly, so callers must notify the
 * adapter after changing it. Binding builds the distance text from string resources and attaches a
 * fresh click listener to the row each time.
 */
package com.mivero.ui.business.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;

import app.listeners4.ListItemClickListener;
import app.media2.ImageUtils;

import java.util.ArrayList;
import java.util.Locale;

public class BusinessSuggestAdapter extends RecyclerView.Adapter {

    public ArrayList<BusinessEntity> entities = new ArrayList<>();
    public BusinessSuggestAdapter.OnEntityClickListener listener;

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;

        BusinessEntity entity = entities.get(position);

        holder.tvName.setText(entity.getName());
        // tvCat receives the address, not a category.
        holder.tvCat.setText(entity.getAddress());

        // Distances under 1 are shown in meters after multiplying by 1000 and truncating: 0.35
        // shows 350 with the meter string. Below 0.001 the result truncates to 0, and the nearby2
        // text is shown instead.
        if (entity.getDistance() < 1) {
            if (((int) (entity.getDistance() * 1000)) > 0) {
                holder.tvDistance.setText(holder.itemView.getContext().getString(R.string.in) + " " + String.format(Locale.getDefault(), "%d", ((int) (entity.getDistance() * 1000))) + " " + holder.itemView.getContext().getString(R.string.meter));
            } else {
                holder.tvDistance.setText(holder.itemView.getContext().getString(R.string.nearby2));
            }
        } else {
            // From 1 up, the value is truncated to whole kilometers, so 2.8 shows 2.
            holder.tvDistance.setText(holder.itemView.getContext().getString(R.string.in) + " " + String.format(Locale.getDefault(), "%d", (int) (entity.getDistance() * 1)) + " " + holder.itemView.getContext().getString(R.string.kilometer));
        }


        // A score of exactly 0 shows "-". Any other score shows one decimal in the default locale,
        // so 3.46 becomes "3.5".
        holder.tvRate.setText(entity.getScore() == 0 ? "-" : String.format(Locale.getDefault(), "%.1f", entity.getScore()));

        // With no top media the URL is built from an empty name.
        Glide.with(holder.ivLocation).load(ImageUtils.buildUrl((entity.getTopMedia() != null) ? entity.getTopMedia().getMediaName() : "")).apply(ImageUtils.thumbnailOptions()).into(holder.ivLocation);

        holder.itemView.setOnClickListener(new ListItemClickListener(this, entity, 1));

    }

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = n_2.inflate(viewGroup, R.layout.business_item_suggest, viewGroup, false);
        return new MyViewHolder(view);
    }

    public int getItemCount() {
        return this.entities.size();
    }

    /**
     * The id is the position itself, so a row's id changes whenever items shift.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_location)
        public ImageView ivLocation;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_cat)
        public TextView tvCat;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;
        @BindView(R.id.tv_rate)
        public TextView tvRate;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback type for the public listener field.
     */
    public interface OnEntityClickListener {
        void onEntityClick(BusinessEntity entity);
    }
}
