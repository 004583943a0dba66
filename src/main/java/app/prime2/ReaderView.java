/*
 * Adds no members to ResponseCallback and serves only as a separate type for that contract.
 */
package app.prime2;

import app.network.callback.ResponseCallback;

public interface ReaderView extends ResponseCallback {

}
