package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import com.mivero.domainv2.entities.common.prime.APiEntity;
import java.util.HashMap;
import app.callbacks.SearchCallback;
import app.callbacks.SearchResultCallback;
import app.ui.listeners4.SectionClickListener;
import app.tour.TourAdapter;
import app.callbacks.TourSelectCallback;
import app.callbacks.CollectionItemCallback;
import app.callbacks.TourDataCallback;

import app.databinding.SeeAllListBinding10;

/**
 * Holds a SeeAllListBinding10 row for a category; the root view comes from binding.getRoot().
 */
public class CategoryViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public SeeAllListBinding10 binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public CategoryViewHolder(SeeAllListBinding10 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Binds the section's tours: the first bind makes the list's adapter, keeps it in adapters under
     * this row and asks for the first page of 10; later binds reuse it. "See all" opens the whole
     * list through moreCallback.
     */
    public void bindEntity(APiEntity data, SearchCallback searchCallback,
                           HashMap<Integer, RecyclerView.Adapter<RecyclerView.ViewHolder>> adapters,
                           TourSelectCallback tourSelectCallback, CollectionItemCallback collectionCallback, SearchResultCallback moreCallback, TourDataCallback tourDataCallback, int position) {
        TourAdapter adapter;
        if (adapters.get(getLayoutPosition()) == null) {
            adapter = new TourAdapter();
            adapters.put(getLayoutPosition(), adapter);
            adapter.query = data.getAddress();
            binding.list.setAdapter(adapter);
            searchCallback.onSearchStarted(data.getAddress(), data.getQuery(), 0, 10, getLayoutPosition(), data.getLocalName());
        } else {
            adapter = (TourAdapter) adapters.get(getLayoutPosition());
            binding.list.setAdapter(adapter);
        }
        binding.seeAll.setText(data.getLocalName());
        binding.seeAll.seeAllView.setOnClickListener(new SectionClickListener(this, moreCallback, data, 3));
        adapter.listener = tourSelectCallback;
    }
}
