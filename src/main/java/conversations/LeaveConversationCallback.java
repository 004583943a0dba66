/*
 * After leaving a conversation succeeds, marks the ConversationActivity as changed and closes it.
 * hasChanges is set first, so it is already true when onBackPressed runs.
 */
package conversations;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.ui.youtomail.conversation.ConversationActivity;

public class LeaveConversationCallback extends ApiCallback {
    public final ConversationPresenter presenter;

    public LeaveConversationCallback(ConversationPresenter presenter, ResponseCallback callback, String conversationId) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        ConversationActivity activity = (ConversationActivity) presenter.view;
        activity.hasChanges = true;
        activity.onBackPressed();
    }
}
