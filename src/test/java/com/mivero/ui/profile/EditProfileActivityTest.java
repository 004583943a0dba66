/*
 * Tests the profile edit form against the stub server, after MainActivity has cached the signed-in
 * profile. Each test opens the form with the NOT_REQUESTED state and waits for the profile before
 * it runs. It then checks one of three things: a saved bio coming back, invalid username and email
 * being flagged and not saved, or a Persian-calendar birthday picked under the Tehran zone being
 * read back as the same day. After a save, reopening the form reads the stored values back through
 * the server.
 */
package com.mivero.ui.profile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.enums.user.RequestState;

import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import com.mivero.views.hamsaaPersianDatePicker.PersianDatePicker;

import org.robolectric.shadows.ShadowDialog;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The edit form, opened as ProfileActionClickListener starts it from the account screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        SharedPrefsRepository prefs = new SharedPrefsRepository(RuntimeEnvironment.getApplication());
        // the main screen caches the signed-in profile, which a save updates
        Robolectric.buildActivity(com.mivero.ui.main.MainActivity.class).setup();
        // The form is opened only after the cached profile exists, so every test starts from the
        // same stored state.
        waitFor(() -> prefs.getProfile() != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times with 50 ms pauses, about 15 seconds, idling the main looper
        // between checks so posted callbacks run. When time runs out it returns quietly, and the
        // caller's assertion is what fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
    }

    private EditProfileActivity open() throws InterruptedException {
        // The form takes its request state from the "type" extra, and every test in this class
        // passes NOT_REQUESTED.
        Intent intent = new Intent(app, EditProfileActivity.class).putExtra("type", RequestState.NOT_REQUESTED);
        EditProfileActivity a = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        waitFor(() -> a.profile != null);
        // The stub's signed-in user is testuser, so a filled username shows the loaded profile
        // reached the form.
        assertEquals("testuser", a.binding.usernameInput.getText().toString());
        return a;
    }

    @Test
    public void savedBioComesBackFromTheServer() throws Exception {
        EditProfileActivity a = open();
        a.binding.bioInput.setText("Sea and sand");
        Tap.on(a.binding.saveButton);
        // Finishing follows a successful save, and the result given back must be RESULT_OK.
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // A freshly opened form must show the bio the server stored.
        assertEquals("Sea and sand", open().binding.bioInput.getText().toString());
    }

    @Test
    public void wrongInputIsMarkedAndNotSent() throws Exception {
        EditProfileActivity a = open();
        a.binding.usernameInput.setText("ab");
        // Neither the two-character username nor this email may pass, so both layouts must carry
        // an error after the tap.
        a.binding.emailInput.setText("not-an-email");
        Tap.on(a.binding.saveButton);
        // This runs whatever the tap posted before the errors and the finishing state are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(a.binding.usernameLayout.getError());
        assertNotNull(a.binding.emailLayout.getError());
        assertFalse(a.isFinishing());
        // The bio is still the stub's original "Test account", which shows nothing was saved.
        assertEquals("Test account", open().binding.bioInput.getText().toString());
    }

    @Test
    public void pickedBirthdayComesBackAsTheSameDayAheadOfUtc() throws Exception {
        // The default time zone is global to the JVM, so it is kept here and restored in finally
        // to leave other tests unaffected.
        TimeZone zone = TimeZone.getDefault();
        // Tehran is ahead of UTC, so local midnight of the picked day is still the previous day in
        // UTC. The round trip must not move the birthday back by one day.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        try {
            EditProfileActivity a = open();
            Tap.on(a.binding.birthdayInput);
            // The date picker opens in a dialog, and its decor view is searched by type and text
            // because the test uses no ids for the picker or its button.
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // Year 1370, month 6, day 15 in the Persian calendar must come back formatted as
            // "1370/06/15".
            find(sheet, PersianDatePicker.class, null).setDisplayDate(1370, 6, 15);
            // The confirm button is found by its visible label.
            Tap.on(find(sheet, TextView.class, "تایید"));
            Tap.on(a.binding.saveButton);
            waitFor(a::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
            assertEquals("1370/06/15", open().binding.birthdayInput.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Depth-first search that returns the first view, in child order, of the given type whose text
     * equals the given one; a null text matches on type alone. A non-null text is only valid when
     * the type is a TextView, because of the cast.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
