/*
 * Shows journey labels as simple text rows. The public labels list is the only state: getItemCount
 * returns its size, and each bind writes the text of the label at that position. Every row uses a
 * single layout and holder class, so view types are not used.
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
import com.mivero.domainv2.entities.common.LabelEntity;

import java.util.ArrayList;

public class JourneyLabelsAdapter extends RecyclerView.Adapter {

    /**
     * Set up empty by the constructor. Callers change it directly and must notify the adapter
     * themselves, since no method here does so.
     */
    public ArrayList<LabelEntity> labels;

    public JourneyLabelsAdapter() {
        this.labels = new ArrayList<>();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag)
        public TextView tvTags;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = n_2.inflate(parent, R.layout.journey_item_label, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;

        // Position indexes straight into labels, so the list must not shrink without a matching
        // notify.
        final LabelEntity labelEntity = labels.get(position);
        viewHolder.tvTags.setText(labelEntity.getText());
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }
}
