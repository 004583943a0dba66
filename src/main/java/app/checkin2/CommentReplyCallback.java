/*
 * After a reply is posted, adds the returned comment to the check-in screen, then reloads that
 * thread through the presenter from offset 0. Whether the returned comment has a parent id decides
 * which comment is added and which id the reload uses.
 */
package app.checkin2;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.CommentResponse;
import com.mivero.ui.checkin.CheckinActivity;

public class CommentReplyCallback extends ApiCallback {
    public final CheckinPresenter presenter;
    public final String checkinId;
    public final int position;
    public final String parentCommentId;

    public CommentReplyCallback(CheckinPresenter checkinPresenter,
                        String id,
                        int position,
                        String pid) {
        presenter = checkinPresenter;
        checkinId = id;
        this.position = position;
        this.parentCommentId = pid;
    }

    @Override
    public void onSuccess(Object obj) {
        CommentResponse commentResponse = (CommentResponse) obj;

        // With no parent id, the new comment itself is added. Otherwise its parent comment is
        // added, so getParentComment must be non-null in that case.
        if (commentResponse.getComment().getParentId() == null) {
            ((CheckinActivity) presenter.view).addReply(commentResponse.getComment());
        } else {
            ((CheckinActivity) presenter.view).addReply(commentResponse.getComment().getParentComment());
        }

        // A top-level comment reloads with the parentCommentId stored at construction. A nested
        // one reloads with its parent comment's own id.
        if (commentResponse.getComment().getParentId() == null) {
            presenter.loadComments(checkinId, 0, position, false, this.parentCommentId);
        } else
            presenter.loadComments(checkinId, 0, position, false, commentResponse.getComment().getParentComment().getId());
    }
}
