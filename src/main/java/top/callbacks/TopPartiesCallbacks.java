/*
 * Connects checkin-list actions to the top screen. It lists who liked a checkin in the parties
 * list and pages through more likes as the list scrolls. It also adds a checkin to the top list
 * and confirms deletion of either a checkin or a top entry by referral. The dialog handlers only
 * show a dialog; the real work happens in the Yes listener, and each of these is given the
 * constant 2.
 */
package top.callbacks;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.top.TopFragment;

import app.callbacks.NameCountCallback;
import app.collection.CollectionUtils;
import confirmations.ConfirmDeleteCheckinListener;
import explorer.listeners.ConfirmDialogListener;
import listeners.CancelDialogListener;
import app.top.LikesCallback;
import app.top.RefreshWithListenerCallback;
import app.top.TopPresenter;

public final class TopPartiesCallbacks implements ExplorerCheckinsAdapter.CheckinMediaListener,
        ExplorerCheckinsAdapter.LikesClickListener, NameCountCallback, ExplorerCheckinsAdapter.CheckinAdapterListener {
    public final TopFragment fragment;

    public TopPartiesCallbacks(TopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLikesClick(CheckinEntity checkin) {
        // A fresh adapter is built from ctaParties so that user taps open profiles through
        // TopUserCallbacks.
        fragment.friendsAdapter = CollectionUtils.createFriendsAdapter(fragment.ctaParties);
        fragment.friendsAdapter.listener = new TopUserCallbacks(fragment);
        fragment.rvParties.setAdapter(fragment.friendsAdapter);
        TopPresenter presenter = fragment.presenter;
        String id = checkin.getId();
        // First page: offset 0 and 20 items, the same page size that TopCheckinsScrollListener
        // requests and uses for its under-20 stop check.
        presenter.socialRepository.getLikes(0, 20, id, new LikesCallback(presenter));
        RecyclerView rvParties = fragment.rvParties;
        // Adds a scroll listener bound to this checkin so later pages load as the list scrolls; it
        // replaces the one added by the previous call.
        rvParties.clearOnScrollListeners();
        // The list's layout manager must be a LinearLayoutManager, or this cast throws
        // ClassCastException.
        rvParties.addOnScrollListener(new TopCheckinsScrollListener(fragment,
                (LinearLayoutManager) rvParties.getLayoutManager(),
                checkin));
    }

    @Override
    public void onCheckinMedia(CheckinEntity checkin, int pos) {
        TopPresenter presenter = fragment.presenter;
        String id = checkin.getId();
        // pos is not used; the checkin is added by id, and RefreshWithListenerCallback gets the
        // result.
        presenter.socialRepository.addTopCheckin(id, new RefreshWithListenerCallback(presenter, presenter.view));
    }

    @Override
    public void onCheckinChanged(CheckinEntity checkin, int index) {
        // The checkin is deleted only from Yes, through ConfirmDeleteCheckinListener with the
        // index, checkin and 2; No goes to CancelDialogListener.INSTANCE.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(R.string.delete_checkin_title);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, CancelDialogListener.INSTANCE);
        builder.setPositiveButton(R.string.yes, new ConfirmDeleteCheckinListener(fragment, index, checkin, 2));
        builder.create().show();
    }

    @Override
    public void onNameCounted(String referral, int count) {
        // count is not used; Yes removes the top entry for referral through ConfirmDialogListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(R.string.delete_top_title);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, CancelDialogListener.INSTANCE);
        builder.setPositiveButton(R.string.yes, new ConfirmDialogListener(fragment, referral, 2));
        builder.create().show();
    }
}
