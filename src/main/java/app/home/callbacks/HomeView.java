/*
 * Adds no members to ResponseCallback; it only gives home views a name for that role.
 */
package app.home.callbacks;

import app.network.callback.ResponseCallback;

public interface HomeView extends ResponseCallback {
}
