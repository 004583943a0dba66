/*
 * Applies a page of journeys to the admin journeys screen. It stores journeys not yet in the
 * repository, empties the adapter when asked, appends the new page and hides the progress bar.
 * Forbidden errors go straight to the activity, and server errors go to the activity after
 * ApiCallback's own handling.
 */
package app.admin.presenter;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.JourneysResponse;
import com.mivero.ui.admin.AdminJourneysActivity;
import com.mivero.ui.admin.adapter.AdminJourneysAdapter;

import java.util.ArrayList;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class JourneysLoadCallback extends ApiCallback<JourneysResponse> {

    public final JourneysController controller;
    public final boolean clearFirst;

    public JourneysLoadCallback(JourneysController controller, ResponseCallback view,boolean clearFirst) {
        super(view);
        this.controller = controller;
        this.clearFirst = clearFirst;
    }

    @Override
    public void onSuccess(JourneysResponse response) {
        // Store journeys that are not cached yet
        if (response.getJourneys() != null) {
            for (JourneyEntity journey : response.getJourneys()) {
                // A journey is inserted only when getJourney returns null for its id, so cached
                // entries are never overwritten.
                if (controller.journeyRepository.getJourney(journey.getId()) == null) {
                    controller.journeyRepository.insertJourney(journey);
                }
            }
        }
        ArrayList<JourneyEntity> journeys = response.getJourneys();
        AdminJourneysActivity activity = (AdminJourneysActivity) controller.view;
        if (clearFirst) {
            AdminJourneysAdapter adapter = activity.adapter;
            // Skips the change notification when the list is already empty.
            if (adapter.journeys.size() != 0) {
                adapter.journeys.clear();
                adapter.notifyDataSetChanged();
            }
        }
        AdminJourneysAdapter adapter = activity.adapter;
        if (journeys != null && journeys.size() != 0) {
            // The insert range starts at the old size. For example, 10 rows plus 5 journeys
            // notifies positions 10 to 14, or 0 to 4 after clearFirst.
            int size = adapter.journeys.size();
            adapter.journeys.addAll(journeys);
            adapter.notifyItemRangeInserted(size, journeys.size());
        }
        // Runs even for a null or empty page, so the bar hides on every success.
        activity.progressBar.hide();
    }

    @Override
    public void onForbiddenError(BaseResponse errorResponse) {
        ((AdminJourneysActivity) controller.view).handleForbidden(errorResponse);
    }

    @Override
    public void onServerError(int errorCode, BaseResponse errorResponse) {
        super.onServerError(errorCode, errorResponse);
        ((AdminJourneysActivity) controller.view).onCancel();
    }
}
