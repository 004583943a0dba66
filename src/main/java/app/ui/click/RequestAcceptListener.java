/*
 * Finds the RequestActivity that owns the clicked row through the view's context. It then sends
 * the accept for the row's user, with a callback that carries the user id and the row position.
 */
package app.ui.click;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.mivero.domainv2.entities.common.FollowEntity;
import com.mivero.ui.notification.RequestActivity;
import com.mivero.ui.notification.adapter.RequestAdapter;

import app.notification.AcceptRequestCallback;

/**
 * Accept button of a follow request row: accepts the request through the request screen's
 * repository; AcceptRequestCallback then marks the row accepted.
 */
public final class RequestAcceptListener implements View.OnClickListener {
    public final RequestAdapter adapter;
    public final FollowEntity follow;
    public final int position;

    public RequestAcceptListener(RequestAdapter adapter, FollowEntity follow, int position) {
        this.adapter = adapter;
        this.follow = follow;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        RequestActivity activity = requestActivity(view.getContext());
        // With no request screen or no presenter there is nowhere to send the request, so the tap
        // is dropped.
        if (activity == null || activity.presenter == null) {
            return;
        }
        activity.presenter.profileRepository.acceptRequest(follow.getUser().getId(),
                new AcceptRequestCallback(activity.presenter, follow.getUser().getId(), position));
    }

    /** The request screen that shows the clicked row, or null. */
    static RequestActivity requestActivity(Context context) {
        // A view's context may be a wrapper around the activity, such as a themed context, so the
        // chain of base contexts is walked; reaching a context that is not a wrapper ends the
        // search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof RequestActivity) {
                return (RequestActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
