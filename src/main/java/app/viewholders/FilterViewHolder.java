package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import com.mivero.domainv2.entities.common.prime.APiEntity;
import java.util.HashMap;
import app.callbacks.SearchCallback;
import app.callbacks.SearchResultCallback;
import app.ui.listeners4.SectionClickListener;
import app.feed.CheckinFeedAdapter;
import app.callbacks.EntityQueryCallback;

import app.databinding.SeeAllListBinding9;

/**
 * Holds a SeeAllListBinding9 row; the root view comes from binding.getRoot().
 */
public class FilterViewHolder extends RecyclerView.ViewHolder {
    public SeeAllListBinding9 binding;

    public FilterViewHolder(SeeAllListBinding9 given) {
        super(given.getRoot());
        binding = given;
    }

    /**
     * Binds the section's posts: the first bind makes the list's adapter, keeps it in adapters under
     * this row and asks for the first page of 10; later binds reuse it. "See all" opens the whole
     * list through moreCallback.
     */
    public void bindEntity(APiEntity data, SearchCallback searchCallback,
                           HashMap<Integer, RecyclerView.Adapter<RecyclerView.ViewHolder>> adapters,
                           EntityQueryCallback clickListener, SearchResultCallback moreCallback, int position) {
        CheckinFeedAdapter adapter;
        if (adapters.get(getLayoutPosition()) == null) {
            adapter = new CheckinFeedAdapter(itemView.getContext());
            adapters.put(getLayoutPosition(), adapter);
            binding.itemList.setAdapter(adapter);
            searchCallback.onSearchStarted(data.getAddress(), data.getQuery(), 0, 10, getLayoutPosition(), data.getLocalName());
        } else {
            adapter = (CheckinFeedAdapter) adapters.get(getLayoutPosition());
            binding.itemList.setAdapter(adapter);
        }
        binding.seeAllButton.setText(data.getLocalName());
        binding.seeAllButton.seeAllView.setOnClickListener(new SectionClickListener(this, moreCallback, data, 3));
        adapter.listener = clickListener;
    }
}
