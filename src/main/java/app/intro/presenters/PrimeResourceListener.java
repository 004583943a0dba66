/*
 * Marks the prime resource receiver as a receiver of object-typed response callbacks.
 */
package app.intro.presenters;

import app.network.callback.ResponseCallback;

public interface PrimeResourceListener extends ResponseCallback<Object> {
}
