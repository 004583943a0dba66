package conversations;

import app.network.callback.ResponseCallback;

/**
 * Marker view type; all behaviour comes from ResponseCallback.
 */
public interface ConversationView extends ResponseCallback {


}
