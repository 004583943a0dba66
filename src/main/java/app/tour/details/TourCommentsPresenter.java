/*
 * Loads a page of tour comments through the repository and appends them to the comments screen's
 * adapter. The view field must already hold a TourCommentsActivity when a response arrives,
 * because the callback casts it.
 */
package app.tour.details;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.TourRateEntity;
import com.mivero.domainv2.entities.response.TourCommentsResponse;
import com.mivero.domainv2.repositories.ToursRepository;
import com.mivero.ui.tour.TourCommentsActivity;
import com.mivero.ui.tour.adapter.TourCommentsAdapter;

import app.api.ApiCallback;

import java.util.ArrayList;

public class TourCommentsPresenter {

    public final ToursRepository repository;
    public TourCommentsView view;

    public TourCommentsPresenter(SharedPrefsRepository prefs, ToursRepository repository) {
        this.repository = repository;
    }

    /**
     * The arguments go to the repository unchanged, and every result is appended, so each page
     * should be requested only once to avoid repeated rows.
     */
    public void loadComments(int page, int per_page, String order_by) {
        repository.getTourComments(page, per_page, order_by, new CommentsCallback(this));
    }

    public static class CommentsCallback extends ApiCallback {

        final TourCommentsPresenter presenter;

        public CommentsCallback(TourCommentsPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(Object result) {
            TourCommentsResponse response = (TourCommentsResponse) result;
            ArrayList<TourRateEntity> results = response.getResults();
            TourCommentsActivity activity = (TourCommentsActivity) presenter.view;
            TourCommentsAdapter adapter = activity.commentsAdapter;
            // A null list leaves the adapter as it is. Otherwise rows are appended and only the
            // new range is notified; for example, with 20 rates held and 10 received, positions 20
            // to 29 are announced.
            if (results != null) {
                int start = adapter.rates.size();
                adapter.rates.addAll(results);
                adapter.notifyItemRangeInserted(start, results.size());
            }
            // The progress bar is hidden whether or not results came back.
            activity.progressBar.hide();
        }
    }
}
