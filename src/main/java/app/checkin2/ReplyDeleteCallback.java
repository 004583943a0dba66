/*
 * Removes a reply row from the check-in screen after the delete succeeds, and also when the server
 * reports the reply as not found. The comment at the captured position is taken out of the replies
 * adapter and a removal is signalled there. The check-in's comment count then drops by one.
 */
package app.checkin2;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.adapter.RepliesAdapter;

public class ReplyDeleteCallback extends ApiCallback
{
    public final CheckinPresenter presenter;
    public final int position;

    public ReplyDeleteCallback(CheckinPresenter presenter, String id, int position)
    {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object response)
    {
        BaseResponse baseResponse = (BaseResponse) response;
        CheckinActivity activity = (CheckinActivity) presenter.view;
        RepliesAdapter adapter = activity.repliesAdapter;
        // position is an int, so this removes by index; e.g. position 2 takes out the third reply.
        adapter.comments.remove(position);
        adapter.notifyItemRemoved(position);
        CheckinEntity checkin = activity.checkin;
        // The count is lowered by one, so a count of 5 becomes 4.
        checkin.setCommentsCount(checkin.getCommentsCount() - 1);
    }

    @Override
    public void onPageNotFound()
    {
        // The reply no longer exists, so it is removed as well
        CheckinActivity activity = (CheckinActivity) presenter.view;
        RepliesAdapter adapter = activity.repliesAdapter;
        adapter.comments.remove(position);
        adapter.notifyItemRemoved(position);
        CheckinEntity checkin = activity.checkin;
        checkin.setCommentsCount(checkin.getCommentsCount() - 1);
    }
}
