/*
 * Declares no members of its own; the view is simply a ResponseCallback of Object.
 */
package app.checkin;

import app.network.callback.ResponseCallback;

public interface CheckinView extends ResponseCallback<Object> {

}
