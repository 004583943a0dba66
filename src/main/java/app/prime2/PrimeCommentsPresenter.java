/*
 * Requests one page of a book's reviews through the prime repository and, on success, hands the
 * reply's reviews to the comments screen's adapter. view is read only when the reply arrives, so
 * it must be set by then, and be a PrimeCommentsActivity.
 */
package app.prime2;

import app.api.ApiCallback;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.ReviewsResponse;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.prime.PrimeCommentsActivity;

public class PrimeCommentsPresenter {

    public PrimeCommentsView view;
    public final PrimeRepository primeRepository;

    public PrimeCommentsPresenter(SharedPrefsRepository prefsRepository,
                                  PrimeRepository primeRepository,
                                  JourneyRepository journeyRepository) {
        this.primeRepository = primeRepository;
    }

    public void loadReviews(String bookId, int page) {
        // The page number passes through unchanged, and 10 is a fixed third argument.
        primeRepository.getReviews(bookId, page, 10, new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                ReviewsResponse reviewsResponse = (ReviewsResponse) response;
                ((PrimeCommentsActivity) PrimeCommentsPresenter.this.view).adapter.addReviews(reviewsResponse.getReviews());
            }
        });
    }

}
