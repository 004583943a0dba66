/*
 * Starts a hashtag search on the check-in presenter each time the hashtag text changes, once the
 * text is at least three characters long.
 */
package app.ui.listener;

import app.checkin.CheckinPresenter;
import app.checkin.HashtagSearchCallback;

import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.common.dialog.JourneysDialog;
import com.hendraanggrian.appcompat.widget.SocialView;

/**
 * Searches in hashtags.
 */
public final class AddCheckinTagSearchListener implements JourneysDialog.Host, SocialView.OnChangedListener {

    public final AddCheckinActivity activity;

    public AddCheckinTagSearchListener(AddCheckinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(SocialView view, CharSequence query) {
        String text = query.toString();
        // Example: "ab" starts nothing and "abc" searches; earlier hashtag requests are not
        // disposed here, unlike in the user search listener.
        if (text.length() > 2) {
            CheckinPresenter presenter = this.activity.presenter;
            // Results go to HashtagSearchCallback, which is built with the presenter and its view.
            presenter.socialRepository.searchHashtag(text, 0, 20,
                    new HashtagSearchCallback(presenter, presenter.view));
        }
    }
}
