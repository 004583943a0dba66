/*
 * Handles a business-features response. It lists the vote features and then the score features,
 * and adds them to the check-in feature adapter of the screen held in the dependencies. It then
 * points the adapter's score, tap and vote listeners at routers bound to that screen. A null
 * response changes nothing.
 */
package app.checkin.callback;

import app.api.ApiCallback;
import app.callbacks2.CallbackRouter;
import app.collection3.UiEventRouter;
import app.dispatch2.ActivityDismissListener;

import com.mivero.domainv2.entities.common.BusinessFeature;
import com.mivero.domainv2.entities.enums.FeatureMode;
import com.mivero.domainv2.entities.response.BusinessFeaturesResponse;
import com.mivero.ui.main.adapter.CheckinFeatureAdapter;
import com.mivero.ui.offline.OfflineCheckinsActivity;

import java.util.ArrayList;

public class FeaturesLoadCallback extends ApiCallback {
    public final CheckinDependencies deps;

    @Override
    public void onSuccess(Object obj) {
        BusinessFeaturesResponse it = (BusinessFeaturesResponse) obj;
        if (it != null) {
            // vote features first, then score features
            ArrayList<BusinessFeature> features = new ArrayList();
            // Two passes keep each type in response order with votes first; features of any other
            // type are left out.
            for (BusinessFeature businessFeature : it.getBusinessFeatures()) {
                if (businessFeature.getFeatureType() == FeatureMode.VOTE) {
                    features.add(businessFeature);
                }
            }
            for (BusinessFeature businessFeature : it.getBusinessFeatures()) {
                if (businessFeature.getFeatureType() == FeatureMode.SCORE) {
                    features.add(businessFeature);
                }
            }
            // Requires deps.checkinCallback to be an OfflineCheckinsActivity, or the cast throws
            // ClassCastException.
            OfflineCheckinsActivity activity = (OfflineCheckinsActivity) deps.checkinCallback;
            activity.checkinFeatureAdapter.addFeatures(features);
            CheckinFeatureAdapter checkinFeatureAdapter = activity.checkinFeatureAdapter;
            checkinFeatureAdapter.scoreListener = new CallbackRouter(activity, 21);
            checkinFeatureAdapter.tapListener = new UiEventRouter(activity, 18);
            checkinFeatureAdapter.voteListener = new ActivityDismissListener(activity, 22);
        }
    }

    public FeaturesLoadCallback(CheckinDependencies deps) {
        this.deps = deps;
    }
}
