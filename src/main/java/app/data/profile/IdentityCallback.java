/*
 * Shows the user's identity verification state on ShowProfileActivity. When the identity request
 * succeeds, the accepted group of views is shown only for ACCEPTED and the pending group only for
 * PENDING. Any other state hides both groups. In each group the badge, label, text and layout
 * follow the state, while the icon and arrow stay invisible in every case. Finally the identity
 * button gets a click listener carrying the fetched identity.
 */
package app.data.profile;

import android.view.View;

import app.api.ApiCallback;
import app.listeners4.ProfileActionClickListener;
import com.mivero.domainv2.entities.common.user.UserIdentityEntity;
import com.mivero.domainv2.entities.enums.user.RequestState;
import com.mivero.domainv2.entities.response.user.UserIdentityResponse;
import com.mivero.ui.profile.ShowProfileActivity;

import java.util.Objects;

public class IdentityCallback extends ApiCallback {
    public final ProfilePresenter presenter;

    @Override
    public void onSuccess(Object result) {
        UserIdentityResponse response = (UserIdentityResponse) result;
        ProfileView view = presenter.view;
        UserIdentityEntity identity = response.getUserIdentityEntity();

        ShowProfileActivity activity = (ShowProfileActivity) view;

        Objects.requireNonNull(activity);
        // Hidden views use INVISIBLE rather than GONE, so each one keeps its space and the layout
        // does not shift between states.
        if (identity.getRequestState() == RequestState.ACCEPTED) {
            activity.binding.acceptedIcon.setVisibility(View.INVISIBLE);
            activity.binding.acceptedBadge.setVisibility(View.VISIBLE);
            activity.binding.acceptedLabel.setVisibility(View.VISIBLE);
            activity.binding.acceptedText.setVisibility(View.VISIBLE);
            activity.binding.acceptedArrow.setVisibility(View.INVISIBLE);
            activity.binding.acceptedLayout.setVisibility(View.VISIBLE);
        } else {
            activity.binding.acceptedIcon.setVisibility(View.INVISIBLE);
            activity.binding.acceptedBadge.setVisibility(View.INVISIBLE);
            activity.binding.acceptedLabel.setVisibility(View.INVISIBLE);
            activity.binding.acceptedText.setVisibility(View.INVISIBLE);
            activity.binding.acceptedArrow.setVisibility(View.INVISIBLE);
            activity.binding.acceptedLayout.setVisibility(View.INVISIBLE);
        }
        // This is checked separately from ACCEPTED. A state equals at most one of the two values,
        // so at most one group ends up visible.
        if (identity.getRequestState() == RequestState.PENDING) {
            activity.binding.pendingIcon.setVisibility(View.INVISIBLE);
            activity.binding.pendingBadge.setVisibility(View.VISIBLE);
            activity.binding.pendingLabel.setVisibility(View.VISIBLE);
            activity.binding.pendingText.setVisibility(View.VISIBLE);
            activity.binding.pendingArrow.setVisibility(View.INVISIBLE);
            activity.binding.pendingLayout.setVisibility(View.VISIBLE);
        } else {
            activity.binding.pendingIcon.setVisibility(View.INVISIBLE);
            activity.binding.pendingBadge.setVisibility(View.INVISIBLE);
            activity.binding.pendingLabel.setVisibility(View.INVISIBLE);
            activity.binding.pendingText.setVisibility(View.INVISIBLE);
            activity.binding.pendingArrow.setVisibility(View.INVISIBLE);
            activity.binding.pendingLayout.setVisibility(View.INVISIBLE);
        }
        // The listener is rebound on each response, so it always holds the identity from the
        // latest request.
        activity.binding.identityButton.setOnClickListener(
                        new ProfileActionClickListener(activity,identity,5)
                );


    }

    public IdentityCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }
}
