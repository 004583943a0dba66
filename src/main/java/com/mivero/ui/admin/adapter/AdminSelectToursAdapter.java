/*
 * Shows a list of tours as selectable rows, each with a checkbox, name, price, duration, status,
 * dates, leader code and an image. The tours list drives the row count and content, while
 * selectedTours decides which rows appear checked. Every bound row gets a TourSelectListener built
 * from the adapter, its tour, its holder and its layout position. All rows share one view type and
 * one layout, and the holder's bind method fills the row, showing or hiding views according to the
 * tour's values.
 */
package com.mivero.ui.admin.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.BookingOption;

import app.listeners4.TourSelectListener;
import app.media2.ImageUtils;

import java.util.ArrayList;

public class AdminSelectToursAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Backing list read by getItemCount and onBindViewHolder; after changing it from outside, the
     * adapter has to be notified, as clearTours does.
     */
    public ArrayList<TourEntity> tours = new ArrayList<>();
    /**
     * A row is checked when this list contains its tour, compared with TourEntity.equals;
     * clearTours leaves this list untouched.
     */
    public ArrayList<TourEntity> selectedTours = new ArrayList<>();
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        View view = n_2.inflate(parent , R.layout.item_tour_selection_list , parent , false);
        return new MyViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder , int position) {
        ((MyViewHolder) holder).bind(tours.get(position));
    }
    
    @Override
    public int getItemCount() {
        return tours.size();
    }
    
    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, and onCreateViewHolder ignores viewType, so all
        // rows come from one layout.
        return 1;
    }
    
    public void clearTours() {
        tours.clear();
        notifyDataSetChanged();
    }
    
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView (R.id.tv_name) public TextView tvName;
        @BindView (R.id.tv_price) public TextView tvPrice;
        @BindView (R.id.tv_status) public TextView tvStatus;
        @BindView (R.id.tv_duration) public TextView tvDuration;
        @BindView (R.id.tv_currency) public TextView tvCurrency;
        @BindView (R.id.tv_begin_date) public TextView tvBeginDate;
        @BindView (R.id.iv_location) public ImageView ivLocation;
        @BindView (R.id.cb_selected) public CheckBox cbSelected;
        @BindView (R.id.tv_leader_code) public TextView tvLeaderCode;
        @BindView (R.id.tv_leader_code_title) public TextView tvLeaderCodeTitle;
        
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }
        
        /**
         * Any exception from the steps below is printed and swallowed, so the remaining steps for
         * that row are skipped and those views keep what a recycled holder last showed. For
         * example, a price text that parseDouble cannot read stops the row before the image and
         * status are set.
         */
        public void bind(TourEntity tour) {
            try {
                cbSelected.setChecked(selectedTours.contains(tour));
                // The position is read now, at bind time, and stays fixed in this listener until
                // the row is bound again.
                itemView.setOnClickListener(
                        new TourSelectListener(AdminSelectToursAdapter.this , tour , this , getLayoutPosition()));
                tvName.setText(tour.getNamePersian());
                tvLeaderCode.setText(tour.getLeaderIdPersian());
                tvDuration.setText('(' + ImageUtils.formatDuration(tour.getDuration()) + ')');
                // Null, empty and "0" durations hide the view; any other value, say "3", is
                // formatted by ImageUtils.formatDuration and wrapped in parentheses.
                if(tour.getDuration() == null || tour.getDuration().equals("")
                        || tour.getDuration().equals("0")) {
                    tvDuration.setVisibility(View.GONE);
                }
                else {
                    tvDuration.setVisibility(View.VISIBLE);
                    tvDuration.setText('(' + ImageUtils.formatDuration(tour.getDuration()) + ')');
                }
                // An empty or "0" price hides both the amount and the currency; otherwise the text
                // is parsed as a double, so "1500" becomes 1500.0 before formatPrice.
                if(tour.getPrice().equals("") || tour.getPrice().equals("0")) {
                    tvCurrency.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.GONE);
                }
                else {
                    tvCurrency.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText(ImageUtils.formatPrice(Double.parseDouble(tour.getPrice())));
                }
                // The title and the code are shown or hidden together based on getLeaderId, while
                // the shown text comes from getLeaderIdPersian.
                if(tour.getLeaderId() == null || tour.getLeaderId().equals("")) {
                    tvLeaderCodeTitle.setVisibility(View.GONE);
                    tvLeaderCode.setVisibility(View.GONE);
                }
                else {
                    tvLeaderCodeTitle.setVisibility(View.VISIBLE);
                    tvLeaderCode.setVisibility(View.VISIBLE);
                    tvLeaderCode.setText(tour.getLeaderIdPersian());
                }
                com.bumptech.glide.Glide.with(ivLocation).load(tour.getImageUrl())
                        .apply(ImageUtils.tourImageOptions()).into(ivLocation);
                // This runs after the price block, so ENQUIRE hides price and currency even when a
                // price such as "200" made them visible above. INSTANT, and any weight matching
                // none of these options, leave the status hidden.
                if(tour.getBookingOption() == BookingOption.ENQUIRE.getWeight()) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.GONE);
                    tvCurrency.setVisibility(View.GONE);
                    tvStatus.setText(R.string.expired);
                }
                else if(tour.getBookingOption() == BookingOption.INSTANT.getWeight()) {
                    tvStatus.setVisibility(View.GONE);
                    tvStatus.setText(R.string.active);
                }
                else if(tour.getBookingOption() == BookingOption.DISCOUNT.getWeight()) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(R.string.off_tour);
                }
                else if(tour.getBookingOption() == BookingOption.LIMITED.getWeight()) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(R.string.limited);
                }
                else if(tour.getBookingOption() == BookingOption.SOLD_OUT.getWeight()) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(R.string.sold_out);
                }
                else {
                    tvStatus.setVisibility(View.GONE);
                }
                if(tour.getBeginAndEndDate().equals("")) {
                    tvBeginDate.setVisibility(View.GONE);
                }
                else {
                    tvBeginDate.setText(tour.getBeginAndEndDate());
                    tvBeginDate.setVisibility(View.VISIBLE);
                }
            }catch(Exception e) {
                e.printStackTrace();
            }
        }
    }
}
