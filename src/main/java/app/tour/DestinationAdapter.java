/*
 * Binds a list of destination locations into RecyclerView rows. Each row shows a label, the
 * location name and a transport summary. The constructor stores the caller's list by reference, so
 * later changes to it appear only after the usual notify calls.
 */
package app.tour;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.tour.DestinationLocationEntity;

import app.databinding.ItemDestinationBinding;
import app.social.action.Utils;

import java.util.ArrayList;

public class DestinationAdapter extends RecyclerView.Adapter {

    /**
     * Backing list shared with the caller. Both the item count and the row lookup read it, so it
     * must be non-null once the adapter is attached.
     */
    public ArrayList<DestinationLocationEntity> destinations;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDestinationBinding binding = ItemDestinationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DestinationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DestinationViewHolder destinationHolder = (DestinationViewHolder) holder;
        DestinationLocationEntity item = destinations.get(position);

        // The plain label is set first so that a recycled row never keeps a numbered label from an
        // earlier bind when the list has only one entry.
        destinationHolder.binding.destinationView.setText("مقصد");

        // With more than one destination the label gets a 1-based number, so position 0 shows 1
        // and position 2 shows 3.
        if (destinations.size() > 1)
            destinationHolder.binding.destinationView.setText(Utils.newBuilder("مقصد ").append(position + 1).toString());

        destinationHolder.binding.titleView.setText(item.location.getName());
        // Joins the transport type name and its description with " - "; a type named "Bus" with
        // description "VIP" gives "Bus - VIP".
        destinationHolder.binding.vehicleView.setText(item.getTransportation().getTransportationType().getName() + " - " + item.getTransportation().getTransportationDescription());
    }

    @Override
    public int getItemCount() {
        return destinations.size();
    }

    /**
     * Keeps the generated binding so the bind step reaches the child views directly.
     */
    public static class DestinationViewHolder extends RecyclerView.ViewHolder {
        public DestinationViewHolder(ItemDestinationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public ItemDestinationBinding binding;
    }

    public DestinationAdapter(ArrayList<DestinationLocationEntity> destinations) {
        this.destinations = destinations;
    }

}
