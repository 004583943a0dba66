/*
 * Marks the all-tours screen as a response callback without adding any methods.
 */
package app.tour.details;

import app.network.callback.ResponseCallback;

public interface AllToursView extends ResponseCallback {

}
