package app.social.action;

import app.network.callback.ResponseCallback;

/**
 * Response callback for check-in actions, typed to Object.
 */
public interface CheckinListener extends ResponseCallback<Object> {
    /** The check-in run ended (sent or dropped). */
    default void onFinish() {}
}
