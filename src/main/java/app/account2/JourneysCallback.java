/*
 * Appends a loaded page of journeys to the adapter of the journeys dialog that is the presenter's
 * view. It then shows either the list or the no-content label, depending on whether the adapter
 * holds any items.
 */
package app.account2;

import android.view.View;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneysResponse;
import com.mivero.ui.common.adapter.DialogJourneyAdapter;
import com.mivero.ui.common.dialog.JourneysDialog;

import java.util.ArrayList;

import app.api.ApiCallback;

public class JourneysCallback extends ApiCallback {

    public final JourneysPresenter presenter;


    public JourneysCallback(JourneysPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        JourneysResponse response = (JourneysResponse) object;
        ArrayList<JourneyEntity> journeys = response.getJourneys();
        JourneysDialog dialog = (JourneysDialog) presenter.view;
        DialogJourneyAdapter adapter = dialog.journeyAdapter;
        if (journeys != null && journeys.size() != 0) {
            // The insert position is the old count, so with 5 items and 3 new ones the adapter is
            // told about rows 5 to 7.
            int size = adapter.journeys.size();
            adapter.journeys.addAll(journeys);
            adapter.notifyItemRangeInserted(size, journeys.size());
        }
        // This check also runs when nothing was added. An empty first page shows the no-content
        // label, while items from earlier pages keep the list visible.
        if (dialog.journeyAdapter.getItemCount() == 0) {
            dialog.tvNoContent.setVisibility(View.VISIBLE);
            dialog.rvList.setVisibility(View.GONE);
        } else {
            dialog.tvNoContent.setVisibility(View.GONE);
            dialog.rvList.setVisibility(View.VISIBLE);
        }
    }
}
