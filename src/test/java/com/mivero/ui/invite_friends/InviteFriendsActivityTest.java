/*
 * Opens the invite screen from the drawer while signed in and waits for the label to show the
 * user's code after its fixed prefix. It then checks that sharing starts a chooser whose wrapped
 * intent's text contains that code after a second fixed prefix.
 */
package com.mivero.ui.invite_friends;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.mivero.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Drawer;
import testing.Session;
import testing.Tap;

/** Invite friends from the legacy drawer: the signed-in user's own code goes into the shared invitation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteFriendsActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // The user id u1 is written to the default preferences before the drawer opens, using
        // commit so the write is done at once.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("id", "u1").commit();
    }

    @After
    public void tearDown() throws Exception {
        Session.endLocationPolling();
        server.stop();
        Session.forgetLegacy();
    }

    @Test
    public void theUsersCodeIsShownAndShared() throws Exception {
        InviteFriendsActivity a = Drawer.open(R.id.findFriends, InviteFriendsActivity.class);
        TextView code = a.findViewById(R.id.referal_code);
        Session.waitFor(() -> code.getText().toString().startsWith("کد شما : "));
        // The code is whatever follows the prefix, and for this user it is the user name testuser.
        String mine = code.getText().toString().substring("کد شما : ".length());
        assertEquals("testuser", mine);
        Tap.on(a.findViewById(R.id.submit_content_claim));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The started intent is the chooser, and the share intent itself travels as its
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("کد من : " + mine));
    }
}
