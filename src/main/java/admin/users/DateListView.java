package admin.users;

import app.network.callback.ResponseCallback;

/**
 * Marker for screens that receive network responses through the shared response callback
 * interface.
 */
public interface DateListView extends ResponseCallback {


}
