/*
 * Lists regions as one tappable label per row. The row whose position equals selectedPosition gets
 * a blue background and white text, and every other row gets the cancel background and black text.
 * Each label's click goes to a PositionClickListener built from the adapter, the row's position
 * and 0.
 */
package com.mivero.ui.admin.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.RegionEntity;

import app.listeners4.PositionClickListener;

import java.util.ArrayList;

public class AdminStatesAdapter extends RecyclerView.Adapter {
    public ArrayList<RegionEntity> regions = new ArrayList<>();
    /**
     * -1 matches no row, so nothing is highlighted until a position is stored here. After changing
     * it, the affected rows must be rebound for their colours to update.
     */
    public int selectedPosition = -1;
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        View view = n_2.inflate(parent , R.layout.item_region_item , parent , false);
        return new MyViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder , int position) {
        MyViewHolder currentHolder = (MyViewHolder) holder;
        RegionEntity currentRegion = regions.get(position);
        currentHolder.tvRegion.setText(currentRegion.getLocalName());
        // Both branches set background and text colour, so a recycled holder does not keep the
        // previous row's highlight.
        if(position == selectedPosition) {
            currentHolder.tvRegion.setBackgroundResource(R.drawable.button_back_blue);
            currentHolder.tvRegion.setTextColor(
                    currentHolder.tvRegion.getContext().getResources().getColor(R.color.color_white));
        }
        else {
            currentHolder.tvRegion.setBackgroundResource(R.drawable.button_back_cancel);
            currentHolder.tvRegion.setTextColor(
                    currentHolder.tvRegion.getContext().getResources().getColor(R.color.color_black));
        }
        currentHolder.tvRegion.setOnClickListener(new PositionClickListener(this , position , 0));
    }
    
    @Override
    public int getItemCount() {
        return regions.size();
    }
    
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView (R.id.tv_region) public TextView tvRegion;
        
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }
    }
}
