/*
 * Handles a loaded page of messages for one conversation. It shows the messages and sends one read
 * request for the messages from other users that are still unread. It then deletes the
 * conversation's messages through messageDao and refreshes notifications.
 */
package conversations;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.common.youtomail.MessageEntity;
import com.mivero.domainv2.entities.response.youtomail.MessagesResponse;
import com.mivero.ui.youtomail.conversation.ConversationActivity;

import java.util.ArrayList;

public class MessagesLoadedCallback extends ApiCallback {
    public final ConversationPresenter presenter;
    public final String conversationId;

    public MessagesLoadedCallback(ConversationPresenter presenter, String conversationId) {
        super();
        this.presenter = presenter;
        this.conversationId = conversationId;
    }

    @Override
    public void onSuccess(Object o) {
        MessagesResponse response = (MessagesResponse) o;
        ((ConversationActivity) presenter.view).addMessages(response.getMessages());
        // mark incoming unread messages as read
        ArrayList<String> mids = new ArrayList<>();
        for (MessageEntity m: response.getMessages()) {
            // Messages with no user are skipped; the rest count only if the sender id differs from
            // the own user id in preferences and getRead is false.
            if (m.getUser() != null && !m.getUser().getId().equals(presenter.prefs.getMyUserId()) &&
                    !m.getRead()) {
                mids.add(m.getId());
            }
        }
        // The read request goes out only when at least one id was collected, and its reply is
        // ignored through NoOpResponseCallback.
        if (mids.size() > 0) {
            presenter.messageRepository.readMessage(conversationId, mids,
                    presenter.prefs.getMyUserId(), new NoOpResponseCallback(presenter));
        }
        presenter.messageDao.deleteMessagesOfConversation(conversationId);
        presenter.notifier.showNotifications();
    }

}
