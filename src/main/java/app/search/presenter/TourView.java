package app.search.presenter;

import app.network.callback.ResponseCallback;

/**
 * Marker view type for the tour presenter's response callbacks.
 */
public interface TourView extends ResponseCallback<Object> {

}
