/*
 * Lists journeys as rows with a title and a toggle button whose look follows each journey's
 * selected flag. Callers fill the public journeys list and set listener. Each bind attaches an
 * AddJourneyClickListener that passes the journey and the row position on to that listener.
 */
package com.mivero.ui.add_checkin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.journey.adapter.JourneysAdapter;

import java.util.ArrayList;

public class CheckinJourneysAdapter extends RecyclerView.Adapter<CheckinJourneysAdapter.MyViewHolder> {

    public ArrayList<JourneyEntity> journeys = new ArrayList<>();
    public JourneysAdapter.OnItemLongClickListener listener;

    @Override
    public CheckinJourneysAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_journey_checkin, viewGroup, false);

        return new CheckinJourneysAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckinJourneysAdapter.MyViewHolder holder, int i) {
        JourneyEntity journey = journeys.get(i);
        holder.tvJourney.setText(journey.getTitle());
        // A new listener object is made on every bind, so it carries the journey this recycled
        // holder now shows.
        holder.tvAddJourney.setOnClickListener(new AddJourneyClickListener(this, journey, holder));
        // Both branches set the text, background and text colour, so a recycled row never keeps
        // the look of the journey it showed before. For example, a selected journey gets the
        // deselect label in white on the blue background, and an unselected one gets the add label
        // in the checkin colour on the cancel background.
        if (journey.isSelected()) {
            holder.tvAddJourney.setText(holder.tvAddJourney.getContext().getString(R.string.deselect_journey));
            holder.tvAddJourney.setBackgroundResource(R.drawable.button_back_blue);
            holder.tvAddJourney.setTextColor(holder.tvAddJourney.getContext().getResources().
                    getColor(R.color.color_white));
        } else {
            holder.tvAddJourney.setText(holder.tvAddJourney.getContext().getString(R.string.add_to_journey));
            holder.tvAddJourney.setBackgroundResource(R.drawable.button_back_cancel);
            holder.tvAddJourney.setTextColor(holder.tvAddJourney.getContext().getResources().
                    getColor(R.color.checkin_text));
        }
    }

    @Override
    public int getItemCount() {
        return journeys.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_add_journey)
        public TextView tvAddJourney;
        @BindView(R.id.tv_journey)
        public TextView tvJourney;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
