/*
 * Handles a successful reject of a follow request. If the presenter still has a view attached, it
 * sets the request at the stored position to status -1, redraws that row and marks the activity as
 * changed.
 */
package app.notification;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.notification.RequestActivity;
import com.mivero.ui.notification.adapter.RequestAdapter;

public class RejectRequestCallback extends ApiCallback{

    private final FollowRequestsPresenter presenter;
    /**
     * This is the adapter index of the request row. It must still match the follows list when the
     * response arrives, because get() reads by this index.
     */
    private final int position;

    public RejectRequestCallback(FollowRequestsPresenter presenter, String userId, int position) {
        this.presenter = presenter;

        this.position = position;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResponse response = (BaseResponse) data;

        RequestView view = presenter.view;
        if (view != null) {
            RequestActivity activity = (RequestActivity) view;
            RequestAdapter adapter = activity.adapter;
            adapter.follows.get(position).setStatus(-1);
            adapter.notifyItemChanged(position);
            activity.hasChanges = true;
        }
    }
}
