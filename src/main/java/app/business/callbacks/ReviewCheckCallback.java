/*
 * Checks a review response and acts only when it carries no review. In that case it reads the
 * business id, name and English name extras from the stored intent. It then requires the
 * presenter's view to be non-null and throws NullPointerException otherwise. A response that has a
 * review is left alone.
 */
package app.business.callbacks;

import android.content.Intent;

import com.mivero.domainv2.entities.response.ReviewResponse;

import app.api.ApiCallback;

import java.util.Objects;

public class ReviewCheckCallback extends ApiCallback<ReviewResponse> {

    public final BusinessPresenter presenter;
    public final Intent intent;

    public ReviewCheckCallback(BusinessPresenter presenter, Intent intent) {
        this.presenter = presenter;
        this.intent = intent;
    }

    @Override
    public void onSuccess(ReviewResponse result) {
        if (result.getReview() == null) {
            ActivityHost view = presenter.view;
            intent.getStringExtra("business-id");
            intent.getStringExtra("business-name");
            intent.getStringExtra("business-english-name");
            Objects.requireNonNull(view);
        }
    }
}
