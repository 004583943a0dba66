/*
 * Runs a user search for mentions whenever the mention text changes and has at least three
 * characters. The presenter's userSearchDisposable is shared state: each new search disposes the
 * previous one and stores its own, so only the latest query stays live.
 */
package app.ui.listener;

import app.checkin.CheckinPresenter;
import app.checkin.MentionUsersCallback;

import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.common.dialog.JourneysDialog;
import com.hendraanggrian.appcompat.widget.SocialView;

/**
 * Searches users for mentions.
 */
public final class AddCheckinUserSearchListener implements JourneysDialog.Callback, SocialView.OnChangedListener {

    public final AddCheckinActivity activity;

    public AddCheckinUserSearchListener(AddCheckinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(SocialView view, CharSequence query) {
        String text = query.toString();
        // Example: "a" and "ab" do nothing; "abc" searches, and then "abcd" disposes the "abc"
        // request before it searches.
        if (text.length() > 2) {
            CheckinPresenter presenter = this.activity.presenter;
            // cancel the previous user search before starting a new one
            if (presenter.userSearchDisposable != null) {
                presenter.userSearchDisposable.dispose();
            }
            // Results go to MentionUsersCallback, which is built with the presenter and its view.
            presenter.userSearchDisposable = presenter.socialRepository.searchUsers(text, 10, 20,
                    new MentionUsersCallback(presenter, presenter.view));
        }
    }
}
