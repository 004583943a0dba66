/*
 * Inserts a loaded page of comments into the check-in screen's replies adapter at the position
 * given at construction.
 */
package app.checkin2;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.CommentsResponse;
import com.mivero.ui.checkin.CheckinActivity;

import java.util.Collections;

public class CommentsLoadCallback extends ApiCallback {
    public final CheckinPresenter presenter;
    public final int position;

    public CommentsLoadCallback(CheckinPresenter checkinPresenter, int i) {
        presenter = checkinPresenter;
        position = i;
    }

    @Override
    public void onSuccess(Object obj) {
        CommentsResponse commentsResponse = (CommentsResponse) obj;
        // Reverses the response's own list in place, so the adapter receives the comments last to
        // first.
        Collections.reverse(commentsResponse.getComments());
        ((CheckinActivity) presenter.view).repliesAdapter.insertReplies(commentsResponse.getComments(),
                position, true);
    }
}
