/*
 * Lists collections in a dialog and highlights at most one of them, the row whose index equals
 * selectedPosition. Rows can be clicked in two ways: tvName gets a MediaItemClickListener that
 * holds the position from bind time, and the ll_main view calls onItemClick, which reports the
 * collection at the holder's current position to collectionListener. Items are appended in batches
 * with addCollections and removed all together with clearCollections.
 */
package com.mivero.ui.common.adapter;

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
import com.mivero.domainv2.entities.common.CollectionEntity;

import app.business.menu.MediaItemClickListener;

import java.util.ArrayList;

public class DialogCollectionsAdapter extends RecyclerView.Adapter {

    public ArrayList<CollectionEntity> collections = new ArrayList<>();
    public OnCollectionClickListener collectionListener;
    /**
     * Index of the highlighted row, or -1 for none; no list index is -1, so then no row is
     * highlighted.
     */
    public int selectedPosition = -1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = n_2
                .inflate(parent, R.layout.item_add_collection, parent, false);
        return new DialogCollectionsAdapter.MyViewHolder(view);
    }

    @Override @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DialogCollectionsAdapter.MyViewHolder holder = (DialogCollectionsAdapter.MyViewHolder) viewHolder;
        CollectionEntity collection = collections.get(position);
        holder.tvName.setText(collection.getTitle());
        // Both branches set the background and the text color, because a recycled holder may still
        // show the highlight from its last row.
        if (position == selectedPosition) {
            holder.tvName.setBackgroundResource(R.drawable.button_back_blue2);
            holder.tvName.setTextColor(holder.tvName.getContext().getResources().getColor(R.color.color_white));
        } else {
            holder.tvName.setBackgroundColor(holder.tvName.getContext().getResources().getColor(R.color.color_white));
            holder.tvName.setTextColor(holder.tvName.getContext().getResources().getColor(R.color.checkin_text));
        }
        holder.tvName.setOnClickListener(new MediaItemClickListener(this, collection, position, 2));
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name) public TextView tvName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.ll_main)
        public void onItemClick() {
            // getAdapterPosition is -1 while a layout is pending, so the click is ignored then.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            CollectionEntity collection = collections.get(getAdapterPosition());
            // With a null listener the click does nothing.
            if (collectionListener != null) {
                collectionListener.onCollectionClick(collection, getAdapterPosition());
            }
        }
    }

    public void addCollections(ArrayList<CollectionEntity> collections) {
        if (collections.size() == 0) return;
        // The old size is the first new index: with 3 items and 2 added, rows 3 and 4 are reported
        // as inserted; an empty batch has already returned without any notification.
        int index = this.collections.size();
        this.collections.addAll(collections);
        notifyItemRangeInserted(index, collections.size());
    }

    public void clearCollections() {
        if (collections.size() == 0) return;
        collections.clear();
        notifyDataSetChanged();
    }

    public void deselectItem(int adapterPosition) {
        // Only the given row is rebound, so the caller must pass the row that was highlighted for
        // its highlight to clear.
        selectedPosition = -1;
        notifyItemChanged(adapterPosition);
    }

    public interface OnCollectionClickListener {
        void onCollectionClick(CollectionEntity collection, int position);
    }
}
