/*
 * Reacts to taps in the explorer's check-in, journey and friends lists. Tapping likes swaps the
 * parties list to a fresh friends adapter, loads the first page of likers and attaches
 * LikesScrollListener for further pages. Other taps open a check-in or profile, ask to confirm a
 * check-in deletion, or add a journey to top.
 */
package explorer.listeners;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.collection.CollectionUtils;
import app.listeners3.ConfirmDeleteClickListener;
import app.ui.listener.DismissMessageListener;
import explorer.ExplorerPresenter;
import explorer.LikesCallback;
import explorer.AddTopJourneyCallback;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.journey.adapter.JourneysAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;

public final class ExplorerCheckinListener implements ExplorerCheckinsAdapter.CheckinAdapterListener, ExplorerCheckinsAdapter.CheckinActionListener, JourneysAdapter.OnCoverClickListener, ExplorerCheckinsAdapter.LikesClickListener, FriendsAdapter.OnUserClickListener {

    public final ExplorerFragment fragment;

    public ExplorerCheckinListener(ExplorerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLikesClick(CheckinEntity checkinEntity) {
        ExplorerFragment fragment = this.fragment;
        // A new adapter is built on each tap and stored on the fragment, so the likers shown
        // belong to this check-in. Its listener is a new instance of this class, so tapping a
        // liker opens their profile.
        FriendsAdapter friendsAdapter = CollectionUtils.createFriendsAdapter(fragment.ctaParties);
        fragment.friendsAdapter = friendsAdapter;
        friendsAdapter.listener = new ExplorerCheckinListener(fragment);
        fragment.rvParties.setAdapter(friendsAdapter);
        ExplorerPresenter explorerPresenter = fragment.presenter;
        String id = checkinEntity.getId();
        // The first page starts at offset 0 with 20 items, the same page size that
        // LikesScrollListener checks.
        explorerPresenter.socialRepository.getLikes(0, 20, id, new LikesCallback(explorerPresenter));
        // The scroll listener of the previous tap is removed before the new one is added.
        fragment.rvParties.clearOnScrollListeners();
        fragment.rvParties.addOnScrollListener(new LikesScrollListener(fragment, (LinearLayoutManager) fragment.rvParties.getLayoutManager(), checkinEntity));
    }

    @Override
    public void onCheckinAction(CheckinEntity checkinEntity) {
        this.fragment.navigator.openCheckin(this.fragment.getActivity(), checkinEntity);
    }

    @Override
    public void onUserClick(UserEntity userEntity) {
        this.fragment.navigator.openProfile(this.fragment.getActivity(), userEntity.getId());
    }

    @Override
    public void onCheckinChanged(CheckinEntity checkinEntity, int i) {
        ExplorerFragment fragment = this.fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(R.string.delete_checkin_title);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, DismissMessageListener.DISMISS_EXPLORER);
        // The positive button passes the list position i and the check-in to
        // ConfirmDeleteClickListener. Nothing is deleted unless yes is pressed.
        builder.setPositiveButton(R.string.yes, new ConfirmDeleteClickListener(fragment, i, checkinEntity));
        builder.create().show();
    }

    @Override
    public void onCoverClick(JourneyEntity journeyEntity) {
        ExplorerPresenter explorerPresenter = this.fragment.presenter;
        String id = journeyEntity.getId();
        // Tapping a journey cover asks the server to add it to top, and AddTopJourneyCallback gets
        // the result.
        explorerPresenter.journeyRepository.addTopJourney(id, new AddTopJourneyCallback(explorerPresenter));
    }
}
