/*
 * Opens profiles for the top screen: a user tap opens that user's profile, and a place tap opens
 * the profile of the checkin's business.
 */
package top.callbacks;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.ui.top.TopFragment;

public final class TopUserCallbacks implements ExplorerCheckinsAdapter.PlaceClickListener, FriendsAdapter.OnUserClickListener {
    public final TopFragment fragment;

    public TopUserCallbacks(TopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserClick(UserEntity user) {
        fragment.navigator.openUserProfile(fragment.getActivity(), user.getId());
    }

    @Override
    public void onPlaceClick(CheckinEntity checkin) {
        // Uses the business's id rather than the checkin's id; getBusiness() must not return null.
        fragment.navigator.openBusinessProfile(fragment.getActivity(), checkin.getBusiness().getId());
    }
}
