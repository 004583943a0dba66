/*
 * Marker view type for payment screens that adds nothing to ResponseCallback.
 */
package app.account;

import app.network.callback.ResponseCallback;

public interface PaymentView extends ResponseCallback {
}
