/*
 * First step of blocking from a conversation. When its request succeeds, it asks the profile
 * repository to block userId, and a BlockUserCallback carrying this callback handles that second
 * reply.
 */
package conversations;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class BlockConversationCallback extends ApiCallback {
    public final ConversationPresenter presenter;
    public final String userId;
    public final String conversationId;

    public BlockConversationCallback(ConversationPresenter presenter, ResponseCallback callback, String userId, String conversationId) {
        super(callback);
        this.presenter = presenter;
        this.userId = userId;
        this.conversationId = conversationId;
    }

    @Override
    public void onSuccess(Object o) {
        presenter.profileRepository.block(userId, new BlockUserCallback(this, conversationId));
    }
}
