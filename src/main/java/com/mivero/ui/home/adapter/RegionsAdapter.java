/*
 * Lists regions by local name in a RecyclerView and reports a tapped row to selectListener. The
 * list passed to the constructor is kept as the backing list, so the row count follows changes to
 * it, and callers changing it must notify the adapter themselves. Rows are inflated from
 * item_region and bound by ButterKnife in each holder.
 */
package com.mivero.ui.home.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.RegionEntity;

import java.util.ArrayList;

public class RegionsAdapter extends RecyclerView.Adapter {
    public ArrayList<RegionEntity> regions;
    /**
     * Set after construction; while it is null, taps are ignored.
     */
    public RegionsAdapter.RegionSelectListener selectListener;

    public RegionsAdapter(ArrayList<RegionEntity> regions) {
        this.regions = regions;

    }

    public interface RegionSelectListener {
        void onRegionSelected(RegionEntity entity, int position);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only MyViewHolder is ever created, so the cast holds.
        MyViewHolder viewHolder = (MyViewHolder) holder;
        RegionEntity region = regions.get(position);
        viewHolder.tvName.setText(region.getLocalName());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = n_2.inflate(parent, R.layout.item_region, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;

        /**
         * Reads the adapter position on every tap and ignores a tap on a row that is no longer
         * in the list.
         */
        @OnClick(R.id.ll_main)
        public void onItemClick() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || position >= regions.size()) {
                return;
            }
            RegionEntity e = regions.get(position);
            if (selectListener != null) {
                // The listener receives the adapter position, which is the index into regions
                // checked above.
                selectListener.onRegionSelected(e, position);
            }
        }

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds tvName and the ll_main click to onItemClick through the generated view
            // binding.
            ButterKnife.bind(this, itemView);

        }
    }
}
