/*
 * On a successful regions response, builds a RegionsAdapter from the result list and stores it on
 * the journeys activity. It then attaches the adapter to the regions RecyclerView and gives it a
 * RegionClickListener bound to that activity.
 */
package app.journey;

import com.mivero.domainv2.entities.common.RegionEntity;
import com.mivero.domainv2.entities.response.RegionsResponse;
import com.mivero.ui.home.adapter.RegionsAdapter;
import com.mivero.ui.journey.JourneysActivity;

import app.api.ApiCallback;
import journeys.RegionClickListener;

import java.util.ArrayList;

public class RegionsLoadedHandler extends ApiCallback {
    public final JourneysPresenter presenter;

    public RegionsLoadedHandler(JourneysPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        RegionsResponse response = (RegionsResponse) o;
        JourneysView view = this.presenter.view;
        ArrayList<RegionEntity> results = response.getResults();
        JourneysActivity activity = (JourneysActivity) view;
        // Each load builds a new adapter and replaces the field, so an earlier adapter and its
        // listener are no longer used.
        RegionsAdapter adapter = activity.regionsAdapter = new RegionsAdapter(results);
        activity.rvRegions.setAdapter(adapter);
        activity.regionsAdapter.selectListener = new RegionClickListener(activity);
    }
}
