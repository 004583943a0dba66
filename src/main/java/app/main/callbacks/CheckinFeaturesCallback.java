/*
 * Rebuilds the check-in feature list on the main activity from a business-features response,
 * keeping only vote and score features. It then attaches new tap, vote and score listeners to the
 * adapter.
 */
package app.main.callbacks;

import com.mivero.domainv2.entities.common.BusinessFeature;
import com.mivero.domainv2.entities.enums.FeatureMode;
import com.mivero.domainv2.entities.response.BusinessFeaturesResponse;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.main.adapter.CheckinFeatureAdapter;

import java.util.ArrayList;

import app.api.ApiCallback;
import app.callbacks2.CallbackDispatcher;
import admin.slider.ActionDispatcher;
import app.dispatch2.NotificationCallbackListener;

public class CheckinFeaturesCallback extends ApiCallback {

    public final MainCoordinator coordinator;

    public CheckinFeaturesCallback(MainCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void onSuccess(Object response) {
        // A null response leaves the adapter's current items and listeners untouched.
        if (response != null) {
            // vote features are listed before score features
            ArrayList<BusinessFeature> features = new ArrayList<>();
            // Two passes over the same list keep each group in its server order; features of any
            // other mode are dropped.
            for (BusinessFeature businessFeature : ((BusinessFeaturesResponse) response).getBusinessFeatures()) {
                if (businessFeature.getFeatureType() == FeatureMode.VOTE)
                    features.add(businessFeature);
            }
            for (BusinessFeature businessFeature : ((BusinessFeaturesResponse) response).getBusinessFeatures()) {
                if (businessFeature.getFeatureType() == FeatureMode.SCORE)
                    features.add(businessFeature);
            }
            // Assumes the coordinator's host is a MainActivity; any other host throws a
            // ClassCastException here.
            MainActivity activity = (MainActivity) coordinator.host;
            CheckinFeatureAdapter adapter = activity.featureAdapter;
            // The old items are cleared and the change announced before the new ones are added, so
            // the list is replaced rather than extended.
            adapter.features.clear();
            adapter.notifyDataSetChanged();
            activity.featureAdapter.addItems(features);
            CheckinFeatureAdapter featureAdapter = activity.featureAdapter;
            // Listeners are recreated on every successful response, each bound to the activity
            // with its own integer code.
            featureAdapter.tapListener = new CallbackDispatcher(activity, 16);
            featureAdapter.voteListener = new ActionDispatcher(activity, 11);
            featureAdapter.scoreListener = new NotificationCallbackListener(activity, 14);
        }
    }

}
