/*
 * Fills the conversation-requests screen. On success, the conversations from the
 * ConversationsResponse are set on the presenter's view, cast to ConversationsRequestActivity.
 * Each loadConversations call creates one of these.
 */
package conversations;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.youtomail.ConversationsResponse;
import com.mivero.ui.youtomail.ConversationsRequestActivity;

public class ConversationRequestsLoadedCallback extends ApiCallback {
    private final ConversationRequestsPresenter presenter;

    public ConversationRequestsLoadedCallback(ConversationRequestsPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        ConversationsResponse response = (ConversationsResponse) o;
        ((ConversationsRequestActivity) presenter.view).setConversations(response.getConversations());
    }

}
