/*
 * Opens a user's profile on user clicks and starts a place search by name on text actions, for a
 * TopFragment.
 */
package top.callbacks;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.ui.top.TopFragment;

public final class TopFriendCallbacks implements ExplorerCheckinsAdapter.UserClickListener,
        ExplorerCheckinsAdapter.TextActionListener, FriendsAdapter.OnUserClickListener {
    public final TopFragment fragment;
    public final int index;

    public TopFriendCallbacks(TopFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onUserClick(UserEntity user) {
        // Branches 0, 1 and the default all call openUserProfile with the user's id, so index does
        // not change the result.
        switch (index) {
            case 0: {
                fragment.navigator.openUserProfile(fragment.getActivity(), user.getId());
                break;
            }
            case 1: {
                fragment.navigator.openUserProfile(fragment.getActivity(), user.getId());
                break;
            }
            default: {
                fragment.navigator.openUserProfile(fragment.getActivity(), user.getId());
                break;
            }
        }
    }

    @Override
    public void onTextAction(String query) {
        // The query text is passed unchanged to openPlaceByName.
        fragment.navigator.openPlaceByName(fragment.getActivity(), query);
    }
}
