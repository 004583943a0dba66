/*
 * Loads top tours or searches tours by keyword for the tour search screen, appending each result
 * page to a view that must be a TourSearchFragment. One disposable is shared, so each call
 * disposes the pending request first. Both success paths hide the shimmer and progress bar, append
 * the page, and toggle the placeholder from the adapter's total item count.
 */
package app.search.presenter;

import android.view.View;

import app.api.ApiCallback;
import app.media2.DeviceUtils;
import io.reactivex.disposables.Disposable;
import app.ui.primesearch.TourSearchFragment;

import com.mivero.R;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.response.ToursResponse;
import com.mivero.domainv2.repositories.ToursRepository;

import java.util.ArrayList;

public class TourPresenter {

    public TourView view;
    public ToursRepository tourRepository;
    public Disposable disposable;
    public DeviceUtils networkChecker;

    public TourPresenter(ToursRepository tourRepository, DeviceUtils networkChecker) {

        this.tourRepository = tourRepository;
        this.networkChecker = networkChecker;

    }

    /**
     * When nothing is listed, this shows the no_content_people text, while searchTours shows
     * no_content.
     */
    public void loadTopTours(int page, int pageSize) {


        if (disposable != null) disposable.dispose();

        disposable = tourRepository.getToursTop(page, pageSize, new ApiCallback() {
            @Override
            public void onSuccess(Object myResponse) {

                ToursResponse response = (ToursResponse) myResponse;
                ArrayList<TourEntity> results = response.getResults();
                TourSearchFragment fragment = (TourSearchFragment) view;
                fragment.hideShimmer();
                fragment.binding.progress.hide();
                fragment.adapter.addTours(results, false);
                // The placeholder depends on the adapter's total, so 20 tours already listed plus
                // an empty page leave it hidden.
                if (fragment.adapter.getItemCount() == 0) {
                    fragment.binding.placeholder.setVisibility(View.VISIBLE);
                    fragment.binding.placeholder.setText(fragment.getString(R.string.no_content_people));
                } else {
                    fragment.binding.placeholder.setVisibility(View.GONE);
                }
            }
        });
    }

    public void searchTours(String keyword, int page, int pageSize) {


        // Disposal comes first, so a search started while top tours are loading replaces that
        // request.
        if (disposable != null) disposable.dispose();

        // A new empty integer list is passed as the repository's list argument, so only the
        // keyword and paging vary per call.
        disposable = tourRepository.searchTour(keyword, page, pageSize, new ArrayList<Integer>(), new ApiCallback() {
            @Override
            public void onSuccess(Object myResponse) {

                ToursResponse response = (ToursResponse) myResponse;
                ArrayList<TourEntity> results = response.getResults();
                TourSearchFragment fragment = (TourSearchFragment) view;
                fragment.hideShimmer();
                fragment.binding.progress.hide();
                fragment.adapter.addTours(results, false);
                if (fragment.adapter.getItemCount() == 0) {
                    fragment.binding.placeholder.setVisibility(View.VISIBLE);
                    fragment.binding.placeholder.setText(fragment.getString(R.string.no_content));
                } else {
                    fragment.binding.placeholder.setVisibility(View.GONE);
                }
            }
        });
    }

}
