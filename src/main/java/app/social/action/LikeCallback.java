/*
 * After a like request succeeds, stores a liked flag for postId through setNotificationPostLiked.
 * It then cancels the notification identified by the handler's listener.
 */
package app.social.action;

import android.app.NotificationManager;
import android.content.Context;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.services.LikeCheckinReceiver;

public class LikeCallback extends ApiCallback {
    public final LikeHandler handler;
    public final String postId;

    public LikeCallback(LikeHandler handler, String postId) {
        this.handler = handler;
        this.postId = postId;
    }

    @Override
    public void onSuccess(Object object) {
        BaseResponse response = (BaseResponse) object;
        handler.prefs.setNotificationPostLiked(postId, true);
        // handler.listener must be a LikeCheckinReceiver, set before the response arrives. Its
        // context and notificationId pick the notification to cancel.
        LikeCheckinReceiver checkinReceiver = (LikeCheckinReceiver) handler.listener;
        NotificationManager notificationManager = (NotificationManager) checkinReceiver.context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(checkinReceiver.notificationId);
    }
}
