/*
 * Shows each itinerary day as an expandable panel, with dotted connector views between panels, and
 * lets the host expand or collapse all recorded panels at once. Each bind records its holder in
 * holdersByPosition. The bulk methods and updateDividerVisibility walk that map, so they see only
 * holders that have been bound. Every panel state change calls updateDividerVisibility, which
 * recomputes the subtitle and value connectors from each panel's expanded state and that of the
 * panel above it.
 */
package app.tour;

import android.annotation.SuppressLint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.tour.ItineraryEntity;
import com.mivero.views.expansionpanel.ExpansionLayout;

import app.databinding.ExpansionBinding;
import app.listeners4.ClickDispatcher;
import ui.signupcode.TouchDispatchListener;

import java.util.ArrayList;
import java.util.HashMap;

public class ItineraryAdapter extends RecyclerView.Adapter {

    public final ArrayList<ItineraryEntity> itineraries;


    /**
     * Maps an adapter position to the last holder bound there; a later bind at the same position
     * replaces the entry. It is the only state the bulk methods read, so panels never bound are
     * not touched.
     */
    public HashMap<Integer, ItineraryViewHolder> holdersByPosition = new HashMap<>();

    public void expandAll() {
        for (ItineraryViewHolder holder : holdersByPosition.values()) {
            holder.binding.expansionLayout.expand(true, true);
        }
    }

    public void collapseAll() {
        for (ItineraryViewHolder holder : holdersByPosition.values()) {
            holder.binding.expansionLayout.collapse(true, true);
        }
    }


    /**
     * Returns true when no recorded panel is expanded. With an empty map both this and
     * isAllExpanded return true.
     */
    public boolean isAllCollapsed() {
        for (ItineraryViewHolder holder : holdersByPosition.values()) {
            if (holder.binding.expansionLayout.isExpanded)
                return false;
        }
        return true;
    }

    /**
     * Returns false at the first recorded panel found collapsed.
     */
    public boolean isAllExpanded() {
        for (ItineraryViewHolder holder : holdersByPosition.values()) {
            if (!holder.binding.expansionLayout.isExpanded)
                return false;
        }
        return true;
    }

    public ExpansionLayout.ExpansionListener expansionListener;

    // Shows the dotted connectors between items depending on which neighbours are expanded
    public void updateDividerVisibility() {
        for (ItineraryViewHolder holder : holdersByPosition.values()) {
            if (holder.binding.expansionLayout.isExpanded) {
                // With several days, an expanded panel hides its subtitle connector. Its value
                // connector shows only when the panel above is collapsed; at position 2 with
                // position 1 collapsed, the value view is visible.
                if (itineraries.size() != 1) {
                    holder.binding.subtitleView.setVisibility(View.GONE);
                    // The panel above is found in holdersByPosition at layout position minus one,
                    // so position 0 never shows the value connector.
                    if (holder.getLayoutPosition() > 0 && !holdersByPosition.get(holder.getLayoutPosition() - 1).binding.expansionLayout.isExpanded)
                        holder.binding.valueView.setVisibility(View.VISIBLE);
                    else
                        holder.binding.valueView.setVisibility(View.GONE);
                } else {
                    // A single-day itinerary shows neither connector, expanded or not.
                    holder.binding.valueView.setVisibility(View.GONE);
                    holder.binding.subtitleView.setVisibility(View.GONE);
                }
            } else {
                if (itineraries.size() != 1) {
                    // A collapsed panel shows its subtitle connector unless it is the last item;
                    // with 3 days, positions 0 and 1 show it and position 2 does not.
                    if (holder.getLayoutPosition() < itineraries.size() - 1)
                        holder.binding.subtitleView.setVisibility(View.VISIBLE);
                    else
                        holder.binding.subtitleView.setVisibility(View.GONE);

                    // Same rule for the row above as in the expanded case.
                    if (holder.getLayoutPosition() > 0 && !holdersByPosition.get(holder.getLayoutPosition() - 1).binding.expansionLayout.isExpanded)
                        holder.binding.valueView.setVisibility(View.VISIBLE);
                    else
                        holder.binding.valueView.setVisibility(View.GONE);
                } else {
                    holder.binding.valueView.setVisibility(View.GONE);
                    holder.binding.subtitleView.setVisibility(View.GONE);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ExpansionBinding binding = ExpansionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItineraryViewHolder(binding);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItineraryViewHolder itineraryHolder = (ItineraryViewHolder) holder;
        // Registers the holder so the bulk methods and updateDividerVisibility include this row.
        holdersByPosition.put(position, itineraryHolder);
        ItineraryEntity item = itineraries.get(position);

        itineraryHolder.binding.rightView.setText(item.getDayNumberName());
        itineraryHolder.binding.leftView.setText(item.getDescriptionItinerary());
        // A row's value connector depends on the state of the row above, so any state change
        // recomputes connectors for all recorded rows.
        itineraryHolder.binding.expansionLayout.setOnChangeStateListener(fraction -> {
            updateDividerVisibility();
        });
        // Uses the holder's layout position rather than the position argument. The first row hides
        // its value connector.
        if (itineraryHolder.getLayoutPosition() == 0) {
            itineraryHolder.binding.valueView.setVisibility(View.GONE);
            itineraryHolder.binding.dividerView.setVisibility(View.VISIBLE);

            // When the list has one item, the first row also hides its title connector, and its
            // divider goes invisible but keeps its space.
            if (itineraries.size() == 1) {
                itineraryHolder.binding.titleView.setVisibility(View.GONE);
                itineraryHolder.binding.dividerView.setVisibility(View.INVISIBLE);
            }

        }
        else if (itineraries.size() - 1 == holder.getLayoutPosition()) {
            itineraryHolder.binding.dividerView.setVisibility(View.VISIBLE);
            itineraryHolder.binding.titleView.setVisibility(View.GONE);
            itineraryHolder.binding.subtitleView.setVisibility(View.GONE);
        }
        else {
            itineraryHolder.binding.dividerView.setVisibility(View.VISIBLE);
            itineraryHolder.binding.titleView.setVisibility(View.VISIBLE);
            itineraryHolder.binding.valueView.setVisibility(View.VISIBLE);
        }

        // Runs after the position checks and overrides them. A one-item list hides value and
        // subtitle. Otherwise the divider is invisible on the last row; for the last of 3 rows it
        // is set VISIBLE above and then INVISIBLE here.
        if (itineraries.size() == 1) {
            itineraryHolder.binding.valueView.setVisibility(View.GONE);
            itineraryHolder.binding.subtitleView.setVisibility(View.GONE);
        } else {
            if (itineraryHolder.getLayoutPosition() == itineraries.size() - 1) {
                itineraryHolder.binding.dividerView.setVisibility(View.INVISIBLE);
            } else
                itineraryHolder.binding.dividerView.setVisibility(View.VISIBLE);
        }

        itineraryHolder.binding.actionLayout.setOnClickListener(new ClickDispatcher(itineraryHolder, 17));
        // Each of the three connector views gets its own TourDotDrawable from the tour_dot
        // resource. Each one repeats along Y, so the dot tiles down the view's height.
        BitmapDrawable titleDotDrawable = new TourDotDrawable(itineraryHolder.itemView.getResources(), R.drawable.tour_dot);
        titleDotDrawable.setTileModeY(Shader.TileMode.REPEAT);
        itineraryHolder.binding.titleView.setBackgroundDrawable(titleDotDrawable);

        BitmapDrawable valueDotDrawable = new TourDotDrawable(itineraryHolder.itemView.getResources(), R.drawable.tour_dot);
        valueDotDrawable.setTileModeY(Shader.TileMode.REPEAT);
        itineraryHolder.binding.valueView.setBackgroundDrawable(valueDotDrawable);

        BitmapDrawable subtitleDotDrawable = new TourDotDrawable(itineraryHolder.itemView.getResources(), R.drawable.tour_dot);
        subtitleDotDrawable.setTileModeY(Shader.TileMode.REPEAT);
        itineraryHolder.binding.subtitleView.setBackgroundDrawable(subtitleDotDrawable);

        // Touches on the content area go to a TouchDispatchListener that holds this adapter.
        itineraryHolder.binding.contentLayout.setOnTouchListener(new TouchDispatchListener(this, 1));

    }

    @Override
    public int getItemCount() {
        return itineraries.size();
    }

    public static class ItineraryViewHolder extends RecyclerView.ViewHolder {

        public ItineraryViewHolder(ExpansionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ExpansionBinding binding;
    }

    /**
     * The field is final, so the list reference is fixed, though its contents can still change.
     */
    public ItineraryAdapter(ArrayList<ItineraryEntity> itineraries) {
        this.itineraries = itineraries;
    }
}
