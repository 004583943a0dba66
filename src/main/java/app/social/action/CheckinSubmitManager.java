/*
 * Handles the notification and local-storage side of submitting a checkin.
 * showSubmittingNotification posts an in-progress notification with id 103 and a cancel action,
 * and removes id 102. onCheckinFailed stops the hosting service and posts the failure message
 * under id 104. addAlreRio stores a failed request as a local checkin marked with an error and
 * copies its media into the app's files directory. The constructor sets only the repositories, so
 * host and service must be assigned before any of these methods run, because all of them use
 * service as their Context.
 */
package app.social.action;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import app.media2.MediaUtils;
import app.notification.NotificationBuilder;
import util.Toasts;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.local.UploadItem;
import com.mivero.domainv2.entities.request.AddCheckinRequest;
import com.mivero.domainv2.events.checkin.FailCheckinEvent;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.services.CancelCheckinReceiver;
import com.mivero.services.Checkin2Service;
import com.mivero.ui.main.MainActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class CheckinSubmitManager {
    /**
     * Cast to Checkin2Service in onCheckinFailed, so it must be that service.
     */
    public CheckinListener host;

    public final SharedPrefsRepository prefsRepository;
    public final SocialRepository socialRepository;
    public final AlreRioRepository alreRioRepository;

    /**
     * Replaced by a new builder on each notification call, so it holds only the last notification
     * built.
     */
    public NotificationBuilder notificationBuilder;
    public NotificationManager notificationManager;
    /**
     * Context used for intents, strings, the system notification service and the files directory.
     */
    public Checkin2Service service;

    // inject repositories
    public CheckinSubmitManager(SharedPrefsRepository prefsRepository, SocialRepository socialRepository, AlreRioRepository alreRioRepository) {
        this.prefsRepository = prefsRepository;
        this.socialRepository = socialRepository;
        this.alreRioRepository = alreRioRepository;
    }

    /**
     * Stops the service before posting the failure notification.
     */
    public void onCheckinFailed(String message){
        ((Checkin2Service) host).stopCheckinService();
        showSubmitNotification(message);
    }

    /**
     * The message becomes the title, and the body text is empty.
     */
    public void showSubmitNotification(String message){
        // build notification
        Intent notificationIntent = new Intent(service, MainActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);

        notificationBuilder = new NotificationBuilder(service, null);
        notificationBuilder.notification.icon = R.mipmap.ic_launcher;
        notificationBuilder.setContentTitle(message);
        notificationBuilder.setContentText("");
        // The vibration pattern holds only a zero delay and no vibrate duration.
        long[] v = {0};
        notificationBuilder.notification.vibrate = v;

        notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26. Creating a channel again with an existing
        // id keeps the first settings, so running this on every notification only registers the
        // channel once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "checkinSubmitChannel";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "Checkin submit channel",
                    NotificationManager.IMPORTANCE_LOW);

            // Configure the notification channel.
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(false);

            notificationBuilder.channelId = NOTIFICATION_CHANNEL_ID;

            notificationManager.createNotificationChannel(notificationChannel);
        }

        // A fixed id of 104, so a later failure replaces the earlier failure notification.
        notificationManager.notify(104, notificationBuilder.build());
    }

    public void showSubmittingNotification(){
        // build notification
        Intent notificationIntent = new Intent(service, MainActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);

        // cancel intent
        Intent cancelIntent = new Intent(service, CancelCheckinReceiver.class);
        // The extra carries 103, the same id this notification is posted under below.
        cancelIntent.putExtra("notificationID", 103);
        // Request code 0, with flags taken from Toasts.pendingIntentFlags().
        PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(service, 0, cancelIntent, Toasts.pendingIntentFlags());


        notificationBuilder = new NotificationBuilder(service, null);
        notificationBuilder.notification.icon = R.mipmap.ic_launcher;
        notificationBuilder.setContentTitle(service.getString(R.string.submittingCheckin));
        notificationBuilder.setContentText("");

        notificationBuilder.addAction(R.drawable.ic_delete, service.getString(R.string
                .cancel), cancelPendingIntent);

        // FLAG_AUTO_CANCEL removes the notification when the user taps it.
        notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        // Determinate progress, fixed at 30 out of 100; nothing here advances it.
        notificationBuilder.setProgress(100, 30, false);
        long[] v = {0};
        notificationBuilder.notification.vibrate = v;

        notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "checkinSubmitChannel";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "Checkin submit channel",
                    NotificationManager.IMPORTANCE_LOW);

            // Configure the notification channel.
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(false);

            notificationBuilder.channelId = NOTIFICATION_CHANNEL_ID;

            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Any notification with id 102 is removed before the submitting one appears.
        notificationManager.cancel(102);
        notificationManager.notify(103, notificationBuilder.build());
    }

    /**
     * Posts a FailCheckinEvent with false for the request. When the request has a uuid, the stored
     * checkin with that uuid is deleted first, so storing it again replaces the old entry instead
     * of duplicating it.
     */
    public void addAlreRio(AddCheckinRequest addCheckinRequest) {
        Log.d("log", "addAlreRio " + System.currentTimeMillis());
        Log.d("EVENT_BUS", "addAlreRio");
        EventBus.getDefault().post(new FailCheckinEvent(addCheckinRequest, false));
        if (addCheckinRequest.getUuid() != null) {
            alreRioRepository.deleteCheckin(addCheckinRequest.getUuid());
        }

        CheckinEntity checkinEntity = new CheckinEntity();
        checkinEntity.setBusiness(addCheckinRequest.getBusiness());
        checkinEntity.setUser(prefsRepository.getProfile());
        checkinEntity.setPrivacy(addCheckinRequest.getPrivacy());
        checkinEntity.setDescription(addCheckinRequest.getDescription());
        checkinEntity.setFeeling(addCheckinRequest.getFeeling());
        checkinEntity.setMyLocation(addCheckinRequest.getMyLocation());
        // Marked with an error and stamped with the current time rather than any time taken from
        // the request.
        checkinEntity.setHasError(true);
        checkinEntity.setUuid(addCheckinRequest.getUuid());
        checkinEntity.setDate(System.currentTimeMillis());

        // get local files
        ArrayList<String> results = new ArrayList<>();
        // getUploadItems() must be non-null, since the loop iterates it directly.
        for (UploadItem uploadItem : addCheckinRequest.getUploadItems()) {
            try {
                // Only items with a null or empty thumbnailId are copied. Items that already have
                // one are left out of localmedias.
                if (uploadItem.thumbnailId == null || uploadItem.thumbnailId.equals("")){
                    File original = new File(uploadItem.src.getFile().getAbsolutePath());
                    // Keeps the extension with its dot, e.g. "/x/a.jpg" gives ".jpg"; a path with
                    // no dot gives an empty extension.
                    String extension = original.getAbsolutePath().lastIndexOf(".") >= 0 ? original.getAbsolutePath().substring(original.getAbsolutePath().lastIndexOf(".")) : "";

                    ContextWrapper cw = new ContextWrapper(service);
                    // A MIME type starting with "video" gives the prefix VIDEO, and anything else
                    // gives PHOTO. For example, "video/mp4" from "/x/a.mp4" gives a file such as
                    // filesDir/VIDEO_<uuid>.mp4.
                    String type = MediaUtils.getMimeType(service, uploadItem.src.uri.toString()).startsWith("video") ? "VIDEO" : "PHOTO";
                    String thumbPath = cw.getFilesDir().getPath() + "/"+ type + "_" + UUID.randomUUID().toString() + extension;
                    File thumb = new File(thumbPath);
                    // The empty destination file is created before the contents are copied into
                    // it.
                    thumb.createNewFile();

                    com.mivero.utils.MediaUtils.copyFile(original, thumb);
                    results.add(thumbPath);
                }

            } catch (IOException e) {
                // When an IOException occurs, that item is skipped after its stack trace is
                // printed, and the loop goes on to the next item.
                e.printStackTrace();
            }
        }
        checkinEntity.setLocalmedias(results);
        checkinEntity.setSharedWithUsers(addCheckinRequest.getSharedUsersList());

        // The journey is attached by id only; no other journey fields are set.
        JourneyEntity journeyEntity = new JourneyEntity();
        journeyEntity.setId(addCheckinRequest.getJourneyId());
        checkinEntity.setJourney(journeyEntity);

        alreRioRepository.addCheckin(checkinEntity);
    }
}
