/*
 * Lists events in a RecyclerView whose rows are built in code rather than inflated from a layout.
 * Each row is a vertical LinearLayout with a name line and a description line; binding fills them
 * from the event at that position and attaches a click that calls open. The adapter keeps the
 * caller's list itself, so its size is the item count, and a caller who changes the list must
 * notify the adapter.
 */
package com.mivero.ui.admin.event_busuness;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.data.data_structures.EventEntity;

import java.util.ArrayList;

/**
 * Admin list of events: name and description per row; a tap opens the screen that adds
 * businesses to that event.
 */
public class EventAdopter extends RecyclerView.Adapter<EventAdopter.ViewHolder> {
    protected final Context context;
    private final ArrayList<EventEntity> events;

    public EventAdopter(Context context, ArrayList<EventEntity> events) {
        this.context = context;
        this.events = events;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // 12dp is turned into pixels for the screen's density and truncated to int; at density 2.0
        // that is 24 px on every side.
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
        // A new listener on every bind captures this position's event, so a recycled row opens the
        // event it now shows.
        holder.itemView.setOnClickListener(v -> open(event));
    }

    /** A tapped row: the screen that adds businesses to the event. */
    protected void open(EventEntity event) {
        // The event id travels as the "id" extra; subclasses can override open to go elsewhere.
        context.startActivity(new Intent(context, AddBusinessToEventActivity.class).putExtra("id", event.getId()));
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
