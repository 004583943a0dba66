/*
 * Runs tour searches for the dynamic tours fragment and holds RxJava disposables for its requests
 * so that they can be cancelled. A search from offset 0 first disposes the tracked requests before
 * the new one starts. The new request's callback hides the loading indicators, clears the adapter
 * when mode is set, and appends the tours. It shows the no-content layout only when mode is set
 * and no tours come back. Callbacks in this package also read prefs and view from here, and they
 * cast view to DynamicToursFragment.
 */
package app.tour.details;

import android.view.View;

import app.api.ApiCallback;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.ToursResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.SliderRepository;
import com.mivero.domainv2.repositories.ToursRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.tour.adapter.HomeTourAdapter;

import io.reactivex.disposables.Disposable;
import app.tour.detail.DynamicToursFragment;
import app.media2.DeviceUtils;

import java.util.ArrayList;

public class TourSearchPresenter {
    public SharedPrefsRepository prefs;
    public DeviceUtils connectionChecker;
    /**
     * Disposed and emptied together in cancelRequests.
     */
    public ArrayList<Disposable> pendingRequests = new ArrayList<>();
    public final ToursRepository tourRepository;
    /**
     * searchTours stores its request's Disposable here, so cancelRequests disposes it along with
     * the others.
     */
    public Disposable fieldsRequest;
    public Disposable searchRequest;
    public SliderRepository sliderRepository;
    public PrimeRepository primeRepository;
    public JourneyRepository journeyRepository;

    public TourContract view;

    public TourSearchPresenter(
            SharedPrefsRepository prefs,
            ToursRepository tourRepository,
            DeviceUtils connectionChecker,
            BusinessRepository bizRep,
            SliderRepository sliderRepository,
            PrimeRepository primeRepository,
            JourneyRepository journeyRepository) {
        this.prefs = prefs;
        this.connectionChecker = connectionChecker;
        this.tourRepository = tourRepository;
        this.sliderRepository = sliderRepository;
        this.primeRepository = primeRepository;
        this.journeyRepository = journeyRepository;
    }

    /**
     * Disposes the search and fields requests when they are set, then each pending one, then
     * empties the pending list. The two single fields keep their disposed references; disposing an
     * already-disposed RxJava Disposable has no effect.
     */
    public final void cancelRequests() {
        if (searchRequest != null) {
            searchRequest.dispose();
        }
        if (fieldsRequest != null) {
            fieldsRequest.dispose();
        }
        for (Disposable disposable : pendingRequests) {
            disposable.dispose();
        }
        pendingRequests.clear();
    }

    public void searchTours(String searchKey, int from, int count, ArrayList<Integer> termIds, boolean mode) {
        // Only a first page cancels earlier requests, so loading further pages leaves the previous
        // request running.
        if (from == 0) {
            cancelRequests();
        }
        // Assigning here replaces the previous reference, so only the latest search can be
        // disposed through this field.
        fieldsRequest = tourRepository.searchTour(searchKey, from, count, termIds, new ApiCallback(view) {
            @Override
            public void onServerError(int i, BaseResponse response) {
                // Both error overrides call the superclass first. They then show an error on the
                // fragment with the status code and either a server-error string resource or the
                // response's code string.
                super.onServerError(i, response);
                ((DynamicToursFragment) view).showErrorMessage(i, com.mivero.R.string.error_server);
            }

            @Override
            public void onClientError(int code, BaseResponse response) {
                super.onClientError(code, response);
                ((DynamicToursFragment) view).showErrorMessage(code, response.getCodeString());
            }

            @Override
            public void onSuccess(Object response) {
                ToursResponse toursResponse = (ToursResponse) response;
                TourContract view1 = view;
                ArrayList<TourEntity> tours = toursResponse.getResults();
                DynamicToursFragment view = (DynamicToursFragment) view1;
                view.binding.swipeRefresh.setRefreshing(false);
                view.binding.progressBar.hide();
                // With mode true the adapter is cleared so the results replace the list; with mode
                // false they are appended as the next page.
                if (mode) {
                    view.adapter.clear();
                }

                // For example, mode true with zero tours shows the no-content layout, while mode
                // false with zero tours hides it and keeps the earlier pages visible.
                if (mode && (tours == null || tours.size() == 0)) {
                    view.binding.noContentLayout.setVisibility(View.VISIBLE);
                } else {
                    view.binding.noContentLayout.setVisibility(View.GONE);
                }
                HomeTourAdapter adapter = view.adapter;
                // tours may be null; the empty-view check above also treats null as no
                // results.
                if (tours != null && tours.size() != 0) {
                    int size = adapter.items.size();
                    // tourMode is set true before the tours are added, whereas
                    // DynamicPagesCallback sets it false when it adds home items.
                    adapter.tourMode = true;
                    adapter.items.addAll(tours);
                    // The insert starts at the old size; for example, 20 items plus 10 tours
                    // notify positions 20 to 29.
                    adapter.notifyItemRangeInserted(size, tours.size());
                }
                view.binding.progressBar.hide();
            }

        });
    }


}
