/*
 * Shows or hides the add-business activity's similar-places section based on a businesses
 * response. A null or empty result list hides the section. Otherwise the section is shown and the
 * contents of the activity's PlacesAdapter are replaced with the results.
 */
package addbusiness;

import android.view.View;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.add_business.adapter.PlacesAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class SimilarPlacesCallback extends ApiCallback {
    public final CategoryLoader loader;

    public SimilarPlacesCallback(CategoryLoader loader, ResponseCallback callback) {
        super(callback);
        this.loader = loader;
    }

    @Override
    public void onSuccess(Object o) {
        BusinessesResponse response = (BusinessesResponse) o;
        AddBusinessActivity activity = (AddBusinessActivity) loader.view;
        // A missing view throws here, before any layout change is made.
        Objects.requireNonNull(activity);
        if (response.getResults() == null || response.getResults().size() <= 0) {
            activity.llSimilarity.setVisibility(View.GONE);
        } else {
            activity.llSimilarity.setVisibility(View.VISIBLE);
            PlacesAdapter placesAdapter = activity.placesAdapter;
            // Clearing and notifying first makes the later insert start at the old size of 0, so
            // the list is replaced rather than appended; 4 results are reported as 4 items
            // inserted from position 0.
            placesAdapter.places.clear();
            placesAdapter.notifyDataSetChanged();
            PlacesAdapter resultsAdapter = activity.placesAdapter;
            ArrayList<BusinessEntity> results = response.getResults();
            int size = resultsAdapter.places.size();
            resultsAdapter.places.addAll(results);
            resultsAdapter.notifyItemRangeInserted(size, results.size());
        }
    }
}
