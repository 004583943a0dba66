/*
 * Drives the all-tours screen through three requests: a prime API request by slug, a search-fields
 * load, and a paged tour search with filters. Each callback casts view to AllToursActivity and
 * writes its fields and bindings directly, so view must be set to that activity before any result
 * arrives. The search-fields result enables the filter button and sets the price bounds. The
 * search result first stops the refresh and shimmer states, then replaces or appends tours and
 * toggles the empty view.
 */
package app.tour.details;

import android.view.View;

import app.api.ApiCallback;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.TermEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.tour.FilterItemEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.SearchFieldsResponse;
import com.mivero.domainv2.entities.response.ToursResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ToursRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.tour.AllToursActivity;

import app.tour.FilterAdapter;
import app.media2.DeviceUtils;
import app.media2.ImageUtils;

import java.util.ArrayList;
import java.util.Map;

public class AllToursPresenter {
    public DeviceUtils connectionChecker;
    public final SharedPrefsRepository prefs;
    public final ToursRepository tourRepository;

    public AllToursView view;
    public final PrimeRepository primeRepository;

    public AllToursPresenter(SharedPrefsRepository prefs, ToursRepository tourRepository, BusinessRepository bizRep, PrimeRepository primeRepository, DeviceUtils connectionChecker) {
        this.prefs = prefs;
        this.tourRepository = tourRepository;
        this.primeRepository = primeRepository;
        this.connectionChecker = connectionChecker;
    }
    /**
     * Hands the slug and params to the prime repository. ToursApiCallback then shows the resulting
     * tours, or a server error on failure.
     */
    public void requestApi(String slug, Map<String, String> params) {
        primeRepository.callApi(slug, params, new ToursApiCallback(this));
    }

    /**
     * On success the activity keeps the fields and their price range, with the minimum taken as
     * the lowest price above zero. The filter button is enabled only at this point.
     */
    public void loadSearchFields() {
        tourRepository.getSearchFields(new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                SearchFieldsResponse searchFields = (SearchFieldsResponse) response;

                AllToursActivity activity = (AllToursActivity) view;
                activity.binding.filterButton.setEnabled(true);
                activity.searchFields = searchFields;
                activity.maxPrice = searchFields.getMaxPrice();
                activity.minPrice = searchFields.getMinPriceAboveZero();
                // Only the first selected term is matched by id against the returned terms. A
                // match inserts one "terms" filter item at the top of the filter list.
                if (activity.selectedTerms.size() > 0) {
                    AllToursPresenter presenter = activity.presenter;
                    TermEntity selected = activity.selectedTerms.get(0);
                    // adds the first preselected term as a filter item once it is found among the terms
                    for (TermEntity term : searchFields.getTerms()) {
                        if (term.getId() == selected.getId()) {
                            FilterAdapter filterAdapter = ((AllToursActivity) presenter.view).adapter.filterAdapter;
                            filterAdapter.items.add(0, new FilterItemEntity(term.getName(), "terms"));
                            filterAdapter.notifyItemInserted(0);
                            // Returning at the first match means a term id that appears more than
                            // once in the response still adds only one item.
                            return;
                        }
                    }
                }
            }

        });

    }



    /**
     * Searches tours with paging and the screen's filters. An empty leader or key and a
     * non-positive price or begin date leave that filter out; sort is one of "newest", "date",
     * "cheapest" and "expensive". With replace set the list is cleared before the results are
     * added, otherwise they are appended as the next page.
     */
    public void searchTours(String leaderId, String key, int from, int count, long minPrice, long maxPrice, ArrayList<TermEntity> terms, long beginDate, String sort, boolean replace) {
        // Term objects are reduced to their ids for the repository call; an empty terms list sends
        // an empty id list.
        ArrayList<Integer> ids = new ArrayList<>();
        for (TermEntity term : terms) {
            ids.add(term.getId());
        }

        // The key goes through ImageUtils.normalize before the search. Both error overrides call
        // the superclass first and then show the activity's own error state.
        tourRepository.searchTour(leaderId, ImageUtils.normalize(key), from, count, minPrice, maxPrice, ids, beginDate, sort, new ApiCallback(view){

            @Override
            public void onServerError(int i, BaseResponse response) {
                super.onServerError(i, response);
                ((AllToursActivity) view).showServerError();
            }

            @Override
            public void onClientError(int code, BaseResponse response) {
                // A client error passes its status code and the response's code string on to the
                // activity.
                super.onClientError(code,response);
                ((AllToursActivity) view).showClientError(code,response.getCodeString());
            }

            @Override
            public void onSuccess(Object response) {
                ToursResponse toursResponse = (ToursResponse) response;
                AllToursView view1 = view;
                ArrayList<TourEntity> tours = toursResponse.getResults();
                AllToursActivity view = (AllToursActivity) view1;
                view.binding.swipeRefresh.setRefreshing(false);
                view.binding.shimmer.setVisibility(View.GONE);
                view.binding.shimmer.stopShimmer();
                // replace true replaces the list; otherwise results are appended as the next page.
                if (replace) {
                    view.adapter.clearTours();
                }

                view.adapter.addTours(tours, true);
                // The empty view shows only when the adapter count is exactly 1 after adding. Any
                // other count, including 0, hides it.
                if (view.adapter.getItemCount() == 1) {
                    view.binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    view.binding.emptyView.setVisibility(View.GONE);
                }
                // loading is hidden last, on both the replace and the append path.
                view.binding.loading.hide();

            }
        });

    }
}
