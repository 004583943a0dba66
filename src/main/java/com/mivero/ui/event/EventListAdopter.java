package com.mivero.ui.event;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.controller.MiveRoManager;
import com.mivero.data.data_structures.EventEntity;
import com.mivero.ui.event.event_business_page.EventBusinessActivity;

import java.util.ArrayList;

/**
 * The public list of events: name and description per row; a tap makes the event the current one
 * (MiveRoManager.getEvent) and opens its business list.
 */
public class EventListAdopter extends RecyclerView.Adapter<EventListAdopter.ViewHolder> {
    private final Context context;
    private final ArrayList<EventEntity> events;

    public EventListAdopter(Context context, ArrayList<EventEntity> events) {
        this.context = context;
        this.events = events;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(parent.getContext());
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView description = new TextView(parent.getContext());
        row.addView(name);
        row.addView(description);
        return new ViewHolder(row, name, description);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EventEntity event = events.get(position);
        holder.name.setText(event.getName());
        holder.description.setText(event.getDescription());
        holder.itemView.setOnClickListener(v -> {
            MiveRoManager.getInstance(context).setEvent(event);
            context.startActivity(new Intent(context, EventBusinessActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView description;

        public ViewHolder(LinearLayout row, TextView name, TextView description) {
            super(row);
            this.name = name;
            this.description = description;
        }
    }
}
