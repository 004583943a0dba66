/*
 * Lists the tours of a collection for an admin screen, each with name, price, image, a booking
 * status label and a remove control. The adapter owns the tours list. addTours appends to it and
 * announces the inserted range, clearTours empties it and redraws, and getTours unwraps the
 * entries into a new list of TourEntity. Each bind wires the remove text to removeListener and the
 * whole row to tourListener, both keyed by the tour's post id string. Both listeners are called
 * without a null check.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CollectionTourEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.BookingOption;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;

import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;

import app.media2.ImageUtils;

import java.util.ArrayList;

public class CollectionToursAdapter extends RecyclerView.Adapter {

    public ArrayList<CollectionTourEntity> tours = new ArrayList<>();
    public CollectionItemChangeCallback removeListener;
    public EntityQueryCallback tourListener;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = n_2.inflate(parent, R.layout.item_tour_admin_collection, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myHolder = (MyViewHolder) holder;
        // tour is final, so the click lambdas below keep this entry's data for as long as the
        // holder shows it.
        final TourEntity tour = tours.get(myHolder.getLayoutPosition()).getTour();

        myHolder.tvName.setText(tour.getNamePersian());
        // The price arrives as a string, is parsed as a double, formatted by
        // ImageUtils.formatPrice and suffixed with " T". A price that is not a number makes
        // parseDouble throw NumberFormatException during binding.
        myHolder.tvPrice.setText(ImageUtils.formatPrice(Double.parseDouble(tour.getPrice())) + " T");

        Glide.with(myHolder.ivLocation).load(tour.getImageUrl()).apply(ImageUtils.imageOptions()).into(myHolder.ivLocation);

        // The listener is replaced on every bind, so a recycled holder reports the tour it shows
        // now; the position is read at click time.
        myHolder.tvRemove.setOnClickListener(v -> removeListener.onCollectionItemChanged(tour.getStrWpPostId(), myHolder.getLayoutPosition(), CollectionItemType.TOUR));

        // An ENQUIRE booking option is shown as expired.
        if (tour.getBookingOption() == BookingOption.ENQUIRE.getWeight()) {
            // Each matched booking weight sets visibility, text and color together, because a
            // recycled holder keeps whatever the previous tour set. The final else hides the label
            // for any other weight.
            myHolder.tvStatus.setVisibility(View.VISIBLE);
            myHolder.tvStatus.setText(R.string.expired);
            myHolder.tvStatus.setBackgroundColor(myHolder.itemView.getContext().getResources().getColor(R.color.red));
        } else if (tour.getBookingOption() == BookingOption.INSTANT.getWeight()) {
            myHolder.tvStatus.setVisibility(View.VISIBLE);
            myHolder.tvStatus.setText(R.string.active);
            myHolder.tvStatus.setBackgroundColor(myHolder.itemView.getContext().getResources().getColor(R.color.main_blue));
        } else if (tour.getBookingOption() == BookingOption.DISCOUNT.getWeight()) {
            myHolder.tvStatus.setVisibility(View.VISIBLE);
            myHolder.tvStatus.setText(R.string.off_tour);
            myHolder.tvStatus.setBackgroundColor(myHolder.itemView.getContext().getResources().getColor(R.color.color3));
        } else if (tour.getBookingOption() == BookingOption.LIMITED.getWeight()) {
            myHolder.tvStatus.setVisibility(View.VISIBLE);
            myHolder.tvStatus.setText(R.string.limited);
            myHolder.tvStatus.setBackgroundColor(myHolder.itemView.getContext().getResources().getColor(R.color.yellow));
        } else if (tour.getBookingOption() == BookingOption.SOLD_OUT.getWeight()) {
            myHolder.tvStatus.setVisibility(View.VISIBLE);
            myHolder.tvStatus.setText(R.string.sold_out);
            myHolder.tvStatus.setBackgroundColor(myHolder.itemView.getContext().getResources().getColor(R.color.red));
        } else
            myHolder.tvStatus.setVisibility(View.GONE);


        // A row tap queries the tour by post id, passing the holder's layout position as it stands
        // when tapped.
        myHolder.itemView.setOnClickListener(v -> tourListener.onEntityQueried(EntityType.TOUR, tour.getStrWpPostId(), myHolder.getLayoutPosition()));
    }

    public void addTours(ArrayList<CollectionTourEntity> tours) {
        if (tours == null)
            return;
        // With 5 tours held and 3 added, start is 5 and rows 5 to 7 are announced. An empty list
        // still passes through, as a zero-count insert.
        int start = this.tours.size();
        this.tours.addAll(tours);
        notifyItemRangeInserted(start, tours.size());
    }

    /**
     * Builds a fresh list, so the caller can change it without touching the adapter's entries; the
     * TourEntity objects themselves are shared.
     */
    public ArrayList<TourEntity> getTours() {
        ArrayList<TourEntity> tours = new ArrayList<>();
        for (CollectionTourEntity t : this.tours)
            tours.add(t.getTour());
        return tours;
    }

    public void clearTours() {
        // A full refresh is needed because no removed range is reported, so every visible row is
        // dropped.
        this.tours.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tours.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_location)
        public ImageView ivLocation;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_status)
        public TextView tvStatus;
        @BindView(R.id.tv_remove)
        public TextView tvRemove;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
