/*
 * Delivers a loaded conversation list to the screen. The reply is cast to ConversationsResponse,
 * and its conversations are handed to the presenter's view, cast to ConversationListActivity.
 */
package conversations;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.youtomail.ConversationsResponse;
import com.mivero.ui.youtomail.ConversationListActivity;

public class ConversationListLoadedCallback extends ApiCallback {
    public final ConversationListPresenter presenter;

    public ConversationListLoadedCallback(ConversationListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        ConversationsResponse response = (ConversationsResponse) o;
        ((ConversationListActivity) presenter.view).setConversations(response.getConversations());
    }

}
