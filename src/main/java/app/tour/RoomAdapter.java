/*
 * Lists the rooms of an accommodation. Each row shows an HTML-formatted label with the room name
 * in bold and one of two texts for whether the room has a bed. The accommodation type given to the
 * constructor picks the label prefix for every row.
 */
package app.tour;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.tour.RoomEntity;

import app.databinding.RoomBedBinding;

import java.util.ArrayList;

public class RoomAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from the constructor; the count and bind steps read it directly.
     */
    public ArrayList<RoomEntity> rooms;
    public int accommodationType;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RoomBedBinding binding = RoomBedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RoomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RoomViewHolder roomHolder = (RoomViewHolder) holder;
        RoomEntity item = rooms.get(position);
        // type 924 is labelled as a tent instead of a room
        String roomName = accommodationType == 924 ? "چادر <b>" + item.getRoom().getName() + "</b>" : "اتاق <b>" + item.getRoom().getName() + "</b>";
        roomHolder.binding.roomText.setText(Html.fromHtml(roomName));
        boolean bedExistence = item.getBedExistence();
        // The bed flag chooses between two fixed texts.
        roomHolder.binding.bedText.setText(bedExistence ? "تخت دارد" : "تخت ندارد");
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    /**
     * A non-static inner class, so each holder refers to its enclosing adapter.
     */
    public class RoomViewHolder extends RecyclerView.ViewHolder {
        public RoomViewHolder(RoomBedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public RoomBedBinding binding;
    }

    public RoomAdapter(ArrayList<RoomEntity> rooms, int accommodationType) {
        this.rooms = rooms;
        this.accommodationType = accommodationType;
    }

}
