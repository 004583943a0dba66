/*
 * Binds a list screen row to its tour adapter, which is cached in a shared map by the row's
 * position so that scrolling back reuses loaded tours instead of searching again. It also wires
 * the empty text to open the whole section and the content layout to a tour data action.
 */
package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CollectionItemCallback;
import app.callbacks.SearchCallback;
import app.callbacks.SearchResultCallback;
import app.callbacks.TourDataCallback;
import app.callbacks.TourSelectCallback;
import app.databinding.ListScreenBinding2;
import app.tour.TourAdapter;
import app.ui.listeners3.ClickDispatcher;
import app.ui.listeners4.SectionClickListener;

import com.mivero.domainv2.entities.common.prime.APiEntity;

import java.util.HashMap;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public ListScreenBinding2 binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public ItemViewHolder(ListScreenBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindEntity(APiEntity data,
                           SearchCallback searchCallback,
                           HashMap<Integer, RecyclerView.Adapter<RecyclerView.ViewHolder>> adapters,
                           TourSelectCallback tourSelectCallback,
                           CollectionItemCallback collectionCallback,
                           SearchResultCallback searchResultCallback,
                           TourDataCallback tourDataCallback,
                           int position) {

        TourAdapter adapter;

        // The check, put and reuse branch all key by position; they must agree or the get
        // returns null and the cast yields a null adapter.
        if (adapters.get(position) == null) {
            // The adapter keeps the address as its query. The first search asks for offset 0 with
            // 10 items under the same position key, so the results reach this adapter.
            adapter = new TourAdapter();
            adapters.put(position, adapter);
            adapter.query = data.getAddress();
            binding.itemList.setAdapter(adapter);
            searchCallback.onSearchStarted(data.getAddress(), data.getQuery(), 0, 10, position, data.getLocalName());
        } else {
            // Reattaching the cached adapter keeps the tours it already holds, and no new search
            // is made.
            adapter = (TourAdapter) adapters.get(position);
            binding.itemList.setAdapter(adapter);
        }
        // Uses kind 3 of SectionClickListener with the row's data and result callback.
        binding.emptyText.setOnClickListener(new SectionClickListener(this, searchResultCallback, data, 3));
        // Set tour data click listener
        binding.contentLayout.setOnClickListener(new ClickDispatcher(tourDataCallback, 7));
        // Set adapter listener
        adapter.listener = tourSelectCallback;
    }
}
