/*
 * First step of a two-step load. The received meta-tag list is passed with a MetaTagsMergeCallback
 * to the repository's getProfiledMetaTags, and that callback merges both lists into the map
 * screen's tag adapter.
 */
package app.searchmap;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.common.MetaTagEntity;
import com.mivero.domainv2.entities.response.MetaTagsResponse;
import com.mivero.ui.search_map.SearchMapActivity;

import java.util.ArrayList;

public class MetaTagsLoadCallback extends ApiCallback {
    public final SearchMapPresenter presenter;

    public MetaTagsLoadCallback(SearchMapPresenter searchMapPresenter) {
        presenter = searchMapPresenter;
    }

    @Override
    public void onSuccess(Object obj) {
        MetaTagsResponse metaTagsResponse = (MetaTagsResponse) obj;
        SearchMapTarget searchMapTarget = presenter.view;
        ArrayList<MetaTagEntity> results = metaTagsResponse.getResults();
        // The follow-up goes through the activity's searchController rather than this callback's
        // presenter. The first list becomes the merge's selectedTags.
        SearchMapPresenter searchMapPresenter = ((SearchMapActivity) searchMapTarget).searchController;
        searchMapPresenter.businessRepository.getProfiledMetaTags(new MetaTagsMergeCallback(searchMapPresenter, results));
    }
}
