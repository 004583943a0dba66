/*
 * Adds no members and uses ResponseCallback without a type argument.
 */
package app.prime3;

import app.network.callback.ResponseCallback;

public interface PrimeSuggestView extends ResponseCallback {
}
