/*
 * Adds a just-sent message to the conversation screen. It builds a MessageEntity from the id
 * returned in the IdResponse, the sent text and the own user, then passes it to addMessage with
 * true.
 */
package conversations;

import app.api.ApiCallback;
import app.collection.CollectionUtils;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.youtomail.MessageEntity;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.ui.youtomail.conversation.ConversationActivity;

public class SendMessageCallback extends ApiCallback {
    public final ConversationPresenter presenter;
    public final String conversationId;
    public final String text;

    public SendMessageCallback(ConversationPresenter presenter, String conversationId, String text) {
        super();
        this.presenter = presenter;
        this.conversationId = conversationId;
        this.text = text;
    }

    @Override
    public void onSuccess(Object o) {
        IdResponse response = (IdResponse) o;
        // The sender is a bare UserEntity carrying only the own user id from preferences.
        UserEntity user = new UserEntity();
        user.setId(presenter.prefs.getMyUserId());
        // The timestamp is taken when the reply arrives, and the type is fixed to USER_MESSAGE.
        MessageEntity message = new MessageEntity(conversationId,
                CollectionUtils.currentTimeMillis(), response.getId(),
                text, "USER_MESSAGE", user);
        ((ConversationActivity) presenter.view).addMessage(message, true);
    }
}
