/*
 * Shows the businesses of a collection in an admin list. Rows come from places, which addPlaces
 * appends to. Binding fills the name and top media image and attaches a DispatchClickListener to
 * the row. A tap on the remove label reports the business id, row position and BUSINESS type to
 * placeActions, which must be set before such a tap.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CollectionBusinessEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;

import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;

import app.media2.ImageUtils;

import app.ui.listeners4.DispatchClickListener;

import java.util.ArrayList;

public class AdminCollectionPlaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public CollectionItemChangeCallback placeActions;
    public EntityQueryCallback placeListener;
    /**
     * Indexed directly by row position in binding and in remove clicks.
     */
    public ArrayList<CollectionBusinessEntity> places = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder viewHolder = (MyViewHolder) holder;
        BusinessEntity business = places.get(position).getBusiness();

        viewHolder.tvName.setText(business.getName());
        Glide.with(viewHolder.ivLocation)
                .load(ImageUtils.getMediaUrl(business.getTopMedia().getMediaName()))
                .apply(ImageUtils.getPlaceOptions())
                .into(viewHolder.ivLocation);

        // set listener
        viewHolder.itemView.setOnClickListener(
                new DispatchClickListener(this, business, position, 0)
        );

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_admin_collection_place, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    /**
     * Inner so the remove handler can read places and placeActions.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_location)
        public ImageView ivLocation;
        @BindView(R.id.tv_name)
        public TextView tvName;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tv_remove)
        public void onRemoveClick(){
            int position = getAdapterPosition();
            // A holder no longer tied to a position, such as one being removed, yields NO_POSITION
            // and the tap is dropped.
            if (position == RecyclerView.NO_POSITION)
                return;
            placeActions.onCollectionItemChanged(
                    places.get(position).getBusiness().getId(),
                    position,
                    CollectionItemType.BUSINESS);
        }
    }

    /**
     * A null batch is ignored, and an empty one adds nothing and announces an empty range.
     * Example: 2 added to 4 shown marks positions 4 and 5 as new.
     */
    public void addPlaces(ArrayList<CollectionBusinessEntity> businesses){
        if(businesses == null)
            return;

        int position = places.size();
        this.places.addAll(businesses);
        notifyItemRangeInserted(position, businesses.size());
    }

}
