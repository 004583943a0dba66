/*
 * Shows the reviews returned for the book screen by appending them to the page adapter. The
 * primary list is hidden only when there is nothing to show at all.
 */
package app.prime2;

import android.view.View;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.common.ReviewEntity;
import com.mivero.domainv2.entities.response.ReviewsResponse;
import com.mivero.ui.prime.OnlyBookPrimeActivity;

import java.util.ArrayList;

public class OnlyBookReviewsCallback extends ApiCallback {

    public final OnlyBookPrimePresenter presenter;

    public OnlyBookReviewsCallback(OnlyBookPrimePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        ReviewsResponse reviewsResponse = (ReviewsResponse) response;
        ArrayList<ReviewEntity> reviews = reviewsResponse.getReviews();
        OnlyBookPrimeActivity activity = (OnlyBookPrimeActivity) presenter.host;
        // The list stays visible whenever the adapter already holds items, even if this response
        // is empty. Reviews are appended rather than replaced, so repeated responses accumulate.
        if (reviews.size() <= 0 && activity.pageAdapter.getItemCount() <= 0) {
            activity.binding.primaryList.setVisibility(View.GONE);
        } else {
            activity.binding.primaryList.setVisibility(View.VISIBLE);
            activity.pageAdapter.addReviews(reviews);
        }
    }
}
