package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import com.mivero.domainv2.entities.common.prime.APiEntity;
import java.util.HashMap;
import app.callbacks.SearchCallback;
import app.callbacks.SearchResultCallback;
import app.ui.listeners4.SectionClickListener;
import app.feed.PrimeFeedAdapter;
import app.callbacks.EntityQueryCallback;

import app.databinding.SeeAllRecyclerBinding;

/**
 * Holds a SeeAllRecyclerBinding row; the root view comes from binding.getRoot().
 */
public class MediaViewHolder extends RecyclerView.ViewHolder {
    public SeeAllRecyclerBinding binding;

    public MediaViewHolder(SeeAllRecyclerBinding given) {
        super(given.getRoot());
        binding = given;
    }

    /**
     * Binds the section's primes: the first bind makes the list's adapter, keeps it in adapters under
     * this row and asks for the first page of 10; later binds reuse it. "See all" opens the whole
     * list through moreCallback.
     */
    public void bindEntity(APiEntity data, SearchCallback searchCallback,
                           HashMap<Integer, RecyclerView.Adapter<RecyclerView.ViewHolder>> adapters,
                           EntityQueryCallback clickListener, SearchResultCallback moreCallback, int position) {
        PrimeFeedAdapter adapter;
        if (adapters.get(getLayoutPosition()) == null) {
            adapter = new PrimeFeedAdapter();
            adapters.put(getLayoutPosition(), adapter);
            binding.recyclerView.setAdapter(adapter);
            searchCallback.onSearchStarted(data.getAddress(), data.getQuery(), 0, 10, getLayoutPosition(), data.getLocalName());
        } else {
            adapter = (PrimeFeedAdapter) adapters.get(getLayoutPosition());
            binding.recyclerView.setAdapter(adapter);
        }
        binding.seeAllButton.setText(data.getLocalName());
        binding.seeAllButton.seeAllView.setOnClickListener(new SectionClickListener(this, moreCallback, data, 3));
        adapter.clickListener = clickListener;
    }
}
