/*
 * Asks for confirmation before a user is removed from the top list. The yes button hands the user
 * id to EndJourneyClickListener, and the no button uses the shared DISMISS_TOP_USERS listener.
 */
package inputs;

import androidx.appcompat.app.AlertDialog;

import com.mivero.R;
import app.callbacks.NameCountCallback;
import app.ui.listener.DismissMessageListener;
import app.ui.listener.EndJourneyClickListener;
import com.mivero.ui.profile.adapter.ProfileFeedAdapter;

public final class DeleteConfirmListener implements ProfileFeedAdapter.ReportListener, NameCountCallback {
    public final PostsFragment fragment;

    public DeleteConfirmListener(PostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNameCounted(String userId, int i) {
        // The count argument i is not read; only the user id reaches the positive button.
        PostsFragment fragment = this.fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
        builder.setTitle(R.string.delete_from_top);
        builder.setMessage(R.string.are_you_sure);
        DismissMessageListener dismissMessageListener = DismissMessageListener.DISMISS_TOP_USERS;
        builder.setNegativeButton(R.string.no, dismissMessageListener);
        // Answering yes removes the given user with action code 3.
        builder.setPositiveButton(R.string.yes, new EndJourneyClickListener(fragment, userId, 3));
        builder.create().show();
    }
}
