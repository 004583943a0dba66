/*
 * Lists journeys by title using the item_label row layout. Each row gets a DispatchClickListener
 * built from the adapter, the journey, its position at bind time and the constant 1.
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

import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyEntity;

import app.ui.listeners4.DispatchClickListener;

import java.util.ArrayList;

public class DialogJourneyAdapter extends RecyclerView.Adapter {

    public ArrayList<JourneyEntity> journeys = new ArrayList<>();
    /**
     * OnJourneyClickListener declares no methods, so nothing here calls this field; it is only
     * stored on the adapter.
     */
    public OnJourneyClickListener journeyListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = n_2
                .inflate(parent, R.layout.item_label, parent, false);
        return new DialogJourneyAdapter.MyViewHolder(view);
    }

    @Override @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DialogJourneyAdapter.MyViewHolder holder = (DialogJourneyAdapter.MyViewHolder) viewHolder;
        JourneyEntity journey = journeys.get(position);
        holder.tvText.setText(journey.getTitle());
        // The check mark in the label row layout is always hidden for journeys.
        holder.tvCheck.setVisibility(View.GONE);
        // The position is fixed when the row is bound, so if items shift without a rebind the
        // listener keeps the old index.
        holder.itemView.setOnClickListener(new DispatchClickListener(this, journey, position, 1));
    }

    @Override
    public int getItemCount() {
        return journeys.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text) public TextView tvText;
        @BindView(R.id.tv_check) public TextView tvCheck;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnJourneyClickListener {
    }
}
