/*
 * Used where a request's success reply needs no handling, such as read requests.
 */
package conversations;

import app.api.ApiCallback;

public class NoOpResponseCallback extends ApiCallback {
    public NoOpResponseCallback(ConversationPresenter presenter) {
    }

    @Override
    public void onSuccess(Object o) {

    }

}
