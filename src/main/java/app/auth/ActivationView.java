/*
 * New-password view that inherits the response callbacks and gives request-finish an empty
 * default.
 */
package app.auth;

import app.network.callback.ResponseCallback;

/**
 * View of the new-password step. The step has nothing to do when a request finishes.
 */
public interface ActivationView extends ResponseCallback {

    @Override
    default void onRequestFinish() {
    }
}
