/*
 * Lists places as rows of name and address, with an info icon shown only for places that have an
 * id. Callers fill the public places list. Each bind reads the entry at its position and, when the
 * icon is shown, attaches a PlacesClickListener that holds this adapter and that position.
 */
package com.mivero.ui.add_business.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;

import java.util.ArrayList;

import app.listeners2.PlacesClickListener;

public class PlacesAdapter extends RecyclerView.Adapter<PlacesAdapter.MyViewHolder> {

    public ArrayList<BusinessEntity> places = new ArrayList<>();
    public PlaceClickListener listener = null;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_place_picker, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        BusinessEntity place = places.get(position);
        holder.tvName.setText(place.getName());
        holder.tvAddress.setText(place.getAddress());
        // A place with a null id gets an INVISIBLE icon, which keeps its space so that name and
        // address line up with rows that show the icon.
        if (place.getId() != null) {
            holder.ivInfo.setVisibility(View.VISIBLE);
            // The position is fixed at bind time, so the listener reports the index the row had
            // when it was last bound.
            holder.ivInfo.setOnClickListener(new PlacesClickListener(this, position));
        } else
            holder.ivInfo.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public interface PlaceClickListener {
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_address)
        public TextView tvAddress;
        @BindView(R.id.iv_info)
        public ImageView ivInfo;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
