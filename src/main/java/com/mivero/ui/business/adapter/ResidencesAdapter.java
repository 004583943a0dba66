/*
 * Lists residences in a RecyclerView, showing each one's name, a price with the toman suffix and
 * an image. The public entities list is read directly, so changes need an explicit notify by the
 * caller. Each bind attaches a MediaItemClickListener built from this adapter, the entity, the
 * bound position and 1.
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

import app.callbacks.EntityQueryCallback;

import app.business.menu.MediaItemClickListener;
import app.media2.ImageUtils;

import java.util.ArrayList;

public class ResidencesAdapter extends RecyclerView.Adapter {

    public ArrayList<BusinessEntity> entities = new ArrayList<>();
    public EntityQueryCallback listener;

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;

        BusinessEntity entity = entities.get(position);

        holder.tvName.setText(entity.getName());

        // An empty price clears the text, so a recycled row shows no price; a
        // non-numeric one makes parseDouble throw.
        if(!entity.getPrice().equals("")){
            // A price string "2500000" is parsed to 2500000.0 and then formatted, followed by a
            // space and the toman string.
            holder.tvPrice.setText(ImageUtils.formatPrice(Double.parseDouble(entity.getPrice())) + " " + holder.tvPrice.getContext().getString(R.string.toman));
        } else {
            holder.tvPrice.setText("");
        }

        // A missing top media loads from a URL built on an empty name.
        Glide.with(holder.ivLocation).load(ImageUtils.buildUrl((entity.getTopMedia() != null) ? entity.getTopMedia().getMediaName() : "")).apply(ImageUtils.requestOptions()).into(holder.ivLocation);

        // The position is captured at bind time, so it goes stale if rows move without being
        // rebound.
        holder.itemView.setOnClickListener(new MediaItemClickListener(this, entity, position, 1));

    }

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = n_2.inflate(viewGroup, R.layout.item_residence_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    public int getItemCount() {
        return this.entities.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_location)
        public ImageView ivLocation;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_price)
        public TextView tvPrice;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
