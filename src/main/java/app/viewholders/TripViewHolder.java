package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import com.mivero.domainv2.entities.common.prime.APiEntity;
import java.util.HashMap;
import app.callbacks.SearchCallback;
import app.callbacks.SearchResultCallback;
import app.ui.listeners4.SectionClickListener;
import com.mivero.ui.home.adapter.DynamicMigrationsAdapter;
import app.callbacks.EntityQueryCallback;
import app.callbacks.CheckinToggleCallback;

import app.databinding.SeeAllListBinding3;

/**
 * Holds a SeeAllListBinding3 row; the root view comes from binding.getRoot().
 */
public class TripViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public SeeAllListBinding3 binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public TripViewHolder(SeeAllListBinding3 given) {
        super(given.getRoot());
        binding = given;
    }

    /**
     * Binds the section's migration guides: the first bind makes the list's adapter, keeps it in adapters under
     * this row and asks for the first page of 10; later binds reuse it. "See all" opens the whole
     * list through moreCallback.
     */
    public void bindEntity(APiEntity data, SearchCallback searchCallback,
                           HashMap<Integer, RecyclerView.Adapter<RecyclerView.ViewHolder>> adapters,
                           EntityQueryCallback clickListener, CheckinToggleCallback stateListener, SearchResultCallback moreCallback, int position) {
        DynamicMigrationsAdapter adapter;
        if (adapters.get(getLayoutPosition()) == null) {
            adapter = new DynamicMigrationsAdapter();
            adapters.put(getLayoutPosition(), adapter);
            binding.itemsList.setAdapter(adapter);
            searchCallback.onSearchStarted(data.getAddress(), data.getQuery(), 0, 10, getLayoutPosition(), data.getLocalName());
        } else {
            adapter = (DynamicMigrationsAdapter) adapters.get(getLayoutPosition());
            binding.itemsList.setAdapter(adapter);
        }
        binding.seeAllButton.setText(data.getLocalName());
        binding.seeAllButton.seeAllView.setOnClickListener(new SectionClickListener(this, moreCallback, data, 3));
        adapter.itemListener = clickListener;
    }
}
