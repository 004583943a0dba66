/*
 * Shows tour prices, one row per entry of the prices list. onCreateViewHolder inflates the price
 * row layout and checks that its three child views exist before wrapping them in a binding and
 * holder. onBindViewHolder fills the price and bed texts, and shows the badge only when the price
 * text equals one fixed literal. The list is held by reference and read on every call.
 */
package app.tour;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mivero.R;
import com.mivero.domainv2.entities.common.tour.XTourPriceEntity;

import java.util.ArrayList;

public class TourPriceAdapter2 extends RecyclerView.Adapter {
    public ArrayList<XTourPriceEntity> prices;

    public TourPriceAdapter2(ArrayList<XTourPriceEntity> prices) {
        this.prices = prices;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = n_2.inflate(parent, R.layout.item_tour_price_indep, parent, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names that view; a layout lacking tv_room leaves i = R.id.tv_room. Checks run in a fixed
        // order, so only the first missing view is reported.
        int i = R.id.tv_price;
        TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, i);
        if (tvPrice != null) {
            i = R.id.tv_room;
            TextView tvRoom = (TextView) ViewBindings.findChildViewById(view, i);
            if (tvRoom != null) {
                i = R.id.view_badge;
                View viewBadge = ViewBindings.findChildViewById(view, i);
                if (viewBadge != null) {
                    // The inflated root must itself be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    i0_2 binding = new i0_2(
                            rootView,
                            tvPrice,
                            tvRoom,
                            viewBadge
                    );
                    return new PriceViewHolder(binding);
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the ID left in i into a
        // readable resource name for the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Get the price entity at this position
        PriceViewHolder priceHolder = (PriceViewHolder) holder;
        // position must lie in 0..prices.size()-1, or get throws IndexOutOfBoundsException.
        XTourPriceEntity price = prices.get(position);

        ((TextView) priceHolder.binding.tvPrice).setText(price.getPrice());
        ((TextView) priceHolder.binding.tvRoom).setText(price.getBed());
        // equals is called on getPrice(), so a null price throws NullPointerException here. GONE,
        // not INVISIBLE, lets the badge take no space on rows without it, and setting both states
        // is needed because holders are recycled.
        priceHolder.binding.viewBadge.setVisibility(price.getPrice().equals("رایگان") ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return prices.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter; its only own state
     * is the binding.
     */
    public class PriceViewHolder extends RecyclerView.ViewHolder{

        public i0_2 binding;
        public PriceViewHolder(@NonNull i0_2 binding){
            super((ConstraintLayout) binding.rootView);
            this.binding = binding;
        }
    }
}
