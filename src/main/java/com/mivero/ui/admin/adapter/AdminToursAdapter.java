/*
 * Lists tours in rows that show a title and the operator's username. Each row gets an
 * ActionClickListener built from the adapter, the row's tour and 0, and the tours list supplies
 * both the row count and the content.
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
import com.mivero.domainv2.entities.common.TourEntity;

import app.listeners4.ActionClickListener;

import java.util.ArrayList;

public class AdminToursAdapter extends RecyclerView.Adapter {
    
    public OnTourClickListener listener;
    public ArrayList<TourEntity> tours = new ArrayList<>();
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        View mainView = n_2.inflate(parent , R.layout.item_broadcast_tour , parent , false);
        return new MyViewHolder(mainView);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder , int position) {
        ((MyViewHolder) holder).bind(tours.get(position));
    }
    
    @Override
    public int getItemCount() {
        return tours.size();
    }
    
    public interface OnTourClickListener {
    }
    
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView (R.id.tv_title) public TextView tvTitle;
        @BindView (R.id.tv_operator) public TextView tvOperator;
        
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }
        
        public void bind(TourEntity tour) {
            // getOperator must return non-null here, because nothing catches the failure, so a
            // tour without an operator makes binding throw.
            tvOperator.setText(tour.getOperator().getUsername());
            tvTitle.setText(tour.getTitle());
            // A new listener replaces the previous one each time a recycled row is bound, so a
            // click refers to the tour the row currently shows.
            itemView.setOnClickListener(new ActionClickListener(AdminToursAdapter.this , tour , 0));
        }
    }
}
