/*
 * Receives Firebase data messages, sorts each into a social message (the payload has
 * "notification-type") or a broadcast, and posts a system notification for those that pass the
 * user's settings and filters. onMessageReceived and the initialize methods fill shared instance
 * fields (notificationType, notifID, title, description, icon, image, nickname, intent), which
 * showNotification then reads, so those fields must be set before it runs. Social messages other
 * than follow requests are first stored through the notification database helper. The number of
 * stored rows then sets the launcher badge and decides between showing one message and showing a
 * summary. Follow requests take their own path, which posts a notification with accept and remove
 * actions under a random id.
 */
package com.mivero.controller;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import android.util.Log;

import com.mivero.R;
import com.mivero.controller.utils.BitmapUtils;
import com.mivero.data.data_structures.FirebaseNotification;
import com.mivero.ui.advertise.AdvertiseTermsActivity;
import com.mivero.ui.detail.DetailActivity;
import com.mivero.ui.event.EventsActivity;
import com.mivero.ui.invite_friends.InviteFriendsActivity;
import com.mivero.ui.leader.LeaderActivity;
import com.mivero.ui.notification.NotificationActivity;
import com.mivero.ui.notification.chat.MessagesActivity;
import com.mivero.ui.notification.chat.data.model.Message;
import com.mivero.ui.notification.chat.data.model.User;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.recent_activity.RecentActivity;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.view.MainMenuView;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Random;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * This is the class where notifications are initialized and posted.
 * <p>
 * By overriding the {@code onMessageReceived()} method of
 * {@code FirebaseMessagingService} we get notified when a notification message has
 * arrived.
 * In this method the type of notification is extracted and
 * specific notifications are posted based on which type is
 * extracted.
 *
 * <p>
 * The {@link NotificationCompat.Builder} of every posted notification
 * is initialized here.
 *
 * @see FirebaseMessagingService#onMessageReceived(RemoteMessage)
 * @see MiveroNotificationDatabaseHelper#insertNotification(FirebaseNotification)
 */
public class MiveRoFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Key for the sender's id in the payload, reused as the extra name on the intents for
     * MessagesActivity and the follow-request receivers.
     */
    public static final String USER_ID = "user-id";
    /**
     * Also used as a case label in chooseSmallIcon.
     */
    public static final String LIKE = "like";
    /**
     * Payload key for the sender's first name, stored as the row's first name and joined with
     * "sender-lname" for direct messages.
     */
    public static final String USER_NAME = "user-name";
    /**
     * Recreated for every incoming message in onMessageReceived.
     */
    private MiveroNotificationDatabaseHelper helper;
    /**
     * Activity or view intent opened on tap, set by chooseProperIntent or
     * initializeSocialNotification and wrapped in a PendingIntent by showNotification.
     */
    private Intent intent;
    private MiveRoManager miveRoManager;
    /**
     * After onMessageReceived this is never null, because a missing type becomes "broadcast".
     */
    private String notificationType;
    /**
     * Notification id for showNotification: 1 for social messages, random for broadcasts and
     * follow requests.
     */
    private int notifID;
    private String userId;
    private String title;
    private String description;
    /**
     * Holds an image URL, not a bitmap; showNotification loads it synchronously.
     */
    private String icon;
    /**
     * URL for the big-picture style, assigned only when the payload has an "image" entry.
     */
    private String image;
    /**
     * Set as a side effect of extractDescription and copied into stored rows.
     */
    private String nickname;
    private MainMenuView mainMenu;

    /**
     * Reads "is-admin" from the default shared preferences, defaulting to false; it gates test
     * broadcasts.
     */
    public boolean isAdmin() {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("is-admin", false);
    }

    public boolean isBroadcast() {
        // onMessageReceived sets notificationType to "broadcast" when the payload has no
        // "notification-type" key, before the social or broadcast split.
        return notificationType.equals("broadcast");
    }

    public boolean isJellyBeanAbove() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * Uses the description and title fields, so they must already be set; chooseStyle applies it
     * to non-broadcast messages on API 16 and above.
     */
    public void setBigTextStyle(NotificationCompat.Builder notificationBuilder) {
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(description).
                setBigContentTitle(title));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("tag", "From: " + remoteMessage.getFrom());
        // The singleton is fetched with the application context and kept in a field for the later
        // steps of this message.
        miveRoManager = MiveRoManager.getInstance(getApplicationContext());
        helper = new MiveroNotificationDatabaseHelper(getBaseContext());
        Map<String, String> data = remoteMessage.getData();
        if (!data.isEmpty())
            Log.d("tag", "Message data payload: " + data);
        if (remoteMessage.getNotification() != null)
            Log.d("tag", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        // A missing "notification-type" yields null, which the next line turns into "broadcast".
        notificationType = extractNotificationType(data);
        if (notificationType == null) notificationType = "broadcast";
        // A "like" gets id 1, so a second like replaces the first on screen, while each broadcast
        // or follow request gets a fresh random id and stays as its own notification.
        notifID = isBroadcast() || notificationType.equals("follow-request") ? randomInt() : 1;
        // Records the chosen id on the shared manager; the follow-request path later overwrites it
        // with its own identifier.
        miveRoManager.setNotificationId(notifID);
        // Only key presence is checked, matching the "broadcast" default above: any payload
        // without "notification-type" goes to the broadcast path.
        if (isSocial(data)) {
            initializeSocialNotification(data);
        } else {
            initializeBroadcastNotification(data);
        }
    }

    /**
     * Extracts every field needed to create broadcast notification (which are
     * infos on top of the screen ,news ,ads and .... ) from firebase notification
     * message.
     * At the end calls {@code showNotification()} method needed for posting the notification.
     *
     * @param data
     */
    public void initializeBroadcastNotification(Map<String, String> data) {
        // The badge is set to 1 for every broadcast, before the city and test filters, so a
        // broadcast that is filtered out still sets it.
        ShortcutBadger.applyCount(getApplicationContext(), 1);
        description = extractDescription(data);
        title = extractTitle(data);
        // Without an "image" entry the field is left as it is and no big-picture URL is built.
        if (data.get("image") != null) {
            image = extractBigImage(data);
        }
        icon = extractNotificationIcon(data);
        // "0" targets every city. Any other value must equal the current city id, so state "12" is
        // shown only when getCurrentCityId() returns "12". The payload must carry "state"; without
        // it the second check throws.
        String state = extractState(data);
        if ("0".equals(state) || state.equals(miveRoManager.getCurrentCityId())) {
            // The tap target is chosen before showNotification, which wraps the intent field in
            // the PendingIntent.
            chooseProperIntent(data);
            // A test broadcast (type "0") reaches only users whose "is-admin" preference is true;
            // every other broadcast that passes the city check is shown.
            if (isTest(data)) {
                if (isAdmin()) {
                    showNotification();
                }
            } else {
                showNotification();
            }
        }
    }

    public boolean isTest(Map<String, String> data) {
        return "0".equals(data.get("type"));
    }

    /**
     * When special notification arrived and we need to show the user
     * more information of that notification(e.g :infobox)in that case
     * using this method we can pass all those extracted data to the
     * activity which will be opened when user clicks on the notification
     *
     * @param data
     */
    public void chooseProperIntent(Map<String, String> data) {
        // A switch on a null string throws, so the payload must carry "guide". Values "1" to "8"
        // open app screens and "0" opens the payload URL with any view handler. Any other value
        // leaves the intent field unchanged.
        switch (data.get("guide")) {
            case "0":
                intent = new Intent(Intent.ACTION_VIEW);
                // The link comes straight from the payload's "url" entry.
                intent.setData(Uri.parse(data.get("url")));
                break;
            case "1":
                intent = new Intent(MiveRoFirebaseMessagingService.this, EventsActivity.class);
                break;
            case "2":
                intent = new Intent(MiveRoFirebaseMessagingService.this, DetailActivity.class)
                        .putExtra("tag", data.get("tag"));
                break;
            case "3":
                // The profile id is read from "userID", a different key from USER_ID.
                intent = new Intent(MiveRoFirebaseMessagingService.this, ProfileActivity.class)
                        .putExtra("id", data.get("userID"));
                break;
            case "4":
                intent = new Intent(MiveRoFirebaseMessagingService.this, RecentActivity.class);
                break;
            case "5":
                intent = new Intent(MiveRoFirebaseMessagingService.this, MainActivity.class);
                break;
            case "6":
                intent = new Intent(MiveRoFirebaseMessagingService.this, LeaderActivity.class);
                break;
            case "7":
                intent = new Intent(MiveRoFirebaseMessagingService.this, InviteFriendsActivity.class);
                break;
            case "8":
                intent = new Intent(
                        MiveRoFirebaseMessagingService.this, AdvertiseTermsActivity.class);
                break;
        }
    }

    /**
     * Returns the state (city) the notification is meant for. A broadcast
     * notification is only shown when its state is "0" or matches the
     * user's current city.
     *
     * @param data
     * @return
     */
    public String extractState(Map<String, String> data) {
        return data.get("state");
    }

    @NonNull
    public String extractNotificationIcon(Map<String, String> data) {
        // Builds a small business-scope image URL from the "icon" name; the bitmap is only loaded
        // later in showNotification.
        return "http://images.example/ImageContent?s=business&name=" + data.get("icon") + ".small.jpg";
    }

    /**
     * This method extracts the address of the large image which will be
     * shown in the expanded notification from the notification data.
     *
     * @param data
     * @return
     */
    @NonNull
    public String extractBigImage(Map<String, String> data) {
        // Same scheme as the icon URL, with the large variant of the "image" name.
        return "http://images.example/ImageContent?s=business&name=" + data.get("image") + ".large.jpg";
    }

    /**
     * For initializing social notifications such as (follow requests,
     * likes, mentions, replies, direct messages ...).
     *
     * @param data
     */
    public void initializeSocialNotification(final Map<String, String> data) {
        // Follow requests skip the preference gates, the self check and the stored-row path, and
        // are posted at once.
        if (notificationType.equals("follow-request")) {
            sendFollowRequestNotification(data);
        } else {
            // This preference file also holds the "sound" and "vibre" switches read when posting.
            SharedPreferences pref = getSharedPreferences("notification settong", Context.MODE_PRIVATE);
            // Each group of types checks its own switch, which defaults to true. Returning drops
            // the message entirely, so nothing is stored or shown. Types not listed, such as
            // "direct-message" and "follow", have no switch here.
            switch (notificationType) {
                case "like":
                case "review-like":
                case "photo-like":
                case "checkin-like":
                    if (!pref.getBoolean("like", true))
                        return;
                    break;
                case "photo-mention":
                case "checkin-mention":
                case "review-mention":
                case "mention":
                    if (!pref.getBoolean("mention", true))
                        return;
                    break;
                case "review-reply":
                case "photo-reply":
                case "checkin-reply":
                    if (!pref.getBoolean("reply", true))
                        return;
                    break;
            }
            final String userID = data.get(USER_ID);
            // Messages whose sender id equals the current user's id are dropped. The payload must
            // carry USER_ID, or this comparison throws.
            if (!userID.equals(miveRoManager.getMyUserId())) {
                // This call also sets the nickname field that the stored row uses below.
                description = extractDescription(data);
                Log.d("tag", description + "");
                title = extractTitle(data);
                // Social messages use the sender's profile-scope image, unlike the business-scope
                // image of broadcasts.
                icon = extractProfileImage(data);
                userId = data.get(USER_ID);
                if (notificationType.equals("direct-message")) {
                    String name = data.get(USER_NAME) + " " + data.get("sender-lname");
                    // With empty first and last names the joined text is " ", and the nickname is
                    // used instead; a missing name instead gives "null" text, which this test does
                    // not catch.
                    if (" ".equals(name)) name = data.get("nickname");
                    final User user = new User(userID, name,
                            "http://images.example/ImageContent?s=business&name=" + data.get("image") + ".medium.jpg", false);
                    final Date d = new Date();
                    // Long.decode reads "date" as epoch milliseconds and accepts a leading "0x"
                    // for hex; a missing or malformed value throws.
                    d.setTime(Long.decode(data.get("date")));
                    // The manager is updated on the main thread. The post is asynchronous, so the
                    // check below runs before the runnable does.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            miveRoManager.setDirectMessage(new Message(userID, user, data.get("message"), d));
                        }
                    });
                    // When the manager holds a messages activity, handing over the message is the
                    // only effect: no row is stored and no system notification is posted.
                    if (miveRoManager.getMessageActivity() != null)
                        return;
                    intent = new Intent(MiveRoFirebaseMessagingService.this, MessagesActivity.class)
                            .putExtra(USER_ID, userID);
                    FirebaseNotification notification = new FirebaseNotification();
                    notification.setDescription(description);
                    notification.setTitle(title);
                    notification.setFirstName(data.get(USER_NAME));
                    notification.setType(notificationType);
                    notification.setNickName(nickname);
                    notification.setImage(icon);
                    notification.setUserId(userId);
                    // The row is inserted before showNotification, so the stored count there
                    // already includes this message.
                    helper.insertNotification(notification);
                    showNotification();
                } else {
                    // The in-app animation is posted first; storing and posting the system
                    // notification go on regardless.
                    showNotificationInsideApp();
                    // Tapping opens the notification list, not the specific item.
                    intent = new Intent(MiveRoFirebaseMessagingService.this, NotificationActivity.class);
                    FirebaseNotification notification = new FirebaseNotification();
                    notification.setDescription(description);
                    notification.setTitle(title);
                    notification.setFirstName(data.get(USER_NAME));
                    notification.setType(notificationType);
                    notification.setNickName(nickname);
                    notification.setImage(icon);
                    notification.setUserId(userId);
                    helper.insertNotification(notification);
                    showNotification();
                }
            }
        }
    }

    /**
     * Notifies that one person has send you a follow request.
     *
     * @param data
     */
    private void sendFollowRequestNotification(Map<String, String> data) {
        Random random = new Random();
        // This id is separate from notifID and replaces it on the manager, so each follow request
        // posts under its own id.
        int identifier = random.nextInt();
        MiveRoManager.getInstance(getApplicationContext()).setNotificationId(identifier);
        userId = data.get(USER_ID);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
        // The extras tell each receiver which user the request came from and which notification id
        // it was posted under.
        Intent ignoreIntent = new Intent(this, IgnoreReciever.class).putExtra(USER_ID, userId).putExtra("notif-id", identifier);
        Intent acceptIntent = new Intent(this, AcceptReciever.class).putExtra(USER_ID, userId).putExtra("notif-id", identifier);
        // The identifier is used as the request code, so a newer follow request does not
        // overwrite or reuse the pending actions of an older one. These actions are built here but
        // never added to the builder.
        PendingIntent ignorePendingIntent = PendingIntent.getBroadcast(this, identifier, ignoreIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // FLAG_ONE_SHOT lets the accept action fire only once. The two intents target different
        // receiver classes, so they stay distinct PendingIntents despite sharing a request code.
        PendingIntent acceptPendingIntent = PendingIntent.getBroadcast(this, identifier, acceptIntent, PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.Action removeAction = new NotificationCompat.Action(R.drawable.cancel, "remove", ignorePendingIntent);
        NotificationCompat.Action acceptAction = new NotificationCompat.Action(R.drawable.tick, "accept", acceptPendingIntent);
        ArrayList<FirebaseNotification> notifications = helper.getNotifications();
        // Follow requests are not stored here, so the badge shows the count of rows already
        // stored.
        ShortcutBadger.applyCount(getApplicationContext(), notifications.size());
        Intent intent = new Intent(this, NotificationActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity
                (getApplicationContext(), identifier, intent, PendingIntent.FLAG_ONE_SHOT);
        ImageLoader imageLoader = ImageLoader.getInstance();
        Bitmap icon = null;
        try {
            // loadImageSync blocks this worker thread. A NullPointerException during load or crop
            // is caught, leaving icon null, so the notification has no large icon.
            icon = BitmapUtils.centerCropBitmap(imageLoader.loadImageSync(extractProfileImage(data)));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationBuilder
                .setContentText(extractDescription(data))
                .setContentTitle(extractTitle(data))
                .setSmallIcon(R.drawable.followtop)
                .setLargeIcon(icon)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setColor(getResources().getColor(isBroadcast() ? R.color.colorPrimary : R.color.color3));
        // Unlike showNotification, this path does not consult the "sound" preference.
        notificationBuilder.setSound(uri);
        notificationBuilder.addAction(removeAction);
        notificationBuilder.addAction(acceptAction);
        // Gives CATEGORY_MESSAGE here, since the type is not "broadcast".
        notificationBuilder.setCategory(chooseCategory());
        SharedPreferences pref = getSharedPreferences("notification settong", Context.MODE_PRIVATE);
        // When "vibre" is off, the pattern {0} is a zero delay with no vibration segment, so the
        // notification does not vibrate.
        if (pref.getBoolean("vibre", true))
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        else
            notificationBuilder.setVibrate(new long[]{0L});
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
        // Posted under the random identifier, so follow requests stack rather than replace one
        // another.
        notificationManager.notify(identifier, notificationBuilder.build());
    }

    /**
     * Animates the notification button of the main menu, if the main menu
     * is currently shown.
     */
    public void showNotificationInsideApp() {
        // Work on the menu view is posted to the main looper, since a Firebase callback runs off
        // the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                miveRoManager = MiveRoManager.getInstance(getApplicationContext());
                mainMenu = miveRoManager.getMainMenu();
                // The menu may be absent when it is not on screen, in which case nothing animates.
                if (mainMenu != null)
                    mainMenu.animateNotif();
                Log.d("tag", "after it");
            }
        });
    }

    /**
     * Returns null when the payload has no "title".
     */
    public String extractTitle(Map<String, String> data) {
        return data.get("title");
    }

    /**
     * Also stores the payload's nickname in the field. For example, a description of "null liked
     * your photo" with nickname "nick" becomes "nick liked your photo".
     */
    public String extractDescription(Map<String, String> data) {
        String description = data.get("description");
        nickname = data.get("nickname");
        // Any occurrence of the text "null", including one inside a word, is replaced with the
        // nickname when one is present. If "description" is missing, this throws.
        if (description.contains("null") && nickname != null) {
            description = description.replace("null", nickname);
        }
        return description;
    }

    /**
     * May return null; onMessageReceived maps that to "broadcast".
     */
    public String extractNotificationType(Map<String, String> data) {
        return data.get("notification-type");
    }

    @NonNull
    public String extractProfileImage(Map<String, String> data) {
        // Profile-scope small image URL built from the payload's "image" name.
        return "http://images.example/ImageContent?s=profile&name=" + data.get("image") + ".small.jpg";
    }

    /**
     * Shows notification to the user. Using {@link NotificationCompat.Builder}
     * this building process of notification will be done.
     *
     * @see NotificationCompat.Builder
     */
    public void showNotification() {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
        // These actions use the fixed request codes 0 and 1, so each one is a single PendingIntent
        // shared by every notification posted through this branch; the ignore action's extras are
        // refreshed by FLAG_UPDATE_CURRENT.
        if (notificationType.equals("follow-request")) {
            Intent ignoreIntent = new Intent(this, IgnoreReciever.class).putExtra(USER_ID, userId).putExtra("notif-id", notifID);
            Intent acceptIntent = new Intent(this, AcceptReciever.class).putExtra(USER_ID, userId).putExtra("notif-id", notifID);
            PendingIntent ignorePendingIntent = PendingIntent.getBroadcast(this, 0, ignoreIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent acceptPendingIntent = PendingIntent.getBroadcast(this, 1, acceptIntent, PendingIntent.FLAG_ONE_SHOT);
            NotificationCompat.Action removeAction = new NotificationCompat.Action(R.drawable.cancel, "remove", ignorePendingIntent);
            NotificationCompat.Action acceptAction = new NotificationCompat.Action(R.drawable.tick, "accept", acceptPendingIntent);
            notificationBuilder.addAction(removeAction);
            notificationBuilder.addAction(acceptAction);
        }
        ArrayList<FirebaseNotification> notifications = helper.getNotifications();
        // The badge shows the number of stored rows, which includes a social message just
        // inserted.
        ShortcutBadger.applyCount(getApplicationContext(), notifications.size());
        Bitmap icon = null;
        ImageLoader imageLoader = ImageLoader.getInstance();
        try {
            // Loads the URL held in the icon field, which the local bitmap variable shadows.
            // Missing images are handled as in sendFollowRequestNotification.
            icon = BitmapUtils.centerCropBitmap(imageLoader.loadImageSync(this.icon));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        int smallIcon = chooseSmallIcon();
        // The notification id is the request code and FLAG_UPDATE_CURRENT carries the newest
        // extras, so a notification that replaces an older one with the same id opens the newest
        // target.
        PendingIntent pendingIntent = PendingIntent.getActivity
                (getApplicationContext(), notifID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // With at most one stored row, the current message's own text is shown, which includes
        // the case of zero rows on a broadcast. With more rows a summary is built.
        if (notifications.size() <= 1) {
            notificationBuilder
                    .setContentText(description)
                    .setContentTitle(title)
                    .setSmallIcon(smallIcon)
                    .setLargeIcon(icon)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setColor(getResources().getColor(isBroadcast() ? R.color.colorPrimary : R.color.color3));
            // Adds the expanded style: big text for social messages, big picture for broadcasts
            // that have an image.
            chooseStyle(imageLoader, notificationBuilder);
        } else {
            Log.d("notif", "more than 1");
            // The first row returned by the helper is treated as the latest one.
            FirebaseNotification latest = notifications.get(0);
            notificationBuilder
                    .setContentTitle(latest.getTitle())
                    .setSmallIcon(smallIcon)
                    .setLargeIcon(icon)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setColor(getResources().getColor(isBroadcast() ? R.color.colorPrimary : R.color.color3));
            // Replaces the single-message text with a summary built from every stored row.
            String description = getDescription(notifications, latest);
            notificationBuilder.setContentText(description);
            // The expanded title is this message's title field, not the latest row's title.
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(description).
                    setBigContentTitle(title));
        }
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        SharedPreferences pref = getSharedPreferences("notification settong", Context.MODE_PRIVATE);
        // When the "sound" switch is off, a null sound means the notification is silent.
        if (!pref.getBoolean("sound", true))
            uri = null;
        notificationBuilder.setSound(uri);
        notificationBuilder.setCategory(chooseCategory());
        if (pref.getBoolean("vibre", true))
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        else
            notificationBuilder.setVibrate(new long[]{0L});
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
        // Social messages share id 1, so each new one replaces the previous system notification,
        // which now shows the summary.
        notificationManager.notify(notifID, notificationBuilder.build());
    }

    /**
     * For follow requests this returns the latest row's description and also copies it into the
     * field. Otherwise it counts distinct sender ids and distinct types, with any type containing
     * "reply" counted as "reply". If "follow", a reply or "direct-message" is present, the text is
     * a generic sentence built from the row count, with an added phrase for direct messages.
     * Otherwise the text is built from a name, the number of other senders, and singular or plural
     * wording.
     */
    public String getDescription(ArrayList<FirebaseNotification> lst,
                                 FirebaseNotification latest) {
        String description = "";
        if (notificationType.equals("follow-request")) {
            this.description = latest.getDescription();
            description = this.description;
        } else {
            String name = latest.getFirstName();
            ArrayList<String> stringArrayList = new ArrayList<>();
            // Distinct sender ids; three rows from two senders give a size of 2.
            for (FirebaseNotification notif : lst) {
                if (!stringArrayList.contains(notif.getUserId()))
                    stringArrayList.add(notif.getUserId());
            }
            ArrayList<String> arrayList = new ArrayList<>();
            for (FirebaseNotification n : lst) {
                if (!arrayList.contains(n.getType())) {
                    // Every reply variant such as "photo-reply" is recorded only as "reply", which
                    // the check below looks for.
                    if (n.getType().contains("reply")) {
                        arrayList.add("reply");
                        continue;
                    }
                    arrayList.add(n.getType());
                }
            }
            boolean follow = arrayList.contains("follow");
            boolean reply = arrayList.contains("reply");
            boolean message = arrayList.contains("direct-message");
            if (follow || reply || message) {
                // Uses the total row count, so five stored rows put 5 into the sentence.
                description = "شما " + lst.size();
                description += "اعلان ";
                if (message)
                    description += "و پیام مستقیم ";
                description += "دارید.";
            } else {
                // The latest first name is used unless it is null or the literal text "null", in
                // which case the stored nickname is used.
                if (name != null && !"null".equals(name))
                    description += name;
                else
                    description += latest.getNickName();
                // Adds the number of other distinct senders, so three distinct ids add 2.
                if (stringArrayList.size() > 1)
                    description += " و " + (stringArrayList.size() - 1) + " نفر دیگر";
                // Plural wording is chosen by the row count, while the verb below follows the
                // sender count.
                if (lst.size() > 1) description += " فعالیت\u200cهای شما را ";
                else description += " فعالیت شما را";
                if (stringArrayList.size() > 1)
                    description += " پسندیدند";
                else
                    description += " پسندید";
            }
            Log.d("tag12", description + "");
        }
        return description;
    }

    /**
     * Any int, negative values included, is accepted as a notification id or request code.
     */
    public int randomInt() {
        Random random = new Random();
        return random.nextInt();
    }

    @NonNull
    public String chooseCategory() {
        // Broadcasts are marked as recommendations and every other type as messages.
        return isBroadcast() ? NotificationCompat.CATEGORY_RECOMMENDATION : NotificationCompat.CATEGORY_MESSAGE;
    }

    /**
     * The text style of the posted notification will
     * be set fancy depending on the API version
     *
     * @param imageLoader
     * @param builder
     */
    public void chooseStyle(ImageLoader imageLoader, NotificationCompat.Builder builder) {
        // Below API 16 no expanded style is set. A broadcast without an image keeps the plain
        // layout.
        if (isJellyBeanAbove()) {
            if (!isBroadcast())
                setBigTextStyle(builder);
            else {
                if (image != null)
                    setBigImageStyle(imageLoader, builder);
            }
        }
    }


    public void setBigImageStyle(ImageLoader imageLoader, NotificationCompat.Builder notificationBuilder) {
        try {
            // Blocks until the image is loaded. The description field, not the title, becomes the
            // expanded title; a NullPointerException here leaves the style unset.
            Bitmap image = imageLoader.loadImageSync(this.image);
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(image)
                    .setBigContentTitle(description));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public int chooseSmallIcon() {
        int smallIcon;
        // Types without a case, and "broadcast", both fall back to the app logo.
        switch (notificationType) {
            case "checkin-like":
            case LIKE:
            case "photo-like":
            case "review-like":
                smallIcon = R.drawable.heart;
                break;
            case "checkin-reply":
            case "review-reply":
            case "photo-reply":
                smallIcon = R.drawable.ic_replay_white_24dp;
                break;
            case "checkin-mention":
            case "photo-mention":
            case "review-mention":
            case "mention":
                smallIcon = R.drawable.at;
                break;
            case "broadcast":
                smallIcon = R.drawable.logo_mivero_p;
                break;
            case "follow":
                smallIcon = R.drawable.followtop;
                break;
            case "direct-message":
                smallIcon = R.drawable.ic_message_white_24dp;
                break;
            default:
                smallIcon = R.drawable.logo_mivero_p;
        }
        return smallIcon;
    }

    /**
     * True whenever the key is present, even if its value is empty.
     */
    public boolean isSocial(Map<String, String> data) {
        return data.containsKey("notification-type");
    }

}
