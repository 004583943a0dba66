package app.ui.click;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.mivero.domainv2.entities.common.FollowEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.notification.RequestActivity;
import com.mivero.ui.notification.adapter.RequestAdapter;

import app.api.ApiCallback;

/**
 * Accept button of a follow request row: accepts the request through the request screen's
 * repository, marks the row accepted and tells the adapter's listeners.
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
        if (activity == null || activity.presenter == null) {
            return;
        }
        activity.presenter.profileRepository.acceptRequest(follow.getUser().getId(), new ApiCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse response) {
                handled(adapter, follow, position, 1);
            }
        });
    }

    /** The request screen that shows the clicked row, or null. */
    static RequestActivity requestActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof RequestActivity) {
                return (RequestActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Shows the new status on the row and tells the adapter's listeners. */
    static void handled(RequestAdapter adapter, FollowEntity follow, int position, int status) {
        follow.setStatus(status);
        adapter.notifyItemChanged(position);
        if (adapter.actionListener != null) {
            adapter.actionListener.onAction(status, position);
        }
        if (adapter.teacherAdapterListener != null) {
            adapter.teacherAdapterListener.onRequestHandled(follow);
        }
    }
}
