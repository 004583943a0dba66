/*
 * Appends a page of broadcasts from a list response to the broadcasts screen's adapter.
 */
package app.broadcast;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.request.BroadcastRequest;
import com.mivero.domainv2.entities.response.BroadcastResponse;
import com.mivero.ui.admin.adapter.BroadcastsAdapter;
import com.mivero.ui.admin.broadcast.AdminBroadcastsActivity;

import java.util.ArrayList;

public class BroadcastListCallback extends ApiCallback<BroadcastResponse> {

    public final BroadcastListPresenter presenter;

    public BroadcastListCallback(BroadcastListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BroadcastResponse broadcastResponse) {
        ArrayList<BroadcastRequest> requests = broadcastResponse.getRequests();
        BroadcastsAdapter broadcastsAdapter = ((AdminBroadcastsActivity) presenter.view).adapter;
        // Append the new broadcasts and notify only the inserted range
        if (requests != null && requests.size() != 0) {
            // The old size is read before addAll so it becomes the start index of the insertion;
            // with 20 rows shown and 5 received, rows 20 to 24 are reported as inserted. A null or
            // empty page changes nothing.
            int size = broadcastsAdapter.broadcasts.size();
            broadcastsAdapter.broadcasts.addAll(requests);
            broadcastsAdapter.notifyItemRangeInserted(size, requests.size());
        }
    }
}
