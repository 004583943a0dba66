/*
 * Opens ResidenceBusinessesActivity from an APP_PAGE broadcast notification, as MainActivity
 * handles it. It then checks that the list holds only the seeded business and that a tap on its
 * row opens BusinessActivity. The list activity is built from the intent that MainActivity
 * recorded, and the row tap is read from the list's own started activities.
 */
package com.mivero.ui.business.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.main.MainActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The businesses of a label, as the main screen opens them for a "resort_list_page" notification. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResidenceBusinessesActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // Business b9 carries label 31 and coordinates; the test expects exactly one entry, so b9
        // must be the only business the page's query returns.
        server.put("businesses", "{\"id\":\"b9\",\"localName\":\"Eco lodge\",\"labels\":[31],\"latitude\":30.1,\"longitude\":52.2}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void notificationListsTheLabelsBusinesses() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // entityType APP_PAGE with entityId resort_list_page is the case that routes to
        // ResidenceBusinessesActivity rather than to a check-in.
        main.newIntent(new Intent().putExtra("page", 4).putExtra("notificationEntity",
                "{\"extra\":{\"notificationType\":\"BROADCAST\",\"entityType\":\"APP_PAGE\",\"entityId\":\"resort_list_page\"}}"));
        shadowOf(Looper.getMainLooper()).idle();
        ResidenceBusinessesActivity list = Robolectric.buildActivity(ResidenceBusinessesActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // waitFor only requires a non-empty list; the exact count is checked on the next line.
        Session.waitFor(() -> list.adapter.entities.size() > 0);
        assertEquals(1, list.adapter.entities.size());
        assertEquals("b9", list.adapter.entities.get(0).getId());
        // getChildAt(0) is the first laid-out row, which is b9 because the adapter holds one
        // entry.
        Tap.on(list.rvList.getChildAt(0));
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(BusinessActivity.class.getName(), opened.getComponent().getClassName());
        // BusinessActivity takes the business id under the extra key "business-id".
        assertEquals("b9", opened.getStringExtra("business-id"));
    }
}
