/*
 * Puts the returned reviews into the tours list of the single prime screen, calling clearReviews
 * on the adapter before adding them.
 */
package app.prime2;

import android.view.View;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.common.ReviewEntity;
import com.mivero.domainv2.entities.response.ReviewsResponse;
import com.mivero.ui.prime.SinglePrimeActivity;

import java.util.ArrayList;

public class SinglePrimeReviewsCallback extends ApiCallback {

    public final SinglePrimePresenter presenter;

    public SinglePrimeReviewsCallback(SinglePrimePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        ReviewsResponse reviewsResponse = (ReviewsResponse) response;
        ArrayList<ReviewEntity> reviews = reviewsResponse.getReviews();
        SinglePrimeActivity activity = (SinglePrimeActivity) presenter.host;
        // The list is hidden only when the response and the adapter are both empty. If the adapter
        // has items and the response is empty, the list stays visible and clearReviews still runs.
        // Unlike the book screen's callback, this one clears before it adds.
        if (reviews.size() <= 0 && activity.toursAdapter.getItemCount() <= 0) {
            activity.binding.toursList.setVisibility(View.GONE);
        } else {
            activity.binding.toursList.setVisibility(View.VISIBLE);
            activity.toursAdapter.clearReviews();
            activity.toursAdapter.addReviews(reviews);
        }
    }
}
