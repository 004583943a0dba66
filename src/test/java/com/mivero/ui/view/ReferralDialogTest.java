/*
 * Covers referral codes reached from the legacy main screen's drawer. The first test reads the
 * user's own code on the invite screen, then sends codes through the referral dialog. An empty
 * code gets a field error, while an unknown code and the user's own code get toasts and leave the
 * "show referal" flag alone. Another user's code clears the flag and removes the dialog. The
 * second test sends a code after the cached session has been replaced with one the server refuses.
 * tearDown ends polling, stops the server and clears the legacy state, in that order.
 */
package com.mivero.ui.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.ui.invite_friends.InviteFriendsActivity;
import com.mivero.ui.recent_activity.RecentActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** Referral codes from the legacy drawer: the invite screen shows one's own code; the referral dialog takes another's once and refuses an empty, unknown or own code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReferralDialogTest {

    private StubServer server;
    /**
     * Default preferences, where the user id and the "show referal" flag are kept.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        prefs.edit().putString("id", "u1").commit();
    }

    @After
    public void tearDown() throws Exception {
        Session.endLocationPolling();
        server.stop();
        Session.forgetLegacy();
    }

    /**
     * Sets the code, taps send and waits until the progress bar is no longer visible.
     */
    private static void send(Dialog dialog, String code) throws Exception {
        ((EditText) dialog.findViewById(R.id.referral_input)).setText(code);
        Tap.on(dialog.findViewById(R.id.sendCode));
        Session.waitFor(() -> dialog.findViewById(R.id.progressBar).getVisibility() != android.view.View.VISIBLE);
    }

    @Test
    public void inviteShowsTheOwnCodeAndTheDialogTakesAnotherOnce() throws Exception {
        RecentActivity recent = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        Session.waitFor(() -> recent.tabLayout != null);
        while (shadowOf(recent).getNextStartedActivity() != null) ;
        testing.Drawer.show(recent);
        Tap.on(recent.findViewById(R.id.findFriends));
        InviteFriendsActivity invite = Robolectric.buildActivity(InviteFriendsActivity.class, shadowOf(recent).getNextStartedActivity()).setup().get();
        TextView code = invite.findViewById(R.id.referal_code);
        // Waits until the code text ends with the username, then checks the whole text, prefix
        // included.
        Session.waitFor(() -> code.getText().toString().endsWith("testuser"));
        assertEquals("کد شما : testuser", code.getText().toString());

        Tap.on(recent.findViewById(R.id.referral_button));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment referral = (DialogFragment) recent.getSupportFragmentManager().findFragmentByTag("referral");
        Dialog dialog = referral.getDialog();
        // A single space counts as empty: the error is set on the input field, not shown as a
        // toast.
        send(dialog, " ");
        assertEquals(invite.getString(R.string.empty_code), ((EditText) dialog.findViewById(R.id.referral_input)).getError().toString());
        send(dialog, "nobody");
        assertEquals(invite.getString(R.string.invalid_code), ShadowToast.getTextOfLatestToast());
        send(dialog, "testuser"); // this device asked for testuser's code
        assertEquals(invite.getString(R.string.your_code), ShadowToast.getTextOfLatestToast());
        // The flag is read with a default of true, so this passes while it is still unset or true
        // after the user's own code is refused.
        assertTrue(prefs.getBoolean("show referal", true));
        send(dialog, "sara");
        assertEquals(invite.getString(R.string.invie_success), ShadowToast.getTextOfLatestToast());
        // Only an accepted code sets the flag to false, and the dialog is then removed from the
        // fragment manager.
        assertFalse(prefs.getBoolean("show referal", true));
        assertFalse(referral.isAdded());
    }

    @Test
    public void aCodeIsSentAgainAfterTheSessionIsRenewed() throws Exception {
        RecentActivity recent = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        Session.waitFor(() -> recent.tabLayout != null);
        testing.Drawer.show(recent);
        Tap.on(recent.findViewById(R.id.referral_button));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment referral = (DialogFragment) recent.getSupportFragmentManager().findFragmentByTag("referral");
        // The session in the cache is replaced after the dialog opens, so sending must renew it to
        // succeed.
        MiveRoManager.getInstance(recent).putToCache("session", "expired**JSESSIONID=expired"); // refused by the server
        send(referral.getDialog(), "sara");
        assertEquals(recent.getString(R.string.invie_success), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("show referal", true));
    }
}
