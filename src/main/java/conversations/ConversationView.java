/*
 * Conversation screen contract whose four response hooks default to doing nothing, so an
 * implementer overrides only those it needs.
 */
package conversations;

import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

public interface ConversationView extends ResponseCallback {
    default void onItemResponse(int position, BaseResponse response) {}

    default void onResponse(BaseResponse response) {}

    default void onItemFailure(int position, BaseResponse response) {}

    default void onFailure(BaseResponse response) {}

}
