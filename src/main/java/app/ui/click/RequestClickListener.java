/*
 * Switches on the kind captured at bind time. Only kind 0 acts: it finds the request screen the
 * same way as the accept button and sends a reject for the row's user.
 */
package app.ui.click;

import android.view.View;

import com.mivero.domainv2.entities.common.FollowEntity;
import com.mivero.ui.notification.RequestActivity;
import com.mivero.ui.notification.adapter.RequestAdapter;

import app.notification.RejectRequestCallback;

/**
 * Buttons of a follow request row other than accept. Kind 0 is the reject button: the request is
 * rejected; RejectRequestCallback then marks the row rejected.
 */
public final class RequestClickListener implements View.OnClickListener {
    public final RequestAdapter adapter;
    public final FollowEntity follow;
    public final int position;
    public final int kind;

    public RequestClickListener(RequestAdapter adapter, FollowEntity follow, int position, int kind) {
        this.adapter = adapter;
        this.follow = follow;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                RequestActivity activity = RequestAcceptListener.requestActivity(view.getContext());
                // Without the screen or its presenter there is no repository to call, so the tap
                // is ignored.
                if (activity == null || activity.presenter == null) {
                    return;
                }
                // The callback gets the same user id and the row position, so it can update that
                // row.
                activity.presenter.profileRepository.reject(follow.getUser().getId(),
                        new RejectRequestCallback(activity.presenter, follow.getUser().getId(), position));
                return;
            }
            // Any other kind ends the click with no effect.
            default:
                return;
        }
    }
}
