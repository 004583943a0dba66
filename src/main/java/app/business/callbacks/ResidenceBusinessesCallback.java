/*
 * Appends one page of residence businesses to the residences list. presenter.feedCache is cast to
 * ResidenceBusinessesActivity. On every success the shimmer placeholder is hidden and stopped;
 * non-null results go after the adapter's current entries with a range notify, and the progress
 * bar is hidden.
 */
package app.business.callbacks;

import android.view.View;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.ui.business.activity.ResidenceBusinessesActivity;
import com.mivero.ui.business.adapter.ResidencesAdapter;

import java.util.ArrayList;

public class ResidenceBusinessesCallback extends ApiCallback {

    public final BusinessRepoWrapper presenter;

    public ResidenceBusinessesCallback(BusinessRepoWrapper presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BusinessesResponse businessesResponse = (BusinessesResponse) o;
        ArrayList<BusinessEntity> results = businessesResponse.getResults();
        ResidenceBusinessesActivity castedView = (ResidenceBusinessesActivity) presenter.feedCache;
        castedView.slTopBusinesses.setVisibility(View.GONE);
        castedView.slTopBusinesses.stopShimmer();
        ResidencesAdapter adapter = castedView.adapter;
        if (results != null) {
            // The insert starts at the old size, so 20 existing entries and 10 results notify
            // positions 20 to 29. A null result list inserts nothing.
            int size = adapter.entities.size();
            adapter.entities.addAll(results);
            adapter.notifyItemRangeInserted(size, results.size());
        }
        castedView.progressBar.hide();
    }
}
