/*
 * Adds no members to ResponseCallback; it only types JourneysController's view field.
 */
package app.admin.presenter;

import app.network.callback.ResponseCallback;

public interface JourneysView extends ResponseCallback {
}
