/*
 * Shows labels as selectable chips in a RecyclerView, drawing each one as selected or not from its
 * own selected flag, and reports the ids of those currently selected. The list is the one handed
 * to the constructor, held by reference. Selection changes made on those label objects therefore
 * show when rows are rebound, and getSelectedIds reads them.
 */
package com.mivero.ui.journey.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.LabelEntity;

import java.util.ArrayList;

public class LabelsAdapter extends RecyclerView.Adapter<LabelsAdapter.MyViewHolder> {

    public ArrayList<LabelEntity> labels;
    public boolean multiSelect;

    public OnLabelClickListener listener;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = n_2.inflate(viewGroup, R.layout.term_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int pos) {

        LabelEntity label = labels.get(pos);
        holder.tvTerm.setText(label.getName());

        holder.itemView.setOnClickListener(new ClickListener(this, label, pos, 2));

        // Both branches set the background and the text colour, so a recycled chip never keeps the
        // previous label's look.
        if (label.getSelected()) {
            holder.tvTerm.setBackgroundResource(R.drawable.rect_green_r200_p10);
            holder.tvTerm.setTextColor(holder.tvTerm.getContext().getResources().getColor(R.color.color_white));
        } else {
            holder.tvTerm.setBackgroundResource(R.drawable.rect_border_gray_r200);
            holder.tvTerm.setTextColor(holder.tvTerm.getContext().getResources().getColor(R.color.checkin_text));
        }

    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    public LabelsAdapter(ArrayList<LabelEntity> feeds, boolean multiSelect) {
        this.labels = feeds;
        this.multiSelect = multiSelect;
    }

    /**
     * Walks the labels in list order and collects the id of each selected one; with none selected
     * it returns an empty list, never null.
     */
    public ArrayList<Integer> getSelectedIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (LabelEntity l : labels) {
            if (l.getSelected()) {
                ids.add(l.getId());
            }
        }
        return ids;

    }

    public interface OnLabelClickListener {
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_term)
        public TextView tvTerm;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
