/*
 * Builds one sentence per room from escaped text constants, the room name and the room's price.
 * The price is formatted by ImageUtils.formatPrice. The accommodation type given to the
 * constructor chooses which of two prefixes every row uses.
 */
package app.tour;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.tour.RoomEntity;

import app.databinding.SingleTextBinding;
import app.media2.ImageUtils;

import java.util.ArrayList;

public class RoomDescriptionAdapter extends RecyclerView.Adapter{
    public int accommodationType;
    /**
     * Final reference to the caller's list; only its contents can change.
     */
    public final ArrayList<RoomEntity> rooms;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SingleTextBinding binding = SingleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RoomDescriptionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RoomDescriptionViewHolder roomHolder = (RoomDescriptionViewHolder) holder;
        RoomEntity item = rooms.get(position);
        // type 924 is labelled as a tent instead of a room
        roomHolder.binding.text.setText((accommodationType == 924 ? "\u062f\u0631 \u0635\u0648\u0631\u062a \u0627\u0646\u062a\u062e\u0627\u0628 \u0686\u0627\u062f\u0631 " : "\u062f\u0631 \u0635\u0648\u0631\u062a \u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u062a\u0627\u0642 ") + item.getRoom().getName() + ": \u0628\u0647 \u0627\u0632\u0627\u06cc \u0647\u0631 \u0646\u0641\u0631 " + ImageUtils.formatPrice(Double.parseDouble(String.valueOf(item.getPrice()))) + " \u062a\u0648\u0645\u0627\u0646 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u06cc\u200c\u0634\u0648\u062f.");
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    /**
     * Holds the single-text binding for direct access to the text view.
     */
    public static class RoomDescriptionViewHolder extends RecyclerView.ViewHolder {
        public SingleTextBinding binding;
        public RoomDescriptionViewHolder(SingleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public RoomDescriptionAdapter(ArrayList<RoomEntity> rooms, int accommodationType) {
        this.rooms = rooms;
        this.accommodationType = accommodationType;
    }
}
