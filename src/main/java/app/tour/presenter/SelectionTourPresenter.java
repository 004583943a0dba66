/*
 * Loads or searches tours for the tour selection screen, passing the append flag on to showTours.
 * Both methods share one disposable: each new request first disposes the one before it, so a newer
 * load or search cancels the earlier request. Replies are shown through the view, which must be a
 * SelectionTourActivity.
 */
package app.tour.presenter;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.ToursResponse;
import com.mivero.domainv2.repositories.ToursRepository;
import com.mivero.ui.admin.tour.SelectionTourActivity;

import java.util.ArrayList;

public class SelectionTourPresenter {

    public final ToursRepository tourRepository;

    public SelectionTourView view;

    /**
     * Holds the latest request from either method; null until the first call.
     */
    public io.reactivex.disposables.Disposable disposable;

    public SelectionTourPresenter(ToursRepository tourRepository) {
        this.tourRepository = tourRepository;
    }

    /**
     * append is captured by the callback and used only when the reply arrives.
     */
    public void loadTours(int page, int tours_to_show, boolean append) {
        if (disposable != null) disposable.dispose();
        disposable = tourRepository.getTours(page, tours_to_show,
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        ToursResponse toursResponse = (ToursResponse) response;
                        ((SelectionTourActivity) SelectionTourPresenter.this.view).showTours(toursResponse.getResults(), append);
                    }
                });
    }

    public void searchTours(String query, int page, int tours_to_show, ArrayList<Integer> province_ids, boolean append) {
        if (disposable != null) disposable.dispose();
        disposable = tourRepository.searchTour(query, page, tours_to_show, province_ids,
                new ApiCallback(view) {
                    @Override
                    public void onClientError(int errorCode, BaseResponse response) {
                        // The base handling runs before the screen reacts.
                        super.onClientError(errorCode, response);
                        ((SelectionTourActivity) SelectionTourPresenter.this.view).showErrorMessage(errorCode, response.getCodeString());
                    }

                    @Override
                    public void onServerError(int errorCode, BaseResponse response) {
                        super.onServerError(errorCode, response);
                        ((SelectionTourActivity) SelectionTourPresenter.this.view).onCancel();
                    }

                    @Override
                    public void onSuccess(Object response) {
                        ToursResponse toursResponse = (ToursResponse) response;
                        ((SelectionTourActivity) SelectionTourPresenter.this.view).showTours(toursResponse.getResults(), append);
                    }
                });
    }

}
