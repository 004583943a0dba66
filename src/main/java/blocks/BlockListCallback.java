/*
 * Handles one page of the blocked-users list for BlocksPresenter and writes straight into
 * BlocksActivity's adapter and binding. Pages accumulate: each success appends its users after the
 * rows already there. Failures are left to ApiCallback and the ResponseCallback it was given.
 */
package blocks;

import android.view.View;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.ui.block.BlocksActivity;

import java.util.ArrayList;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

/**
 * A page of blocked users: it is appended to the list, the loading bar goes, and the empty view
 * shows while the list has no one. Nothing happens once the screen has closed (view is null).
 */
public class BlockListCallback extends ApiCallback<UsersResponse> {
    public final BlocksPresenter presenter;

    public BlockListCallback(BlocksPresenter presenter, ResponseCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UsersResponse response) {
        // A view that is not a BlocksActivity is also skipped, because every update below needs
        // that activity's binding and adapter.
        if (!(presenter.view instanceof BlocksActivity)) {
            return;
        }
        BlocksActivity activity = (BlocksActivity) presenter.view;
        activity.binding.loadingBar.hide();
        ArrayList<UserEntity> users = response != null ? response.getUsers() : null;
        if (users != null && users.size() > 0) {
            // start is the old size, so only the new rows are announced. For example, 20 rows plus
            // a page of 10 inserts positions 20 to 29.
            int start = activity.adapter.users.size();
            activity.adapter.users.addAll(users);
            activity.adapter.notifyItemRangeInserted(start, users.size());
        }
        // This check runs after the append, so a null or empty page shows the empty view only when
        // there were no earlier rows either.
        activity.binding.emptyContainer.setVisibility(activity.adapter.users.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
