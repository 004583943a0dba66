/*
 * Marker view type for the people search presenter's response callbacks.
 */
package app.search.presenter;

import app.network.callback.ResponseCallback;

public interface PeopleSearchView extends ResponseCallback<Object> {

}
