/*
 * Sends one main screen a series of new intents, each with page 4 and a notification JSON string,
 * and checks what each one starts. The JSON is built by concatenation, and route[0] is placed
 * inside the notificationType string value. Its escaped quotes close that value and add
 * entityType, entityId or link fields. After each intent the looper is idled so the routing runs,
 * the pager must stay on item 0, and the started intent is compared by component class or, where
 * it has no component, by data string.
 */
package com.mivero.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;

/** A tapped notification (page 4 + its entity) reaches the main screen, which opens what it names. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityIntentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void notificationExtrasOpenTheScreenTheyName() {
        // A single controller serves every route, and newIntent delivers each intent to the same
        // activity, so each loop round takes exactly one started intent off the application's
        // queue.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        String[][] routes = {
                {"LIKE\",\"entityType\":\"CHECK_IN\",\"entityId\":\"k2", "com.mivero.ui.checkin.CheckinActivity"},
                {"BROADCAST\",\"entityType\":\"USER\",\"entityId\":\"u2", "com.mivero.ui.profile.ProfileActivity"},
                {"BROADCAST\",\"entityType\":\"CHECK_IN\",\"entityId\":\"k2", "com.mivero.ui.business.activity.BroadcastCheckinsActivity"},
                {"BROADCAST\",\"entityType\":\"BUSINESS\",\"entityId\":\"b1", "com.mivero.ui.business.BusinessActivity"},
                {"BROADCAST\",\"entityType\":\"APP_PAGE\",\"entityId\":\"page_youtomail", "com.mivero.ui.youtomail.ConversationListActivity"},
                {"BROADCAST\",\"link\":\"https://app.example/news", "https://app.example/news"},
        };
        for (String[] route : routes) {
            // For the USER route the extra becomes
            // {"extra":{"notificationType":"BROADCAST","entityType":"USER","entityId":"u2"}},
            // which must open ProfileActivity.
            main.newIntent(new Intent().putExtra("page", 4)
                    .putExtra("notificationEntity", "{\"extra\":{\"notificationType\":\"" + route[0] + "\"}}"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, main.get().pager.getCurrentItem());
            Intent next = shadowOf(app).getNextStartedActivity();
            // A link route starts a view intent with no component, so its data string is compared
            // instead of a class name.
            assertEquals(route[1], next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString());
        }
    }
}
