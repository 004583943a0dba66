package app.auth;

import app.network.callback.ResponseCallback;

/**
 * View of the first reset step (phone input); OptionsCallback reports the options lookup to it.
 */
public interface ForgotPasswordView extends ResponseCallback {
}
