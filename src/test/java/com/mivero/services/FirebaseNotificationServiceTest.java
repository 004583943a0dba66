/*
 * Feeds a RELATION_FOLLOWED push straight into FirebaseNotificationService and inspects what the
 * NotificationManager shadow recorded. receiveFollow polls for up to about fifteen seconds for the
 * notification to appear. With a saved user id, the notification's content intent targets
 * MainActivity with page 4 and the serialized entity. With no user id, or with follow
 * notifications OFF in the cached settings, nothing is posted.
 */
package com.mivero.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.main.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A push payload becomes a notification that opens the main screen with its extras. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseNotificationServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPrefsRepository prefs = new SharedPrefsRepository(app);
    /**
     * The shadow keeps every notification posted during the test.
     */
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE));

    @Before
    public void setUp() {
        // Initializes Firebase for the test application before any service is built.
        FirebaseApp.initializeApp(app);
    }

    /** sara followed the signed-in user; waits for the notification (its image loads first). */
    private List<Notification> receiveFollow() throws InterruptedException {
        RemoteMessage message = new RemoteMessage.Builder("server@fcm.googleapis.com")
                .addData("notificationType", "RELATION_FOLLOWED")
                .addData("entityType", "USER")
                .addData("entityId", "u2")
                .addData("person", "{\"id\":\"u2\",\"username\":\"sara\"}")
                .build();
        // create() runs the service's onCreate; onMessageReceived is then called directly instead
        // of through Firebase delivery.
        Robolectric.buildService(FirebaseNotificationService.class).create().get().onMessageReceived(message);
        // Stops once anything is posted, or after 300 rounds of 50 ms.
        for (int i = 0; i < 300 && notifications.getAllNotifications().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return notifications.getAllNotifications();
    }

    @Test
    public void followNotificationOpensTheMainScreenWithTheEntity() throws Exception {
        prefs.saveUserId("u1");
        List<Notification> posted = receiveFollow();
        assertEquals(1, posted.size());
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // The -1 default makes a missing page extra fail the assertion.
        assertEquals(4, open.getIntExtra("page", -1));
        assertTrue(open.getStringExtra("notificationEntity").contains("\"entityId\":\"u2\""));
    }

    @Test
    public void nothingIsShownSignedOutOrWithFollowNotificationsOff() throws Exception {
        // No user id has been saved yet, which is the signed-out case.
        assertTrue(receiveFollow().isEmpty());

        prefs.saveUserId("u1");
        // The cached setting is JSON; followNotif OFF suppresses the notification even for a
        // signed-in user.
        prefs.putStringCache("setting", "{\"followNotif\":\"OFF\"}");
        assertTrue(receiveFollow().isEmpty());
    }
}
