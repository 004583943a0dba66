/*
 * Checks a review lookup and, when the user has no review yet, asks the main activity to show the
 * rating prompt. The business shown is taken from the stored intent's business-id, business-name
 * and business-english-name extras.
 */
package app.main.callbacks;

import android.content.Intent;

import com.mivero.domainv2.entities.response.ReviewResponse;
import com.mivero.ui.main.MainActivity;

import app.api.ApiCallback;

public class ReviewCheckCallback extends ApiCallback {

    public final MainCoordinator coordinator;
    public final Intent intent;

    public ReviewCheckCallback(MainCoordinator coordinator, Intent intent) {
        this.coordinator = coordinator;
        this.intent = intent;
    }

    @Override
    public void onSuccess(Object response) {
        // An existing review suppresses the prompt; a missing extra reaches showRatePrompt as
        // null.
        if (((ReviewResponse) response).getReview() == null)
            ((MainActivity) coordinator.host).showRatePrompt(
                    intent.getStringExtra("business-id"),
                    intent.getStringExtra("business-name"),
                    intent.getStringExtra("business-english-name")
            );
    }

}
