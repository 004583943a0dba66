/*
 * Adds the responded meta tags to the map screen's tag adapter behind a selected nearby entry. It
 * then appends each tag from the constructor list whose id is not among those results.
 */
package app.searchmap;

import app.api.ApiCallback;
import com.mivero.R;
import com.mivero.domainv2.entities.common.MetaTagEntity;
import com.mivero.domainv2.entities.response.MetaTagsResponse;
import com.mivero.ui.search_map.SearchMapActivity;
import com.mivero.ui.search_map.adapter.MetaMapAdapter;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class MetaTagsMergeCallback extends ApiCallback {
    public final SearchMapPresenter presenter;
    /**
     * Tags from the earlier response. Each is appended unless its id matches a newly loaded tag.
     */
    public final ArrayList<MetaTagEntity> selectedTags;

    public MetaTagsMergeCallback(SearchMapPresenter searchMapPresenter, ArrayList<MetaTagEntity> arrayList) {
        presenter = searchMapPresenter;
        selectedTags = arrayList;
    }

    @Override
    public void onSuccess(Object obj) {
        MetaTagsResponse metaTagsResponse = (MetaTagsResponse) obj;
        SearchMapTarget searchMapTarget = presenter.view;
        ArrayList<MetaTagEntity> results = metaTagsResponse.getResults();
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        SearchMapActivity searchMapActivity = (SearchMapActivity) searchMapTarget;
        Objects.requireNonNull(searchMapActivity);
        MetaTagEntity metaTagEntity = new MetaTagEntity();
        metaTagEntity.setSelected(true);
        metaTagEntity.setName(searchMapActivity.getString(R.string.nearby));

        // The nearby entry is inserted at index 0 of the response list itself, so results is never
        // empty below. The id search starts at 1 to skip this entry.
        results.add(0, metaTagEntity);
        MetaMapAdapter metaMapAdapter = searchMapActivity.metaAdapter;
        Objects.requireNonNull(metaMapAdapter);
        if (results.size() != 0) {
            // Example: with 3 tags already in the adapter and 4 results including nearby, the
            // results take positions 3 to 6, and notifyItemRangeInserted(3, 4) is sent.
            int size = metaMapAdapter.tags.size();
            metaMapAdapter.tags.addAll(results);
            metaMapAdapter.notifyItemRangeInserted(size, results.size());
        }
        // Each selected tag is compared by id with results from index 1 on. The flag records a
        // match and is reset after every tag, and getId must be non-null on selected tags.
        for (int i = 0; i < selectedTags.size(); i++) {
            int resultIndex = 1;
            while (true) {
                if (resultIndex < results.size()) {
                    if (selectedTags.get(i).getId().equals(results.get(resultIndex).getId())) {
                        atomicBoolean.set(true);
                        break;
                    }
                    resultIndex++;
                } else {
                    break;
                }
            }
            if (!atomicBoolean.get()) {
                MetaMapAdapter adapter = searchMapActivity.metaAdapter;
                MetaTagEntity tag = selectedTags.get(i);
                int position = adapter.tags.size();
                adapter.tags.add(tag);
                adapter.notifyItemInserted(position);
            }
            atomicBoolean.set(false);
        }
    }
}
