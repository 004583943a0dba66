package app.notification;

import app.network.callback.ResponseCallback;

/**
 * Notification View listener interface
 */
public interface NotificationView extends ResponseCallback {

}
