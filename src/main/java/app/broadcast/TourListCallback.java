/*
 * Appends a page of tours to the broadcast screen's tour list, reveals the list once any tours
 * arrive, and routes tour clicks through a ClickRouter.
 */
package app.broadcast;

import android.view.View;

import app.api.ApiCallback;
import app.dispatch2.ClickRouter;

import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.response.ToursResponse;
import com.mivero.ui.admin.adapter.AdminToursAdapter;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;

import java.util.ArrayList;

public class TourListCallback extends ApiCallback<ToursResponse> {

    public final BroadcastPresenter presenter;

    public TourListCallback(BroadcastPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ToursResponse toursResponse) {
        ArrayList<TourEntity> results = toursResponse.getResults();
        AdminBroadcastActivity activity = (AdminBroadcastActivity) presenter.view;
        // The list is only made visible here, never hidden, so an empty later page leaves its
        // visibility as it was.
        if (results.size() > 0) {
            activity.rvTours.setVisibility(View.VISIBLE);
        }
        AdminToursAdapter tourAdapter = activity.tourAdapter;
        // Append the new tours and notify only the inserted range
        if (results.size() != 0) {
            // The pre-append size is the first new position: 8 tours shown plus 3 received
            // notifies positions 8 to 10.
            int size = tourAdapter.tours.size();
            tourAdapter.tours.addAll(results);
            tourAdapter.notifyItemRangeInserted(size, results.size());
        }
        // The click listener is replaced on every response, including empty ones.
        activity.tourAdapter.listener = new ClickRouter(activity, 6);
    }
}
