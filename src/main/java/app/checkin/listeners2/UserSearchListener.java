/*
 * Backs the checkin screen's user search and comment reporting. Typed text of three or more
 * characters searches users when the network is up. Reporting a comment first asks for
 * confirmation, then hands off to CoverClickListener action 0, which sends the report.
 */
package app.checkin.listeners2;

import androidx.appcompat.app.AlertDialog;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CommentEntity;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.adapter.RepliesAdapter;

import app.checkin2.CheckinPresenter;
import app.checkin2.UserSearchCallback;
import listeners.CancelDialogListener;

public final class UserSearchListener implements com.hendraanggrian.appcompat.widget.SocialView.OnChangedListener, RepliesAdapter.ReportListener {
    public final CheckinActivity activity;

    public UserSearchListener(CheckinActivity checkinActivity) {
        this.activity = checkinActivity;
    }

    @Override
    public void onChanged(com.hendraanggrian.appcompat.widget.SocialView view, CharSequence charSequence) {
        CheckinActivity activity = this.activity;
        String text = charSequence.toString();
        // The three-character threshold matches the hashtag search: "jo" does nothing, while "joe"
        // searches page 0 with 20 results.
        if (text.length() > 2) {
            CheckinPresenter presenter = activity.presenter;
            // When offline, the search is skipped and onRequestStart is called on the view
            // instead.
            if (presenter.connectivity.isNetworkAvailable()) {
                presenter.socialRepository.searchUsers(text, 0, 20, new UserSearchCallback(presenter, presenter.view));
            } else {
                ((CheckinActivity) presenter.view).onRequestStart();
            }
        }
    }

    public void reportComment(CommentEntity commentEntity) {
        CheckinActivity activity = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.report);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, CancelDialogListener.INSTANCE);
        // CoverClickListener's action 0 expects exactly this activity and comment pair.
        builder.setPositiveButton(R.string.yes, new CoverClickListener(activity, commentEntity, 0));
        builder.create().show();
    }
}
