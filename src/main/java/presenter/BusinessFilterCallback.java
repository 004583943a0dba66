/*
 * Fills the profile screen's business filter grid and business list from one filter response.
 * onSuccess clears both lists, adds every filter to the grid and each filter's business to the
 * list, then refreshes the grid and shows or hides its section. Both lists live on
 * ProfileActivity, so the response is ignored when the presenter's view is some other screen.
 */
package presenter;

import android.view.View;

import app.api.ApiCallback;
import app.data.profile.ProfileController;

import com.mivero.domainv2.entities.common.BusinessFilterEntity;
import com.mivero.domainv2.entities.response.BusinessFilterResponse;
import com.mivero.ui.profile.ProfileActivity;

/**
 * The places the shown user checked in at: they fill the profile's business filter grid, and the
 * profile keeps the businesses for its business list. With none, the grid section is hidden.
 */
public class BusinessFilterCallback extends ApiCallback<BusinessFilterResponse> {
    public final ProfileController presenter;

    public BusinessFilterCallback(ProfileController presenter) {
        super(presenter.view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BusinessFilterResponse response) {
        if (!(presenter.view instanceof ProfileActivity)) return;
        ProfileActivity activity = (ProfileActivity) presenter.view;
        // Clearing first keeps a second response from adding to the entries of the previous one.
        activity.gridAdapter.businessFilters.clear();
        activity.businesses.clear();
        if (response.getFilters() != null) {
            for (BusinessFilterEntity filter : response.getFilters()) {
                activity.gridAdapter.businessFilters.add(filter);
                // A filter with a null business still goes into the grid but adds nothing to
                // businesses, so the two lists can differ in length.
                if (filter.getBusiness() != null) activity.businesses.add(filter.getBusiness());
            }
        }
        activity.gridAdapter.notifyDataSetChanged();
        activity.updateFeedVisibility(activity.gridAdapter.businessFilters.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
