/*
 * Copies the business features from a successful response into the list held by the presenter's
 * BusinessActivity.
 */
package logic;

import app.api.ApiCallback;
import app.business.callbacks.BusinessPresenter;
import com.mivero.domainv2.entities.response.BusinessFeaturesResponse;
import com.mivero.ui.business.BusinessActivity;

/**
 * Keeps the business's features on the screen; the score panel lists them when it opens.
 */
public class FeaturesCallback extends ApiCallback<BusinessFeaturesResponse> {
    public final BusinessPresenter presenter;

    public FeaturesCallback(BusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BusinessFeaturesResponse result) {
        BusinessActivity activity = (BusinessActivity) presenter.view;
        if (activity == null || result.getBusinessFeatures() == null) {
            return;
        }
        // Clearing and refilling keeps the same list instance for whoever holds it; a null view or
        // a null feature list leaves it untouched.
        activity.features.clear();
        activity.features.addAll(result.getBusinessFeatures());
    }
}
