/*
 * Appends a page of regions from a regions response to the broadcast screen's states adapter.
 */
package app.broadcast;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.common.RegionEntity;
import com.mivero.domainv2.entities.response.RegionsResponse;
import com.mivero.ui.admin.adapter.AdminStatesAdapter;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;

import java.util.ArrayList;

public class RegionsCallback extends ApiCallback<RegionsResponse> {
    public final BroadcastPresenter presenter;

    public RegionsCallback(BroadcastPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RegionsResponse regionsResponse) {
        ArrayList<RegionEntity> results = regionsResponse.getResults();
        AdminStatesAdapter statesAdapter = ((AdminBroadcastActivity) presenter.view).statesAdapter;
        // Append the new regions and notify only the inserted range
        if (results != null && results.size() != 0) {
            // Reading the size before addAll gives the insertion start: 10 regions shown plus 4
            // received notifies positions 10 to 13. A null or empty result leaves the adapter
            // untouched.
            int size = statesAdapter.regions.size();
            statesAdapter.regions.addAll(results);
            statesAdapter.notifyItemRangeInserted(size, results.size());
        }
    }
}
