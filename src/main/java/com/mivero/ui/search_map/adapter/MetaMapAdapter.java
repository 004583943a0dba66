/*
 * Recycler adapter for meta tags: selected tags use the item_fav_cat layout and their on image,
 * unselected ones the deactive layout and their off image. Row taps go to a MetaTagClickListener
 * built with this adapter, the position and the tag. Callers fill tags directly and must notify
 * the adapter.
 */
package com.mivero.ui.search_map.adapter;

import android.app.Activity;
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
import com.mivero.domainv2.entities.common.MetaTagEntity;

import app.media2.ImageUtils;
import app.search.map.MetaTagClickListener;

import java.util.ArrayList;

public class MetaMapAdapter extends RecyclerView.Adapter {

    public ArrayList<MetaTagEntity> tags = new ArrayList<>();
    public int defaultViewType = 0;

    public OnMetaTagSelectListener selectListener;

    /**
     * The activity argument is not kept.
     */
    public MetaMapAdapter(Activity context) {
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MetaMapAdapter.MyViewHolder viewHolder;
        // getItemViewType only returns 0 or 1; the default branch falls back to the selected
        // layout for any other value.
        switch (viewType) {
            case 0:
                View view = n_2.inflate(parent, R.layout.item_fav_cat, parent, false);
                viewHolder = new MetaMapAdapter.MyViewHolder(view);
                break;
            case 1:
                View itemView = n_2.inflate(parent, R.layout.item_fav_cat_deactive, parent, false);
                viewHolder = new MetaMapAdapter.MyViewHolder(itemView);
                break;
            default:
                View viewDefault = n_2.inflate(parent, R.layout.item_fav_cat, parent, false);
                viewHolder = new MetaMapAdapter.MyViewHolder(viewDefault);
                break;
        }


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;

        MetaTagEntity entity = tags.get(position);
        holder.tvText.setText(entity.getLocalName());
        // A tag with a null id gets the bundled nearby drawable instead of a loaded image, the on
        // or off variant matching its selection.
        if (entity.getSelected()) {
            if (entity.getId() != null) {
                Glide.with(holder.ivIcon).load(ImageUtils.mediaUrl(entity.getImage())).apply(ImageUtils.iconOptions()).
                        into(holder.ivIcon);
            } else {
                holder.ivIcon.setImageResource(R.drawable.ic_nearby);
            }

        } else {
            if (entity.getId() != null) {
                Glide.with(holder.ivIcon).load(ImageUtils.mediaUrl(entity.getImageOff())).apply(ImageUtils.iconOptions()).
                        into(holder.ivIcon);
            } else {
                holder.ivIcon.setImageResource(R.drawable.ic_nearby_off);
            }
        }
        // The position is captured at bind time, so it is only right until the list changes and
        // the row is rebound.
        holder.itemView.setOnClickListener(new MetaTagClickListener(this, position, entity));
    }

    @Override
    public int getItemViewType(int position) {
        // Selection decides the view type, so changing a tag's selected flag and notifying its
        // item makes RecyclerView bind it in a holder with the other layout.
        return tags.get(position).getSelected() ? 0 : 1;
    }

    public interface OnMetaTagSelectListener {
        void onTagSelected(MetaTagEntity entity);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_main)
        public View llMain;
        @BindView(R.id.iv_icon)
        public ImageView ivIcon;
        @BindView(R.id.tv_text)
        public TextView tvText;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
