/*
 * Searches hashtags as the user types in the checkin screen's social text view. It sends the text
 * to the repository with a callback bound to the presenter and its view.
 */
package app.checkin.listeners2;

import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.adapter.RepliesAdapter;

import app.checkin2.CheckinPresenter;
import app.checkin2.HashtagSearchCallback;

public final class HashtagSearchListener implements com.hendraanggrian.appcompat.widget.SocialView.OnChangedListener, RepliesAdapter.LikeListener {
    public final CheckinActivity activity;

    public HashtagSearchListener(CheckinActivity checkinActivity) {
        this.activity = checkinActivity;
    }

    @Override
    public void onChanged(com.hendraanggrian.appcompat.widget.SocialView view, CharSequence charSequence) {
        CheckinActivity activity = this.activity;
        String text = charSequence.toString();
        // Only text of three or more characters is searched: "ab" is skipped, while "abc" asks for
        // page 0 with 20 results.
        if (text.length() > 2) {
            CheckinPresenter presenter = activity.presenter;
            presenter.socialRepository.searchHashtag(text, 0, 20, new HashtagSearchCallback(presenter, presenter.view));
        }
    }
}
