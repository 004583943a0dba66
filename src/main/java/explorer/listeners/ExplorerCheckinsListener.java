/*
 * Reacts to taps in the explorer's check-in list. Tapping likes fills the parties list from the
 * users the check-in was shared with, all at once, with no server call and no paging. Other taps
 * open profiles, the people screen or a journey, ask to confirm a check-in deletion, or remove a
 * user suggestion.
 */
package explorer.listeners;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.JourneyActionCallback;
import app.social.action.Utils;
import app.listeners3.ConfirmDeleteClickListener;
import app.ui.listener.DismissMessageListener;
import explorer.BaseResponseCallback;
import explorer.ExplorerPresenter;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ExplorerCheckinsListener implements ExplorerCheckinsAdapter.UserClickListener, ExplorerCheckinsAdapter.EmptyStateListener, ExplorerCheckinsAdapter.EmptyListener, ExplorerCheckinsAdapter.LikesClickListener, ExplorerCheckinsAdapter.CheckinPositionListener, ExplorerCheckinsAdapter.UserActionListener, JourneyActionCallback {

    public final ExplorerFragment fragment;

    public ExplorerCheckinsListener(ExplorerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLikesClick(CheckinEntity checkinEntity) {
        ExplorerFragment fragment = this.fragment;
        // users starts as the list Utils.createEmptyList gives for the parties view. Each
        // shared-with entry is then unwrapped to its user and appended.
        ArrayList users = Utils.createEmptyList(fragment.ctaParties);
        List<MinimalUserEntity> sharedWithUsers = checkinEntity.getSharedWithUsers();
        for (MinimalUserEntity minimalUserEntity : sharedWithUsers) {
            users.add(minimalUserEntity.getUser());
        }
        FriendsAdapter friendsAdapter = new FriendsAdapter();
        fragment.friendsAdapter = friendsAdapter;
        friendsAdapter.listener = new ExplorerItemListener(fragment);
        fragment.rvParties.setAdapter(friendsAdapter);
        // Scroll listeners are cleared so that no LikesScrollListener left from an earlier likes
        // tap loads server likes into this local list.
        fragment.rvParties.clearOnScrollListeners();
        fragment.friendsAdapter.addUsers(users);
    }

    @Override
    public void onEmptyState() {
        // An empty check-in list leads to the people screen, with false passed through unchanged.
        this.fragment.navigator.openPeople(this.fragment.getActivity(), false);
    }

    @Override
    public void onUserClick(UserEntity userEntity) {
        this.fragment.navigator.openProfile(this.fragment.getActivity(), userEntity.getId());
    }

    @Override
    public void onCheckinPosition(CheckinEntity checkinEntity, int i) {
        ExplorerFragment fragment = this.fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(R.string.delete_checkin_title);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, DismissMessageListener.DISMISS_EXPLORER);
        // Deletion runs only on yes, in ConfirmDeleteClickListener, which is built with the
        // fragment, position i and the check-in.
        builder.setPositiveButton(R.string.yes, new ConfirmDeleteClickListener(fragment, i, checkinEntity));
        builder.create().show();
    }

    @Override
    public void onJourneyAction(JourneyEntity journeyEntity, int i) {
        this.fragment.navigator.openJourney(this.fragment.getActivity(), journeyEntity, i);
    }

    @Override
    public void onUserAction(int i, UserEntity userEntity) {
        ExplorerPresenter explorerPresenter = this.fragment.presenter;
        // Dismissing a suggested user asks the server to drop that suggestion, and
        // BaseResponseCallback gets the result. Position i is not used.
        explorerPresenter.profileRepository.removeSuggestion(userEntity.getId(), new BaseResponseCallback(explorerPresenter, explorerPresenter.view));
    }
}
