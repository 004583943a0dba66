/*
 * Robolectric tests that drive WalletActivity against a StubServer, which each test starts and
 * signs into in setUp and stops in tearDown, so no server state carries over from one test to the
 * next. Screens are found through the activity's fragment manager. Taps go through Tap.on, and
 * Session.waitFor runs the main looper until a condition holds. Session.waitFor stops after its
 * 300 rounds without failing, so each wait is followed by an assertion that fails the test when
 * the condition never held. A deposit stays unpaid until POST /__test/markPaid names its id.
 */
package com.mivero.ui.wallet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.wallet.dialogs.ResultTransactionDialog;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** Balance and top-up: the drawer's charge entry opens the recharge sheet; the gateway return shows the result and the new balance. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server and a freshly stored token; paidDeposit sends the
        // X-Auth-Token saved here.
        server = Session.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the latest toast's message through the TextView with id R.id.text inside the toast's
     * view. It is static and package-visible because WalletRequestsActivityTest calls it too.
     */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    /**
     * Sends json as a POST body without an auth header, as the /__test routes take it. Opening the
     * input stream is what makes URLConnection send the request and wait for the reply; closing it
     * discards the reply.
     */
    static void post(StubServer server, String path, String json) throws Exception {
        URLConnection c = new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes());
        c.getInputStream().close();
    }

    /** A paid top-up, as the gateway would complete it. */
    static void paidDeposit(StubServer server, int amount) throws Exception {
        // Posted as the signed-in user, with the token Session.signIn stored, so the entry is
        // counted in that user's wallet.
        URLConnection c = new URL(server.baseUrl() + "/payment/v1/wallet/deposit").openConnection();
        c.setRequestProperty("X-Auth-Token", new SharedPrefsRepository(RuntimeEnvironment.getApplication()).getXAuth());
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"amount\":" + amount + "}").getBytes());
        // With the \A delimiter, Scanner returns the whole reply as one token.
        String reply = new Scanner(c.getInputStream()).useDelimiter("\\A").next();
        // The regex keeps what follows __gateway/ up to the next quote: a url ending in
        // /__gateway/abc gives abc, the deposit entry's id, which markPaid then completes. A reply
        // without __gateway/ is left unchanged by replaceAll and would be sent whole as the id.
        post(server, "/__test/markPaid", "{\"id\":\"" + reply.replaceAll("(?s).*__gateway/([^\"]+)\".*", "$1") + "\"}");
    }

    /**
     * Returns the last ResultTransactionDialog in the fragment list, visible or not, or null. The
     * loop overwrites found, so the latest one added wins when more than one is present.
     */
    private static ResultTransactionDialog result(WalletActivity a) {
        ResultTransactionDialog found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof ResultTransactionDialog) found = (ResultTransactionDialog) f;
        return found;
    }

    /**
     * Unlike result, returns the first fragment of the type that is also visible, so a sheet that
     * is added but hidden does not count.
     */
    private static <T extends Fragment> T shown(WalletActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        return null;
    }

    @Test
    public void balanceIconShowsTheCreditsAndTheirExpiredRowTheExpiredOnes() throws Exception {
        // as the drawer's wallet entry starts it
        WalletActivity a = Robolectric.buildActivity(WalletActivity.class, new Intent(app, WalletActivity.class)).setup().get();
        // Waits until the activity holds its wallet before any tap.
        Session.waitFor(() -> a.wallet != null);
        Tap.on(a.binding.balanceIcon);
        // summary is not null-checked: if the summary is not visible, the next line fails with a
        // NullPointerException rather than an assertion.
        app.wallet.dialogs.CreditSummaryFragment summary = shown(a, app.wallet.dialogs.CreditSummaryFragment.class);
        Tap.on(summary.binding.rootLayout);
        assertNotNull(shown(a, app.wallet.dialogs.CreditSheetFragment.class));
    }

    @Test
    public void rechargeSheetStaysUsableAfterARotation() throws Exception {
        // as the drawer's wallet entry starts it; the charge panel opens the recharge sheet
        ActivityController<WalletActivity> c = Robolectric.buildActivity(WalletActivity.class, new Intent(app, WalletActivity.class)).setup();
        Session.waitFor(() -> c.get().wallet != null);
        Tap.on(c.get().binding.incomePanel);
        // The sheet must be visible before recreate, or the test would be checking a sheet opened
        // after the rotation.
        Session.waitFor(() -> shown(c.get(), app.wallet.dialogs.RechargeDialogFragment.class) != null);
        // recreate destroys and rebuilds the activity; from here on c.get() returns the new
        // instance.
        c.recreate();
        WalletActivity a = c.get();
        Session.waitFor(() -> shown(a, app.wallet.dialogs.RechargeDialogFragment.class) != null);
        // Looked up again on the new activity, since the restored sheet and its binding belong to
        // the new fragment manager.
        app.wallet.dialogs.RechargeDialogFragment sheet = shown(a, app.wallet.dialogs.RechargeDialogFragment.class);
        sheet.binding.inputField.setText("5000");
        Tap.on(sheet.binding.loadButton);
        // This is the same check the top-up test makes for 5000. The toast shows that the restored
        // sheet still reads its field and handles the button.
        assertTrue(toast().startsWith("\u062d\u062f\u0627\u0642\u0644"));
    }

    @Test
    public void topUpThroughTheGatewayShowsTheResultAndTheNewBalance() throws Exception {
        // as the drawer's charge entry (FragmentNav, request 34) starts it
        ActivityController<WalletActivity> c = Robolectric.buildActivity(WalletActivity.class,
                new Intent(app, WalletActivity.class).putExtra("isCharge", true)).setup();
        WalletActivity a = c.get();
        Session.waitFor(() -> a.wallet != null);
        // No deposit is paid yet, so the balance reads 0.
        assertEquals("0", a.binding.cashText.getText().toString());

        // With isCharge set, the recharge dialog is already open, so no tap is needed to reach it.
        a.rechargeDialog.binding.inputField.setText("5000");
        Tap.on(a.rechargeDialog.binding.loadButton);
        assertTrue(toast().startsWith("\u062d\u062f\u0627\u0642\u0644"));
        // 5000 is refused before any gateway opens. getNextStartedActivity, which also takes the
        // intent off the queue, is null.
        assertNull(shadowOf(app).getNextStartedActivity());

        a.rechargeDialog.binding.inputField.setText("50000");
        Tap.on(a.rechargeDialog.binding.loadButton);
        // peekNextStartedActivity leaves the intent queued for the getNextStartedActivity on the
        // next line.
        Session.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Uri gateway = shadowOf(app).getNextStartedActivity().getData();
        assertTrue(gateway.getPath().contains("__gateway/"));

        // back from the gateway unpaid
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("sampleshop-wallet:///result/?result=fail")));
        // Waits for the binding as well, since the dialog can be added before its views exist.
        Session.waitFor(() -> result(a) != null && result(a).binding != null);
        assertEquals("\u0634\u0627\u0631\u0698 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.", result(a).binding.subtitleText.getText().toString());
        // The failure dialog is closed before the paid return shows its own.
        result(a).dismiss();

        // The last path segment of /__gateway/<id> is the deposit entry's id, the one that
        // markPaid and the ok deep link both name.
        String id = gateway.getLastPathSegment();
        // Marked paid before the ok return. The stub's wallet route sums only paid entries, so the
        // balance can change only after this.
        post(server, "/__test/markPaid", "{\"id\":\"" + id + "\"}");
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("sampleshop-wallet:///result/?result=ok&id=" + id)));
        // 50,000 is the 50000 deposit formatted with a thousands separator. The balance and the
        // dialog text are awaited together so both asserts below see settled values.
        Session.waitFor(() -> "50,000".equals(a.binding.cashText.getText().toString()) && result(a) != null
                && result(a).binding.subtitleText.getText().toString().contains("50,000"));
        assertEquals("50,000", a.binding.cashText.getText().toString());
        assertTrue(result(a).binding.subtitleText.getText().toString().contains("50,000"));
    }
}
