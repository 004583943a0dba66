/*
 * Handles a business search for the map screen. Each result whose primary tag has a repository
 * category gets that category's icon, and the whole list then goes to addSuggestions with showAll
 * false.
 */
package app.searchmap;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.ui.search_map.SearchMapActivity;

public class BusinessesSearchCallback extends ApiCallback {
    public final SearchMapPresenter presenter;

    public BusinessesSearchCallback(SearchMapPresenter searchMapPresenter) {
        presenter = searchMapPresenter;
    }

    @Override
    public void onSuccess(Object obj) {
        BusinessesResponse businessesResponse = (BusinessesResponse) obj;
        // getResults() is read on each pass and must be non-null. Results with no tag or no
        // matching category keep their icon.
        for (int i = 0; i < businessesResponse.getResults().size(); i++) {

            String id = businessesResponse.getResults().get(i).getPrimaryTag();
            if (id != null) {
                CategoryEntity category = presenter.businessRepository.getCategory(id);
                if (category != null) {

                    businessesResponse.getResults().get(i).setIcon(category.getIcon());
                }
            }
        }

        SearchMapTarget searchMapTarget = presenter.view;
        ((SearchMapActivity) searchMapTarget).addSuggestions(businessesResponse.getResults(), false);
    }
}
