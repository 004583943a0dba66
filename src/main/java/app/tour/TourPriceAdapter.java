/*
 * Binds price entries into rows that show each entry's price text and bed text. The list is held
 * by reference from the constructor, and the count and bind steps read it directly.
 */
package app.tour;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.tour.XTourPriceEntity;

import app.databinding.ItemTourPriceBinding;

import java.util.ArrayList;

public class TourPriceAdapter extends RecyclerView.Adapter {

    public ArrayList<XTourPriceEntity> prices;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTourPriceBinding binding = ItemTourPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TourPriceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TourPriceViewHolder priceHolder = (TourPriceViewHolder) holder;
        // The position indexes the list directly, so the list must not shrink without a matching
        // notify call.
        XTourPriceEntity item = prices.get(position);

        priceHolder.binding.priceView.setText(item.getPrice());
        priceHolder.binding.roomView.setText(item.getBed());
    }

    @Override
    public int getItemCount() {
        return prices.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class TourPriceViewHolder extends RecyclerView.ViewHolder {
        public TourPriceViewHolder(ItemTourPriceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public ItemTourPriceBinding binding;
    }

    public TourPriceAdapter(ArrayList<XTourPriceEntity> prices) {
        this.prices = prices;
    }

}
