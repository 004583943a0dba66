/*
 * Signs in against a stub server, opens the advertising terms screen from the drawer, taps its
 * continue button and checks that the next screen started is the add-business form.
 */
package com.mivero.ui.advertise;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mivero.R;
import com.mivero.ui.add_business.AddBusinessActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Drawer;
import testing.Session;
import testing.Tap;

/** The legacy advertising terms from the drawer: going on opens the add-business form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdvertiseTermsActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() throws Exception {
        // Teardown stops location polling before the stub server goes down, and forgets the legacy
        // session only after that.
        Session.endLocationPolling();
        server.stop();
        Session.forgetLegacy();
    }

    @Test
    public void goingOnOpensTheAddBusinessForm() throws Exception {
        AdvertiseTermsActivity a = Drawer.open(R.id.advertise, AdvertiseTermsActivity.class);
        Tap.on(a.findViewById(R.id.next_first_add));
        // `getNextStartedActivity` returns null when the tap started nothing, so that case fails
        // with an exception instead of a class-name mismatch.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AddBusinessActivity.class.getName(), next.getComponent().getClassName());
    }
}
