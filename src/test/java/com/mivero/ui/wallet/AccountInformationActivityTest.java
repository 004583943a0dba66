/*
 * Tests the account information screen opened from the wallet's summary panel. The first test
 * saves a Sheba number, then fills in the personal details. It uploads a cropped national card
 * image and requests a review confirmed by the SMS code, then withdraws it. The second test checks
 * that a quick double tap on remove leaves the Sheba list empty. The third puts a rejected
 * identity on the server first and checks that its reason dialog survives recreation of the
 * screen. otp and reason look up the dialog fragments that are shown through Session.shown.
 */
package com.mivero.ui.wallet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;


import com.mivero.domainv2.entities.enums.user.RequestState;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.nio.file.Files;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.wallet.dialogs.OtpDialogFragment;
import app.wallet.dialogs.RejectReasonDialogFragment;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** Identity and bank account, opened from the wallet screen: Sheba, details, national card over tus, and the review request with its code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountInformationActivityTest {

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

    /**
     * Looked up again on each call, so a wait that polls it sees a dialog shown or replaced after
     * the wait began.
     */
    private static OtpDialogFragment otp(AccountInformationActivity a) {
        return Session.shown(a, OtpDialogFragment.class);
    }

    /** Opens the account information as the wallet's summary panel does, once its data is in. */
    private AccountInformationActivity fromWallet() throws InterruptedException {
        // The summary panel tap starts the screen, and its intent is read from the application's
        // shadow.
        WalletActivity w = Robolectric.buildActivity(WalletActivity.class, new Intent(app, WalletActivity.class)).setup().get();
        Tap.on(w.binding.summaryPanel);
        AccountInformationActivity a = Robolectric.buildActivity(AccountInformationActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Both the profile and the identity must be loaded before any card is tapped.
        Session.waitFor(() -> a.profile != null && a.identity != null);
        return a;
    }

    @Test
    public void shebaDetailsCardAndReviewRequest() throws Exception {
        AccountInformationActivity a = fromWallet();
        // With no Sheba number saved, the title reads "IR -".
        assertEquals("IR -", a.binding.eighthTitle.getText().toString());

        // Sheba: a short number is refused, a full one is saved
        Tap.on(a.binding.fourthTitle);
        Session.waitFor(() -> a.shebaDialog.binding != null);
        // A 4-digit number is refused, and the dialog's header shows the error text.
        a.shebaDialog.binding.searchInput.setText("1234");
        Tap.on(a.shebaDialog.binding.secondaryButton);
        assertEquals("\u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u0646\u0627\u062f\u0631\u0633\u062a \u0627\u0633\u062a!", a.shebaDialog.binding.headerText.getText().toString());
        // A 24-digit number is accepted and shown with the prefix, so 120000000000000000000001
        // becomes IR120000000000000000000001.
        a.shebaDialog.binding.searchInput.setText("120000000000000000000001");
        Tap.on(a.shebaDialog.binding.secondaryButton);
        Session.waitFor(() -> "IR120000000000000000000001".equals(a.binding.eighthTitle.getText().toString()));
        assertEquals("IR120000000000000000000001", a.binding.eighthTitle.getText().toString());

        // details: the national code the review needs
        Tap.on(a.binding.thirdTitle);
        Session.waitFor(() -> a.accountDialog.binding != null);
        a.accountDialog.binding.nationalCodeInput.setText("0012345679");
        Tap.on(a.accountDialog.binding.genderText);
        // The gender dialog opens inside the details dialog, so both objects must exist before a
        // choice is tapped.
        Session.waitFor(() -> a.accountDialog.genderDialog != null && a.accountDialog.genderDialog.binding != null);
        Tap.on(a.accountDialog.genderDialog.binding.maleText);
        assertEquals("\u0645\u0631\u062f", a.accountDialog.binding.genderText.getText().toString());
        // The date is set straight on the field, so no date picker is driven.
        a.accountDialog.birthdayMillis = 631152000000L; // as the date picker sets it
        Tap.on(a.accountDialog.binding.submitButton);
        // The details count as saved once the loaded profile carries the new national code.
        Session.waitFor(() -> "0012345679".equals(a.profile.getNationalCode()));

        // the cropped national card goes up over tus
        File card = File.createTempFile("card", ".jpg");
        // The temp file holds 2048 zero bytes, enough to be sent as an upload.
        Files.write(card.toPath(), new byte[2048]);
        // The crop result goes straight to onActivityResult, with the temp file as both the
        // original and the cropped Uri.
        a.onActivityResult(203, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT",
                new CropImage.ActivityResult(Uri.fromFile(card), Uri.fromFile(card), null)));
        // The review button is enabled once the card upload finishes.
        Session.waitFor(() -> a.binding.tertiaryButton.isEnabled());
        assertTrue(a.binding.tertiaryButton.isEnabled());

        // review request: a wrong code is refused, the code sent by SMS is taken
        Tap.on(a.binding.tertiaryButton);
        Session.waitFor(() -> otp(a) != null && otp(a).binding != null);
        String code = server.lastSms("09120000001");
        // Picks a code that cannot match the real one: 22222 when the SMS code is 11111, otherwise
        // 11111.
        otp(a).binding.pinInput.setText(code.equals("11111") ? "22222" : "11111");
        // A wrong code makes the resend text visible.
        Session.waitFor(() -> otp(a).binding.resendText.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, otp(a).binding.resendText.getVisibility());
        otp(a).binding.pinInput.setText(code);
        // The right code moves the request to PENDING, and the withdraw button then shows.
        Session.waitFor(() -> a.identity.getRequestState() == RequestState.PENDING);
        assertEquals(View.VISIBLE, a.binding.darkButton.getVisibility());

        // the request under review is withdrawn
        Tap.on(a.binding.darkButton);
        // Withdrawing returns the state to NOT_REQUESTED and shows the review button again.
        Session.waitFor(() -> a.identity.getRequestState() == RequestState.NOT_REQUESTED);
        assertEquals(View.VISIBLE, a.binding.tertiaryButton.getVisibility());
    }

    @Test
    public void aDoubleTapOnRemoveTakesTheShebaOffOnce() throws Exception {
        AccountInformationActivity a = fromWallet();
        Tap.on(a.binding.fourthTitle);
        Session.waitFor(() -> a.shebaDialog.binding != null);
        a.shebaDialog.binding.searchInput.setText("120000000000000000000001");
        Tap.on(a.shebaDialog.binding.secondaryButton);
        Session.waitFor(() -> "IR120000000000000000000001".equals(a.binding.eighthTitle.getText().toString()));
        // The dialog is dismissed, so the next tap opens it afresh with the saved number listed.
        a.shebaDialog.dismiss();

        Tap.on(a.binding.fourthTitle);
        Session.waitFor(() -> a.shebaDialog.binding != null && a.shebaDialog.binding.resultsList.findViewHolderForAdapterPosition(0) != null);
        // The first row's icon is the remove control for the saved number.
        View remove = ((app.sheba.adapters.EditableShebaAdapter.EditableShebaViewHolder) a.shebaDialog.binding.resultsList.findViewHolderForAdapterPosition(0)).binding.iconImage;
        Tap.on(remove);
        // The second click comes right after the first, with no Tap helper; the list must end up
        // empty.
        remove.performClick(); // the second tap of a quick double tap
        assertTrue(a.shebaDialog.shebaAdapter.items.isEmpty());
    }

    @Test
    public void rejectionReasonStaysShownAfterARotation() throws Exception {
        // the review team turned the request down (outside the app)
        server.put("identities", "{\"id\":\"u1\",\"userId\":\"u1\",\"requestId\":\"ir-u1\",\"username\":\"testuser\",\"phoneNumber\":\"09120000001\","
                + "\"name\":\"Test User\",\"requestState\":\"REJECTED\",\"shabaAccountNumber\":[],\"nationalCardPicture\":\"\",\"rejectionReason\":\"The card is not readable\"}");
        // The identity put on the server before the wallet opens has state REJECTED and a
        // rejection reason.
        WalletActivity w = Robolectric.buildActivity(WalletActivity.class, new Intent(app, WalletActivity.class)).setup().get();
        Tap.on(w.binding.summaryPanel);
        // The controller is kept so the screen can be recreated while the dialog is up.
        ActivityController<AccountInformationActivity> c = Robolectric.buildActivity(AccountInformationActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Session.waitFor(() -> c.get().profile != null && c.get().identity != null);
        Tap.on(c.get().binding.cardFive);
        Session.waitFor(() -> reason(c.get()) != null && reason(c.get()).binding != null);
        // After recreation, the dialog is looked up again in the new activity and must show the
        // same reason.
        c.recreate();
        RejectReasonDialogFragment shown = reason(c.get());
        Session.waitFor(() -> shown.binding != null);
        assertEquals("The card is not readable", shown.binding.titleView.getText().toString());
        // Tapping the reason view must close the dialog.
        Tap.on(shown.binding.reasonView);
        Session.waitFor(() -> reason(c.get()) == null);
        assertNull(reason(c.get()));
    }

    private static RejectReasonDialogFragment reason(AccountInformationActivity a) {
        return Session.shown(a, RejectReasonDialogFragment.class);
    }
}
