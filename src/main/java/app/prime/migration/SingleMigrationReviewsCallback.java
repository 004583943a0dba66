/*
 * Appends a page of reviews to the single-migration reviews list, and hides that list only when
 * both this page and the adapter are empty.
 */
package app.prime.migration;

import android.view.View;

import com.mivero.domainv2.entities.common.ReviewEntity;
import com.mivero.domainv2.entities.response.ReviewsResponse;
import com.mivero.ui.migration.SingleMigrationActivity;

import app.api.ApiCallback;

import java.util.ArrayList;

public class SingleMigrationReviewsCallback extends ApiCallback {

    private final SingleMigrationPresenter presenter;

    public SingleMigrationReviewsCallback(SingleMigrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        ReviewsResponse reviewsResponse = (ReviewsResponse)
                response;
        // A null review list changes nothing, so the list keeps its current visibility.
        if (reviewsResponse.getReviews() != null) {
            ArrayList<ReviewEntity> reviews = reviewsResponse.getReviews();
            SingleMigrationActivity activity = (SingleMigrationActivity) presenter.view;
            // The adapter count keeps a list that already has reviews visible when a later page is
            // empty. For example, 0 new reviews with 5 already shown adds nothing, and the list
            // stays VISIBLE.
            if (reviews.size() <= 0 && activity.reviewsAdapter.getItemCount() <= 0) {
                activity.binding.recyclerViewFirst.setVisibility(View.GONE);
            } else {
                activity.binding.recyclerViewFirst.setVisibility(View.VISIBLE);
                activity.reviewsAdapter.addReviews(reviews);
            }
        }
    }
}
