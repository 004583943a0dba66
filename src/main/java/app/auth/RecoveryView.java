package app.auth;

import app.network.callback.ResponseCallback;

/**
 * View of the reset-code step; RecoveryCallback and PreTokenCallback report to it.
 */
public interface RecoveryView extends ResponseCallback {
}
