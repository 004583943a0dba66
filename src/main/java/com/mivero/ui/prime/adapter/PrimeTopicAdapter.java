/*
 * Shows topics as a numbered list, each row with the topic name and its index, and makes every row
 * clickable through PrimeTopicClickListener. addItems appends rows, skips null lists and notifies
 * only the inserted range.
 */
package com.mivero.ui.prime.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.TopicEntity;

import app.callbacks.EntityQueryCallback;
import app.media.pager.PrimeTopicClickListener;

import java.util.ArrayList;
import java.util.Locale;

public class PrimeTopicAdapter extends RecyclerView.Adapter {

    public EntityQueryCallback listener;

    public ArrayList<TopicEntity> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;
        final TopicEntity topicEntity = items.get(position);

        holder.tvTopic.setText(topicEntity.getName());
        // Formatting with the default locale prints the index in that locale's digits, so 12 may
        // appear in a non-Latin numeral set; the index is the entity's own value, not the row
        // position.
        holder.tvIndex.setText(String.format(Locale.getDefault(), "%d", topicEntity.getIndex()));

        // Passes the bind-time position and a constant 1; addItems only appends, so it does not
        // shift earlier positions.
        holder.itemView.setOnClickListener(new PrimeTopicClickListener(this, position, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic, parent, false);
        return new MyViewHolder(view);
    }

    public void addItems(ArrayList<TopicEntity> list) {

        if (list == null)
            return;

        // Size is taken before the append so the notified range starts at the first new row: for 3
        // items plus 2, that is positions 3 and 4.
        int size = items.size();
        items.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_topic)
        public TextView tvTopic;

        @BindView(R.id.tv_index)
        public TextView tvIndex;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
