/*
 * Handles taps from the admin posts feed. Share, hashtag, location and user taps open other
 * screens through the activity's app component. Two delete actions each show a yes/no dialog
 * first: one confirms deleting a check-in and hands off to DeleteCheckinClickListener with kind 0,
 * and the other confirms removing a top entry by id and hands off to ConfirmDeleteClickListener
 * with kind 0. Hiding the comment bar closes the keyboard and switches the window to pan mode.
 */
package app.listeners3;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.ui.admin.AdminPostsActivity;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.views.AddCommentBar;
import app.callbacks.NameCountCallback;
import app.ui.listener.DismissDialogListener;
import app.ui.listener.DismissMessageListener;
import androidx.appcompat.app.AlertDialog;
import android.view.WindowManager;

import java.util.ArrayList;

public final class AdminPostsCheckinListener implements ExplorerCheckinsAdapter.CheckinShareListener,
        ExplorerCheckinsAdapter.TextClickListener, NameCountCallback, ExplorerCheckinsAdapter.HashtagClickListener,
        ExplorerCheckinsAdapter.CheckinPositionListener, AddCommentBar.CommentBarStateListener,
        FriendsAdapter.OnUserClickListener {

    public final AdminPostsActivity activity;

    public AdminPostsCheckinListener(AdminPostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckinShare(CheckinEntity checkin, int position) {
        // Opens the check-in by id and passes the list position along, rather than showing a share
        // sheet.
        activity.appComponent.openCheckin(activity, checkin.getId(), position);
    }

    @Override
    public void onHashtagClick(String hashtag) {
        // Runs a hashtag search sorted by date; every other argument is a fixed empty string, an
        // empty list, false or zero.
        activity.appComponent.openSearch(activity, QueryType.HASHTAG, SortType.DATE, "", "", hashtag, new ArrayList<>(), 0,
                false, "", 0, 0, 0.0, 0.0);
    }

    @Override
    public void onUserClick(UserEntity user) {
        activity.appComponent.openProfile(activity, user.getId());
    }

    @Override
    public void onCheckinPosition(CheckinEntity checkin, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.delete_checkin_title);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, DismissDialogListener.DISMISS_POSTS);
        // Kind 0 makes DeleteCheckinClickListener open the delete-reason dialog for this check-in
        // and position.
        builder.setPositiveButton(R.string.yes, new DeleteCheckinClickListener(activity, checkin, position, 0));
        builder.create().show();
    }

    @Override
    public void onTextClick(String location) {
        activity.appComponent.openLocation(activity, location);
    }

    @Override
    public void onNameCounted(String id, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.delete_top_title);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, DismissMessageListener.INSTANCE);
        // Kind 0 makes ConfirmDeleteClickListener treat id as a check-in id, send the top delete
        // and clear the top flag at position.
        builder.setPositiveButton(R.string.yes, new ConfirmDeleteClickListener(activity, id, position, 0));
        builder.create().show();
    }

    @Override
    public void onCommentBarStateChanged(AddCommentBar.State state) {
        // Only the HIDDEN state acts; other states leave the keyboard and the soft input mode
        // unchanged.
        if (state == AddCommentBar.State.HIDDEN) {
            activity.hideCurrentKeyboard();
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }
}
