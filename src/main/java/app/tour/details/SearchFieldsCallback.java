/*
 * Stores loaded search fields on the tour fragment and then calls the fragment's onCancelClick.
 * The presenter's view must be a DynamicToursFragment.
 */
package app.tour.details;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.SearchFieldsResponse;

import app.tour.detail.DynamicToursFragment;

public class SearchFieldsCallback extends ApiCallback {
    public final TourSearchPresenter presenter;

    public SearchFieldsCallback(TourSearchPresenter presenter, boolean homeMode) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        SearchFieldsResponse searchFields = (SearchFieldsResponse) response;
        DynamicToursFragment fragment = (DynamicToursFragment) presenter.view;
        // searchFields is assigned before onCancelClick runs, so that handler sees the new fields.
        fragment.searchFields = searchFields;
        fragment.onCancelClick();
    }



}
