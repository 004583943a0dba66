/*
 * Handles the business-features response by picking out score-type features with a positive score
 * and binding them, in response order, into up to four fixed slots on the business screen. Each
 * filled slot's container is made visible and filled through the activity's bindFeature. The
 * branch that runs out of features hides exactly one container, the one holding the first empty
 * slot. Nothing happens when the presenter has no view.
 */
package app.business.callbacks;

import android.view.View;

import com.mivero.domainv2.entities.common.BusinessFeature;
import com.mivero.domainv2.entities.enums.FeatureMode;
import com.mivero.domainv2.entities.response.BusinessFeaturesResponse;
import com.mivero.ui.business.BusinessActivity;

import app.api.ApiCallback;

import java.util.ArrayList;

public class BusinessFeaturesCallback extends ApiCallback<BusinessFeaturesResponse> {
public final BusinessPresenter presenter;

    public BusinessFeaturesCallback(BusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BusinessFeaturesResponse result) {
        ActivityHost view = presenter.view;
        ArrayList<BusinessFeature> businessFeatures = result.getBusinessFeatures();
        BusinessActivity activity = (BusinessActivity) view;
        // Casting a null view gives null, so this guard covers a presenter whose view is gone.
        if (activity == null) return;
        ArrayList<BusinessFeature> scoredFeatures = new ArrayList<>();
        for (BusinessFeature feature : businessFeatures) {
            // A feature of any other mode is dropped, and so is a score of exactly 0.0.
            if (feature.getFeatureType() == FeatureMode.SCORE && feature.getScore() > 0.0) {
                scoredFeatures.add(feature);
            }
        }
        // Show up to four scored features and hide the first unused slot
        View unusedView;
        if (scoredFeatures.size() > 0) {
            activity.llFeature.setVisibility(View.VISIBLE);
            activity.bindFeature(activity.tvFeature0, activity.tvFeatureValue0, activity.ivFeature0,
                    scoredFeatures.get(0));
            if (scoredFeatures.size() > 1) {
                activity.rlFeature1.setVisibility(View.VISIBLE);
                activity.bindFeature(activity.tvFeature1, activity.tvFeatureValue1, activity.ivFeature1,
                        scoredFeatures.get(1));
                if (scoredFeatures.size() > 2) {
                    activity.llFeature23.setVisibility(View.VISIBLE);
                    activity.bindFeature(activity.tvFeature2, activity.tvFeatureValue2, activity.ivFeature2,
                            scoredFeatures.get(2));
                    if (scoredFeatures.size() > 3) {
                        activity.rlFeature3.setVisibility(View.VISIBLE);
                        activity.bindFeature(activity.tvFeature3, activity.tvFeatureValue3, activity.ivFeature3,
                                scoredFeatures.get(3));
                        // Four or more features skip the hide step, and a fifth or later feature
                        // is not shown.
                        return;
                    }
                    unusedView = activity.rlFeature3;
                } else {
                    unusedView = activity.llFeature23;
                }
            } else {
                unusedView = activity.rlFeature1;
            }
        } else {
            unusedView = activity.llFeature;
        }
        // Example: two scored features make llFeature and rlFeature1 visible and reach the else
        // branch at the size() > 2 test, so llFeature23 is hidden here. With none, the whole
        // llFeature container is hidden.
        unusedView.setVisibility(View.GONE);

    }
}
