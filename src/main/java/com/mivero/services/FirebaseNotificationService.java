/*
 * Handles incoming Firebase pushes and token refreshes, routing each payload by its data map.
 * Conversation messages are stored through the MessageNotifier's repository and posted on the
 * default EventBus. They are also shown as a notification unless their conversation is the one
 * held by MiveroApplication.conversationActivity. Any other non-empty payload becomes a
 * NotificationEntity. If the user's settings allow it, that entity goes to SocialNotifier, and
 * non-broadcast ones are first added to NotificationRepository so the unseen list travels with
 * them. onCreate fills the public fields, which every other method dereferences without null
 * checks.
 */
package com.mivero.services;

import android.util.Log;

import com.mivero.MiveroApplication;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.FirebaseMessageEntity;
import com.mivero.domainv2.entities.common.NotificationEntity;
import com.mivero.domainv2.entities.common.youtomail.MessageEntity;
import com.mivero.domainv2.entities.enums.MessageType;
import com.mivero.domainv2.entities.enums.NotificationMode;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.NotificationRepository;
import com.mivero.ui.youtomail.conversation.ConversationActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.media.FirebaseResponseCallback;
import app.media2.MessageNotifier;
import app.media2.SocialNotifier;

import java.util.ArrayList;
import java.util.Map;

import dagger.android.AndroidInjection;

import org.greenrobot.eventbus.EventBus;

public class FirebaseNotificationService extends FirebaseMessagingService {


    public SharedPrefsRepository sharedPrefsRepository;

    public NotificationRepository notificationRepository;

    public SocialNotifier notificationHelper;

    public MessageNotifier firebaseMessageRepository;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate() so the repositories and notifiers are set before
        // any message or token callback can use them.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("onMessageReceived", "onMessageReceived");



        Map<String, String> params = remoteMessage.getData();

        // A payload missing either data key is not a conversation message and falls through to
        // the regular notification path.
        if (NotificationMode.IN_MAIL_MESSAGE.name().equals(params.get("notificationType"))
                && MessageType.CONVERSATION_MESSAGE.name().equals(params.get("messageType"))) {
            FirebaseMessageEntity firebaseMessageEntity = FirebaseMessageEntity.Companion.getFromData(params);

            boolean isCaptainOnWar = false;
            // The stored entity comes from a second parse of the same params, so it is a separate
            // object from firebaseMessageEntity.
            firebaseMessageRepository.getRepository().addFirebaseMessage(FirebaseMessageEntity.Companion.getFromData(params));
            String CaptainOfWar = firebaseMessageEntity.getConversationId();
            // No notification when this conversation is already open on screen
            ConversationActivity zip = MiveroApplication.conversationActivity;
            if (zip != null)
                if (zip.conversation != null) {
                    if (zip.conversation.getId().equals(CaptainOfWar))
                        isCaptainOnWar = true;
                }
            if (!isCaptainOnWar) {

                // The notification is built from what the repository returns after the add, not
                // from the local entity.
                firebaseMessageRepository.showNotification(firebaseMessageRepository.getRepository().getFirebaseMessage());

            }

            MessageEntity emitMessage = firebaseMessageEntity.getMessage();

            // The message is posted whether or not a notification was shown, so an open
            // conversation can still receive it.
            EventBus.getDefault().post(emitMessage);


        } else { //واسه نوتیفیکیشن های معمولی هست
            NotificationEntity notificationEntity = NotificationEntity.Companion.getFromData(params);
            // getFromData already ran on the map above; an empty map only skips the filtering and
            // posting.
            if (!params.isEmpty()) {
                // Any exception from the settings check or posting is only printed, so a bad
                // payload yields no notification rather than a crash.
                try {


                    if (isNotificationAllowed(notificationEntity)) {
                        if (notificationEntity.getType() != NotificationMode.BROADCAST) {


                            // Provide new notification to notification repository
                            notificationRepository.addNotification(notificationEntity);
                            ArrayList<NotificationEntity> unseenNotifications = new ArrayList<NotificationEntity>(notificationRepository.getUnseenNotifications());
                           // get(0) throws on an empty unseen list, which the catch below absorbs;
                           // mode 2 is paired with the full unseen list.
                           notificationHelper.postNotification(unseenNotifications.get(0), 2, unseenNotifications);


                        } else {

                            notificationEntity.getExtra().getBroadcastId();

                            // Broadcasts with a non-empty image URL use mode 0 and the rest use
                            // mode 1; both pass an empty list.
                            if ((notificationEntity.getImageUrl() != null) && (!notificationEntity.getImageUrl().equals("")))
                                notificationHelper.postNotification(notificationEntity, 0, new ArrayList<>());
                            else {
                                notificationHelper.postNotification(notificationEntity, 1, new ArrayList<>());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }

    @Override
    public void onNewToken(String token) {

        // A new AuthRepository is built per token from the shared prefs, with this service as
        // context, and the server reply goes to FirebaseResponseCallback.
        new AuthRepository(sharedPrefsRepository, this).addFirebaseToken(token, new FirebaseResponseCallback(this));
    }

    public boolean isNotificationAllowed(NotificationEntity notificationEntity) {
        try {
            // Without a stored user id, no regular notification is allowed.
            if (sharedPrefsRepository.getMyUserId() == null || sharedPrefsRepository.getMyUserId().isEmpty())
                return false;
            // COMMENT, COMMENT_REPLY and REPORT_CHECKED all follow the reply setting, and unlisted
            // types fall through to true. A null type or setting raises NullPointerException,
            // which also allows the notification.
            switch (notificationEntity.getNotificationType()) {
                case LIKE:
                    return sharedPrefsRepository.getSetting().getLikesNotif().bool();

                case COMMENT:
                    return sharedPrefsRepository.getSetting().getReplyNotif().bool();

                case COMMENT_REPLY:
                    return sharedPrefsRepository.getSetting().getReplyNotif().bool();

                case RELATION_FOLLOWED:
                    return sharedPrefsRepository.getSetting().getFollowNotif().bool();


                case REPORT_CHECKED:
                    return sharedPrefsRepository.getSetting().getReplyNotif().bool();

                case MENTION:
                    return sharedPrefsRepository.getSetting().getMentionNotif().bool();
            }
            return true;
        } catch (NullPointerException e) {
            return true;
        }
    }

}
