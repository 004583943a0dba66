/*
 * Ends the block flow: after the user is blocked, it marks the conversation screen as changed and
 * closes it through onBackPressed.
 */
package conversations;

import app.api.ApiCallback;
import com.mivero.ui.youtomail.conversation.ConversationActivity;

public class BlockUserCallback extends ApiCallback {
    public final BlockConversationCallback presenter;

    public BlockUserCallback(BlockConversationCallback presenter, String conversationId) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // The view is reached through the earlier callback's presenter and must be a
        // ConversationActivity.
        ConversationActivity activity = (ConversationActivity) presenter.presenter.view;
        activity.hasChanges = true;
        activity.onBackPressed();
    }
}
