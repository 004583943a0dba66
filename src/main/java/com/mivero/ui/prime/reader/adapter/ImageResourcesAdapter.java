/*
 * Shows one row per topic, holding the topic name, a nested RecyclerView of its resources and an
 * empty label for topics without any. Each bind builds a fresh ImageResourceAdapter, fills it from
 * the topic and hands it this adapter's listener. Topics are appended through addExisting.
 */
package com.mivero.ui.prime.reader.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.BookResourcesEntity;

import app.callbacks.EntityQueryCallback;

import java.util.ArrayList;

public class ImageResourcesAdapter extends RecyclerView.Adapter {

    public ArrayList<BookResourcesEntity> entities = new ArrayList<>();
    public EntityQueryCallback listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = n_2.inflate(viewGroup, R.layout.item_book_resources, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        MyViewHolder holder = (MyViewHolder) viewHolder;
        final BookResourcesEntity entity = entities.get(position);

        holder.tvName.setText(entity.getTopic().getName());

        // A fresh child adapter on every bind means a recycled row never keeps the previous
        // topic's resources; setAdapter swaps it in.
        final ImageResourceAdapter adapter = new ImageResourceAdapter();
        holder.rvResource.setAdapter(adapter);
        adapter.addResources(entity.getResources());

        // getResources() must not be null here, because addResources ignores null but size() does
        // not; with 0 resources the empty label shows, and with 4 it is gone.
        int size = entity.getResources().size();
        holder.tvEmpty.setVisibility(size == 0 ? View.VISIBLE : View.GONE);

        // The listener is copied at bind time, so a later change to this adapter's listener
        // reaches only rows bound after that change.
        adapter.listener = listener;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    /** Appends the given topics after the current rows. */
    public void addExisting(ArrayList<BookResourcesEntity> list) {
        // With 2 topics and 3 added, positions 2 to 4 are reported as inserted; a null list throws
        // from addAll.
        int start = entities.size();
        entities.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_empty)
        public TextView tvEmpty;
        @BindView(R.id.rv_resource)
        public RecyclerView rvResource;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
