/*
 * Fills the region list on the admin check-in filter screen. Each successful response builds a new
 * RegionsAdapter from the results, attaches it to rvRegions and then gives it a select listener.
 */
package app.admin.presenter;

import com.mivero.domainv2.entities.common.RegionEntity;
import com.mivero.domainv2.entities.response.RegionsResponse;
import com.mivero.ui.admin.AdminFilterCheckInActivity;
import com.mivero.ui.home.adapter.RegionsAdapter;

import java.util.ArrayList;

import app.api.ApiCallback;
import app.callbacks2.CallbackDispatcher;

public class RegionsLoadCallback extends ApiCallback<RegionsResponse> {

    public final FilterCheckInPresenter presenter;

    public RegionsLoadCallback(FilterCheckInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RegionsResponse response) {
        ArrayList<RegionEntity> results = response.getResults();
        AdminFilterCheckInActivity activity = (AdminFilterCheckInActivity) presenter.view;
        // Assigned to the activity field and the local at once, so both refer to the same new
        // adapter, and any earlier adapter is replaced.
        RegionsAdapter adapter = activity.regionsAdapter = new RegionsAdapter(results);
        activity.rvRegions.setAdapter(adapter);
        activity.regionsAdapter.selectListener = new CallbackDispatcher(activity, 6);
    }

}
