/*
 * Recycler adapter for business suggestions on the map: each row shows name, address, a distance
 * label, a vote count, a thumbnail and a rating bar, all taken from the entity at its position in
 * entities. Whole-row taps go to ActionClickListener, while the route and rate views call back
 * through routeListener and rateListener, which are optional and looked up on each tap. Callers
 * fill entities directly and must notify the adapter themselves, except through clearEntities.
 */
package com.mivero.ui.search_map.adapter;

import app.listeners.ActionClickListener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;

import app.media2.ImageUtils;

import java.util.ArrayList;
import java.util.Locale;

public class MapSuggestAdapter extends RecyclerView.Adapter {

    public ArrayList<BusinessEntity> entities = new ArrayList<>();
    public int defaultViewType = 1;
    public OnRateListener rateListener;
    public OnRouteListener routeListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View list = n_2.inflate(parent, R.layout.map_item_suggest, parent, false);
        return new MyViewHolder(list);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        BusinessEntity entity = entities.get(position);
        myViewHolder.tvName.setText(entity.getName());
        myViewHolder.tvCat.setText(entity.getAddress());
        String distance;
        // Distances below 1.0 are shown in meters after multiplying by 1000 and truncating, so
        // 0.4567 gives 456 meters; if that truncates to 0, as 0.0004 does, the nearby text is
        // shown instead. From 1.0 up the value is truncated and labeled kilometers, so 3.9 gives
        // 3.
        if (entity.getDistance() < 1.0) {
            if (((int) (entity.getDistance() * 1000.0)) > 0) {
                int dis = (int) (entity.getDistance() * 1000.0);
                distance = holder.itemView.getContext().getString(R.string.in) + " " + String.format(Locale.getDefault(), "%d", dis) + " " + holder.itemView.getContext().getString(R.string.meter);
                myViewHolder.tvDistance.setText(distance);
            } else {
                myViewHolder.tvDistance.setText(holder.itemView.getContext().getString(R.string.nearby2));
            }
        } else {
            int dis = (int) (entity.getDistance() * 1.0);
            distance = holder.itemView.getContext().getString(R.string.in) + " " + String.format(Locale.getDefault(), "%d", dis) + " " + holder.itemView.getContext().getString(R.string.kilometer);
            myViewHolder.tvDistance.setText(distance);
        }
        // With no scores a fixed literal is shown; otherwise the vote string is formatted with the
        // count.
        if (entity.getScoreCount() == 0)
            myViewHolder.tvRate.setText("بدون نظر");
        else
            myViewHolder.tvRate.setText(holder.itemView.getContext().getString(R.string.vote,entity.getScoreCount()));
        String imageUri;
        // Without a top media item an empty media name is passed to mediaUrl, so the thumbnail
        // request still runs with thumbnailOptions.
        if (entity.getTopMedia() != null) {
            imageUri = (entity.getTopMedia().getMediaName());
            Glide.with(myViewHolder.ivLocation).load(ImageUtils.mediaUrl(imageUri)).apply(ImageUtils.thumbnailOptions()).
                    into(myViewHolder.ivLocation);
        } else {
            imageUri = ("");
            Glide.with(myViewHolder.ivLocation).load(ImageUtils.mediaUrl(imageUri)).apply(ImageUtils.thumbnailOptions()).
                    into(myViewHolder.ivLocation);
        }

        // A new listener is set on every bind, so a recycled row reports its current entity.
        holder.itemView.setOnClickListener(new ActionClickListener(this, entity, 7));

        myViewHolder.rbRate.setRating((float) (entity.getScore() * 1.0));
        // Not marked as an indicator, so the rating bar accepts touch input; it is kept out of
        // focus navigation.
        myViewHolder.rbRate.setIsIndicator(false);
        myViewHolder.rbRate.setFocusable(false);

    }

    @Override
    public int getItemCount() {

        return entities.size();

    }

    /**
     * Ids are just positions, so an entity's id changes whenever items before it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return  position;
    }

    public void clearEntities() {
        entities.clear();
        notifyDataSetChanged();
    }

    public interface OnRateListener {
        void onRateSelected(BusinessEntity entity);
    }

    public interface OnRouteListener {
        void onRouteSelected(BusinessEntity entity);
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
        @BindView(R.id.rb_rate)
        public RatingBar rbRate;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.cd_route)
        public void onRouteClick() {
            // The position is read at tap time and checked against NO_POSITION, which covers rows
            // removed or not yet laid out; a null listener ignores the tap.
            if (routeListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) routeListener.onRouteSelected(entities.get(getAdapterPosition()));
        }

        @OnClick(R.id.view_no_action)
        public void onRateClick() {
            if (rateListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) rateListener.onRateSelected(entities.get(getAdapterPosition()));
        }
    }
}
