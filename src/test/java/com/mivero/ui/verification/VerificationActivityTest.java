/*
 * Drives VerificationActivity through a change of phone number. The identity page sends the new
 * number, and the code page confirms it with the code the StubServer recorded as sent there. A
 * number already used by another account is refused with a toast, and the pager stays on the
 * identity page. A wrong code keeps the screen open; the right one finishes it with RESULT_OK and
 * the new number in the newIdentity extra.
 */
package com.mivero.ui.verification;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.mivero.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** Changing the account's number as Navigator.toVerification opens it (nothing calls it): new number, then the code sent there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerificationActivityTest {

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
    public void newNumberIsConfirmedByItsCode() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VerificationActivity.class).putExtra("oldIdentity", "09120000001");
        VerificationActivity a = Robolectric.buildActivity(VerificationActivity.class, open).setup().get();
        ((EditText) a.findViewById(R.id.et_mobile)).setText("09120000002"); // sara's
        Tap.on(a.findViewById(R.id.btn_next));
        Session.waitFor(() -> ShadowToast.getLatestToast() != null);
        // A number that is already taken shows a toast and does not advance the pager.
        assertEquals(VerificationActivity.IDENTITY_PAGE, a.pager.getCurrentItem());

        ((EditText) a.findViewById(R.id.et_mobile)).setText("09129998877");
        Tap.on(a.findViewById(R.id.btn_next));
        Session.waitFor(() -> a.pager.getCurrentItem() == VerificationActivity.CODE_PAGE);
        Session.drawn(a, 1000); // the pager scrolls to the code page
        // fragments holds the pager's pages in order, and index 1 is the code page, whose views
        // exist only once it is drawn.
        EditText code = a.fragments.get(1).getView().findViewById(R.id.pe_code);
        code.setText("000000");
        Tap.on(a.fragments.get(1).getView().findViewById(R.id.btn_confirm));
        // Counting more than one toast waits for the wrong-code message that follows the earlier
        // refusal toast.
        Session.waitFor(() -> ShadowToast.shownToastCount() > 1);
        assertFalse(a.isFinishing());

        // lastSms returns the code the server sent to the new number, so this confirm should
        // succeed.
        code.setText(server.lastSms("09129998877"));
        Tap.on(a.fragments.get(1).getView().findViewById(R.id.btn_confirm));
        Session.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("09129998877", shadowOf(a).getResultIntent().getStringExtra("newIdentity"));
    }
}
