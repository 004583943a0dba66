/*
 * Shows one conversation. The reply is read as a ConversationResponse, and its conversation is
 * passed to loadConversation on the presenter's view, cast to ConversationActivity.
 * CreateConversationCallback reuses it after creating a conversation.
 */
package conversations;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.youtomail.ConversationResponse;
import com.mivero.ui.youtomail.conversation.ConversationActivity;

public class ConversationLoadedCallback extends ApiCallback {
    public final ConversationPresenter presenter;

    public ConversationLoadedCallback(ConversationPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        ConversationResponse response = (ConversationResponse) o;
        ((ConversationActivity) presenter.view).loadConversation(response.getConversation());
    }
}
