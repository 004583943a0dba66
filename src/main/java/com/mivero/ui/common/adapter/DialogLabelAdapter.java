/*
 * Lists labels as hashtag-style rows, shows a check mark on each label whose selected flag is set
 * and, on request, collects the ids of those labels. Each row gets an ItemClickListener built from
 * the adapter, the label, its position at bind time and the constant 0. Selection is read from the
 * LabelEntity objects themselves, so the adapter keeps no selection state of its own.
 */
package com.mivero.ui.common.adapter;

import app.social.action.Utils;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.LabelEntity;

import app.media.pager.ItemClickListener;

import java.util.ArrayList;

public class DialogLabelAdapter extends RecyclerView.Adapter {

    public ArrayList<LabelEntity> labels = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = n_2
                .inflate(parent, R.layout.item_label, parent, false);
        return new DialogLabelAdapter.MyViewHolder(view);
    }

    @Override @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DialogLabelAdapter.MyViewHolder holder = (DialogLabelAdapter.MyViewHolder) viewHolder;
        LabelEntity label = labels.get(position);
        // The label's name is appended after a leading "#" through Utils.newBuilder.
        holder.tvText.setText(Utils.newBuilder("#").append(label.getName()).toString());
        // Both visibilities are set because a recycled holder may still show the check from a
        // previous label.
        if (label.getSelected()) {
            holder.tvCheck.setVisibility(View.VISIBLE);
        } else {
            holder.tvCheck.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new ItemClickListener(this, label, position, 0));
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    public ArrayList<Integer> getSelectedIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        // Ids come out in list order: for labels 4 (selected), 7 and 9 (selected) the result is
        // [4, 9], and the result is an empty list when none are selected.
        for (LabelEntity item : labels) {
            if (item.getSelected()) {
                ids.add(item.getId());
            }
        }
        return ids;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text) public TextView tvText;
        @BindView(R.id.tv_check) public TextView tvCheck;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
