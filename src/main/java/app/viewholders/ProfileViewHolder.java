package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import com.mivero.domainv2.entities.common.prime.APiEntity;
import java.util.HashMap;
import app.callbacks.SearchCallback;
import app.callbacks.SearchResultCallback;
import app.ui.listeners4.SectionClickListener;
import app.feed.BoardAdapter;
import app.listeners3.AppCallbacks;
import app.callbacks.UserSelectCallback;

import app.databinding.SeeAllSectionBinding;

/**
 * Holds a SeeAllSectionBinding row; the root view comes from binding.getRoot().
 */
public class ProfileViewHolder extends RecyclerView.ViewHolder {
    public SeeAllSectionBinding binding;

    public ProfileViewHolder(SeeAllSectionBinding given) {
        super(given.getRoot());
        binding = given;
    }

    /**
     * Binds the section's rank rows: the first bind makes the list's adapter, keeps it in adapters under
     * this row and asks for the first page of 10; later binds reuse it. "See all" opens the whole
     * list through moreCallback.
     */
    public void bindEntity(APiEntity data, SearchCallback searchCallback,
                           HashMap<Integer, RecyclerView.Adapter<RecyclerView.ViewHolder>> adapters,
                           AppCallbacks rankHandler, SearchResultCallback moreCallback, UserSelectCallback userCallback, int position) {
        BoardAdapter adapter;
        if (adapters.get(getLayoutPosition()) == null) {
            adapter = new BoardAdapter();
            adapters.put(getLayoutPosition(), adapter);
            binding.itemsList.setAdapter(adapter);
            searchCallback.onSearchStarted(data.getAddress(), data.getQuery(), 0, 10, getLayoutPosition(), data.getLocalName());
        } else {
            adapter = (BoardAdapter) adapters.get(getLayoutPosition());
            binding.itemsList.setAdapter(adapter);
        }
        binding.seeAllButton.setText(data.getLocalName());
        binding.seeAllButton.seeAllView.setOnClickListener(new SectionClickListener(this, moreCallback, data, 3));
        adapter.userActionHandler = rankHandler;
        adapter.actionListener = userCallback;
    }
}
