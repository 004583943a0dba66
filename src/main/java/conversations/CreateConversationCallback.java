/*
 * After a conversation is created, fetches it by the returned id and shows it through a
 * ConversationLoadedCallback on the same presenter.
 */
package conversations;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.IdResponse;

public class CreateConversationCallback extends ApiCallback {
    public final ConversationPresenter presenter;

    public CreateConversationCallback(ConversationPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        IdResponse response = (IdResponse) o;
        presenter.conversationRepository.getConversation(response.getId(), new ConversationLoadedCallback(presenter));
    }
}
