/*
 * On success, cancels a notification through the system NotificationManager. It uses the context
 * and notification id of the CommentCheckinReceiver held as the handler's listener. The IdResponse
 * is cast but not read.
 */
package app.social.action;

import android.app.NotificationManager;
import android.content.Context;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.services.CommentCheckinReceiver;

public class NotificationCancelCallback extends ApiCallback {
    public final CommentCheckinHandler handler;

    public NotificationCancelCallback(CommentCheckinHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object object) {
        IdResponse response = (IdResponse) object;
        // The listener must be a CommentCheckinReceiver by the time the response arrives, or this
        // cast fails.
        CommentCheckinReceiver checkinReceiver = (CommentCheckinReceiver) this.handler.listener;
        NotificationManager notificationManager = (NotificationManager)
                checkinReceiver.context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(checkinReceiver.notificationId);
    }
}
