package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import com.mivero.domainv2.entities.common.prime.APiEntity;
import java.util.HashMap;
import app.callbacks.SearchCallback;
import app.callbacks.SearchResultCallback;
import app.ui.listeners4.SectionClickListener;
import app.feed.JourneyListAdapter;
import app.callbacks.EntityQueryCallback;

import app.databinding.SeeAllListBinding6;

/**
 * Holds a SeeAllListBinding6 row; the root view comes from binding.getRoot().
 */
public class PrimeViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public SeeAllListBinding6 binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public PrimeViewHolder(SeeAllListBinding6 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Binds the section's journeys: the first bind makes the list's adapter, keeps it in adapters under
     * this row and asks for the first page of 10; later binds reuse it. "See all" opens the whole
     * list through moreCallback.
     */
    public void bindEntity(APiEntity data, SearchCallback searchCallback,
                           HashMap<Integer, RecyclerView.Adapter<RecyclerView.ViewHolder>> adapters,
                           EntityQueryCallback clickListener, SearchResultCallback moreCallback, int position) {
        JourneyListAdapter adapter;
        if (adapters.get(getLayoutPosition()) == null) {
            adapter = new JourneyListAdapter();
            adapters.put(getLayoutPosition(), adapter);
            binding.recyclerView.setAdapter(adapter);
            searchCallback.onSearchStarted(data.getAddress(), data.getQuery(), 0, 10, getLayoutPosition(), data.getLocalName());
        } else {
            adapter = (JourneyListAdapter) adapters.get(getLayoutPosition());
            binding.recyclerView.setAdapter(adapter);
        }
        binding.seeAllButton.setText(data.getLocalName());
        binding.seeAllButton.seeAllView.setOnClickListener(new SectionClickListener(this, moreCallback, data, 3));
        adapter.callback = clickListener;
    }
}
