/*
 * Tests the withdraw-request screen, reached as a user reaches it: from WalletActivity's balance
 * panel and the amount sheet's card number, whose started intent builds the screen. setUp seeds
 * four requests of 20,000 on one account, wr1 to wr4, in the states pending, approved, rejected
 * and cancelled. The tests rely on the adapter listing them in that order, so index 0 is wr1 and
 * index 3 is wr4. Each state's dialog opens by tapping the first row with that status and is found
 * by the empty tag it is shown with. OTP steps use the code the server recorded as the last SMS to
 * the phone number.
 */
package com.mivero.ui.wallet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.mivero.domainv2.entities.enums.wallet.WalletRequestStatusType;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import app.wallet.dialogs.AmountInputFragment;
import app.wallet.dialogs.OtpDialogFragment;
import app.wallet.dialogs.WalletApprovedDialog;
import app.wallet.dialogs.WalletCanceledDialog;
import app.wallet.dialogs.WalletPendingDialog;
import app.wallet.dialogs.WalletRejectDialog;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** Withdraw requests, opened from the wallet's withdraw sheet: the status filter and the dialog of each state. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletRequestsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // as the finance admin left them
        String[][] states = {{"wr1", "PENDING", ""}, {"wr2", "APPROVED", ""}, {"wr3", "REJECTED", "sheba owner differs"}, {"wr4", "CANCELED", ""}};
        // Every seeded row differs only in id, status and rejection reason. Only wr3 has a reason,
        // which is the text its dialog must show.
        for (String[] s : states)
            server.put("withdrawRequests", "{\"id\":\"" + s[0] + "\",\"requestId\":\"" + s[0] + "\",\"userId\":\"u1\",\"walletId\":\"w-u1\",\"amount\":20000,"
                    + "\"shabaAccountNumber\":\"IR120000000000000000000001\",\"status\":\"" + s[1] + "\",\"rejectionReason\":\"" + s[2] + "\","
                    + "\"requestTime\":1700000000000,\"lastUpdateTime\":1700000000000}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Takes the first row whose status matches, scanning from 0. There is no bound, so a status
     * absent from the list ends in IndexOutOfBoundsException. With two pending rows, as after the
     * resend below, it picks index 0.
     */
    private static Fragment tapRow(WalletRequestsActivity a, WalletRequestStatusType status) throws InterruptedException {
        RecyclerView list = a.binding.itemList;
        int i = 0;
        while (a.adapter.items.get(i).getStatus() != status) i++;
        list.scrollToPosition(i);
        // Scrolling alone does not lay the row out; idling the main looper lets the RecyclerView
        // bind it, so findViewHolderForAdapterPosition returns a holder.
        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(list.findViewHolderForAdapterPosition(i).itemView);
        // The state dialogs are shown with the tag "", so any such fragment ends the wait. A
        // dialog still present from before would be returned instead, which is why dismiss waits
        // for it to go.
        Session.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("") != null);
        return a.getSupportFragmentManager().findFragmentByTag("");
    }

    private static OtpDialogFragment otp(WalletRequestsActivity a) {
        // Looks in the activity's fragment manager, where the resend's code dialog lives; otpOf
        // looks in the amount sheet's child fragments instead.
        return Session.shown(a, OtpDialogFragment.class);
    }

    private static void dismiss(WalletRequestsActivity a, Fragment dialog) throws InterruptedException {
        ((DialogFragment) dialog).dismiss();
        // Waits until no ""-tagged fragment remains, so the next tapRow cannot return this one.
        Session.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("") == null);
    }

    /** Opens the withdraw requests from the wallet's balance panel and waits for the four of them. */
    private WalletRequestsActivity requestsFromTheWallet() throws Exception {
        WalletActivity w = Robolectric.buildActivity(WalletActivity.class, new Intent(app, WalletActivity.class)).setup().get();
        Session.waitFor(() -> w.wallet != null);
        Tap.on(w.binding.balancePanel);
        // The sheet's binding is null until its views are created, and tvCardNumber can only be
        // tapped after that.
        Session.waitFor(() -> w.amountInput.binding != null);
        Tap.on(w.amountInput.binding.tvCardNumber);
        // Robolectric does not launch started activities itself, so the intent is taken from the
        // application's queue and used to build the screen.
        WalletRequestsActivity a = Robolectric.buildActivity(WalletRequestsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // All four seeded rows must be loaded before callers index into the adapter.
        Session.waitFor(() -> a.adapter.items.size() == 4);
        return a;
    }

    @Test
    public void requestsTheirFilterAndStateDialogs() throws Exception {
        WalletRequestsActivity a = requestsFromTheWallet();
        assertEquals(4, a.adapter.items.size());

        Fragment d = tapRow(a, WalletRequestStatusType.REJECTED);
        assertEquals("sheba owner differs", ((WalletRejectDialog) d).binding.secondaryText.getText().toString());
        dismiss(a, d);
        assertTrue(tapRow(a, WalletRequestStatusType.APPROVED) instanceof WalletApprovedDialog);
        // Dismissed through the tag lookup, since tapRow's return value was only type-checked
        // here.
        dismiss(a, a.getSupportFragmentManager().findFragmentByTag(""));
        // the cancelled one is sent again, confirmed with the code sent by SMS
        Tap.on(((WalletCanceledDialog) tapRow(a, WalletRequestStatusType.CANCELED)).binding.subtitleText);
        // Waits for the binding too, so pinInput exists before it is filled.
        Session.waitFor(() -> otp(a) != null && otp(a).binding != null);
        // The code is the one logged for this number when the resend asked for it. Setting the
        // text is all the test does; no confirm button is tapped.
        otp(a).binding.pinInput.setText(server.lastSms("09120000001"));
        // wr4 sits at index 3 and shows pending once the resend is confirmed.
        Session.waitFor(() -> a.adapter.items.get(3).getStatus() == WalletRequestStatusType.PENDING);
        assertEquals(WalletRequestStatusType.PENDING, a.adapter.items.get(3).getStatus());

        // the pending one is cancelled from its dialog
        WalletPendingDialog pending = (WalletPendingDialog) tapRow(a, WalletRequestStatusType.PENDING);
        // wr1 and wr4 are both pending now; tapRow took index 0, wr1, and this tap cancels it.
        Tap.on(pending.binding.subtitleText);
        Session.waitFor(() -> a.adapter.items.get(0).getStatus() == WalletRequestStatusType.CANCELED);
        assertEquals(WalletRequestStatusType.CANCELED, a.adapter.items.get(0).getStatus());

        // filter: cancelled only (the first now, the fourth still on the server), then cleared with the new request
        Tap.on(a.binding.rootLayout);
        // The filter dialog's binding is null until the dialog is first shown.
        Session.waitFor(() -> a.filterDialog.binding != null);
        Tap.on(a.filterDialog.binding.thirdText);
        Tap.on(a.filterDialog.binding.seventhText);
        Session.waitFor(() -> a.adapter.items.size() == 2);
        assertEquals(2, a.adapter.items.size());
        // The filter dialog closes after applying and must be gone before rootLayout can open it
        // again.
        Session.waitFor(() -> !a.filterDialog.isAdded());
        Tap.on(a.binding.rootLayout);
        // Waits for the second showing to be resumed; checking the binding would not do, as it was
        // already set by the first showing.
        Session.waitFor(() -> a.filterDialog.isResumed());
        Tap.on(a.filterDialog.binding.fourthText);
        // 5 = the four requests of setUp plus the one the resend created.
        Session.waitFor(() -> a.adapter.items.size() == 5);
        assertEquals(5, a.adapter.items.size());
    }

    @Test
    public void anApprovedRequestShowsTheDayItWasApproved() throws Exception {
        // approved a week after it was made
        server.put("withdrawRequests", "{\"id\":\"wr2\",\"requestId\":\"wr2\",\"userId\":\"u1\",\"walletId\":\"w-u1\",\"amount\":20000,"
                + "\"shabaAccountNumber\":\"IR120000000000000000000001\",\"status\":\"APPROVED\",\"rejectionReason\":\"\","
                + "\"requestTime\":1700000000000,\"lastUpdateTime\":1700600000000}");
        WalletRequestsActivity a = requestsFromTheWallet();
        // The expected text comes from lastUpdateTime, 600,000,000 ms after requestTime, so it
        // tells the approval apart from the request's creation.
        assertEquals("1402/08/30", ((WalletApprovedDialog) tapRow(a, WalletRequestStatusType.APPROVED)).binding.subtitleText.getText().toString());
    }

    @Test
    public void withdrawToAChosenShebaWithTheCodeSentBySms() throws Exception {
        // Funds the wallet with a 70,000 deposit completed through the deposit and markPaid
        // routes.
        WalletActivityTest.paidDeposit(server, 70000);
        // an identity the finance admin accepted, with two accounts
        server.put("identities", "{\"id\":\"u1\",\"userId\":\"u1\",\"requestId\":\"ir-u1\",\"username\":\"testuser\",\"phoneNumber\":\"09120000001\","
                + "\"requestState\":\"ACCEPTED\",\"nationalCardPicture\":\"card\",\"rejectionReason\":\"\","
                + "\"shabaAccountNumber\":[\"IR120000000000000000000001\",\"IR120000000000000000000002\"]}");
        WalletActivity w = Robolectric.buildActivity(WalletActivity.class, new Intent(app, WalletActivity.class)).setup().get();
        Session.waitFor(() -> w.wallet != null);
        Tap.on(w.binding.balancePanel);
        // Kept as f because the checks below read this sheet instance, including after it closes.
        AmountInputFragment f = w.amountInput;
        // the pending and the approved requests of setUp hold 40,000 of the 70,000
        Session.waitFor(() -> f.binding != null && f.shebaList != null && f.balance > 0);
        // wr3 and wr4 are not held against the balance; holding all four would leave −10,000.
        assertEquals("30,000", f.binding.tvBalance.getText().toString());

        Tap.on(f.binding.editSheba);
        Session.waitFor(() -> f.shebaListDialog.binding != null);
        RecyclerView list = f.shebaListDialog.binding.recyclerView;
        // Idles so the list rows are bound before a view holder is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the identity's second account, ending in 0002.
        Tap.on(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("IR120000000000000000000002", f.binding.tvSheba.getText().toString());

        // the sheet opens half-way: the user drags it up to reach its submit button
        ((BottomSheetDialog) f.getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        f.binding.inputField.setText("5000");
        Tap.on(f.binding.submitButton);
        // 5000 is refused with a toast, as on the recharge sheet.
        assertTrue(WalletActivityTest.toast().startsWith("\u062d\u062f\u0627\u0642\u0644"));
        f.binding.inputField.setText("20000");
        // 20000 fits within the 30,000 shown as available.
        Tap.on(f.binding.submitButton);
        // This code dialog is a child of the amount sheet, hence otpOf rather than otp.
        Session.waitFor(() -> otpOf(f) != null && otpOf(f).binding != null);
        otpOf(f).binding.pinInput.setText(server.lastSms("09120000001"));
        // The sheet closes itself once the code is accepted.
        Session.waitFor(() -> !f.isAdded());
        assertFalse(f.isAdded());

        // Reopens the list by the same taps as requestsFromTheWallet, which cannot be reused
        // because it waits for exactly four rows.
        Tap.on(w.binding.balancePanel);
        Session.waitFor(() -> w.amountInput.binding != null);
        Tap.on(w.amountInput.binding.tvCardNumber);
        WalletRequestsActivity a = Robolectric.buildActivity(WalletRequestsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Five = the four seeded requests plus this withdraw, which comes last at index 4.
        Session.waitFor(() -> a.adapter.items.size() == 5);
        assertEquals("IR120000000000000000000002", a.adapter.items.get(4).getShabaAccountNumber());
        assertEquals(WalletRequestStatusType.PENDING, a.adapter.items.get(4).getStatus());
    }

    private static OtpDialogFragment otpOf(AmountInputFragment f) {
        // Returns the first OtpDialogFragment among the sheet's child fragments, or null.
        for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof OtpDialogFragment) return (OtpDialogFragment) c;
        return null;
    }
}
