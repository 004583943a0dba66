/*
 * Drives the edit of check-in k2 from start to finish. The check-in screen loads, the edit item of
 * its more-button popup is fired, and the edit screen is built from the intent that screen
 * started. The text and privacy are then changed and saved, and the stored check-in is read back
 * from the server over HTTP. setUp keeps the server returned by sign-in so that tearDown can stop
 * it, and get sends the auth token the app has stored, so its request is made as the same user.
 */
package com.mivero.ui.checkin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.view.menu.MenuBuilder;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;

import java.net.URLConnection;
import java.net.URL;
import java.util.Scanner;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

import app.ui.listeners4.DismissClickListener;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** Editing an own check-in (k2) from the check-in screen's menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditCheckinActivityTest {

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
     * Returns the whole response body as one string. The \A delimiter matches only at the start of
     * input, so next() yields everything at once; an empty body makes next() throw
     * NoSuchElementException.
     */
    private String get(String path) throws Exception {
        URLConnection c = new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("X-Auth-Token", new SharedPrefsRepository(app).getXAuth());
        return new Scanner(c.getInputStream()).useDelimiter("\\A").next();
    }

    /** Picks the item titled {@code title} in the popup menu just shown. */
    private static void pick(int title) {
        // Compares each item's title text with the resource string and calls the popup's click
        // listener directly for every match. Two items with the same title would both fire, and no
        // match does nothing.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (item.getTitle().toString().equals(RuntimeEnvironment.getApplication().getString(title)))
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        }
    }

    @Test
    public void textAndPrivacyChangeOnTheServer() throws Exception {
        Intent open = new Intent(app, CheckinActivity.class).putExtra("id", "k2");
        CheckinActivity checkin = Robolectric.buildActivity(CheckinActivity.class, open).setup().get();
        // The check-in must be loaded before the more button is tapped, so the test waits for the
        // field to be set.
        Session.waitFor(() -> checkin.checkin != null);
        Tap.on(checkin.ivMore);
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        // The popup to act on is taken from the click listener on ivMore, cast to
        // DismissClickListener. The edit item is then run through MenuBuilder.performItemAction,
        // as a tap on it would be.
        Menu menu = ((DismissClickListener) shadowOf(checkin.ivMore).getOnClickListener()).popup.getMenu();
        for (int i = 0; i < menu.size(); i++)
            if (menu.getItem(i).getTitle().toString().equals(app.getString(R.string.edit))) ((MenuBuilder) menu).performItemAction(menu.getItem(i), 0);
        // Robolectric does not start the next screen itself; the intent the check-in screen sent
        // for a result is taken and used to build the edit screen.
        Intent edit = shadowOf(checkin).getNextStartedActivityForResult().intent;
        EditCheckinActivity screen = Robolectric.buildActivity(EditCheckinActivity.class, edit).setup().get();
        Session.waitFor(() -> screen.checkin != null);
        // The edit screen must open with the check-in's current text already filled in.
        assertEquals("Dinner at Shahrzad", screen.binding.searchInput.getText().toString());
        screen.binding.searchInput.setText("Dinner at #Shahrzad, again");
        // Tapping reviewLayout shows a popup; pick then chooses the private option from it.
        Tap.on(screen.binding.reviewLayout);
        pick(R.string.private_type);
        Tap.on(screen.binding.loadButton);
        // Saving finishes the screen, and only after that is the result code checked.
        Session.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String saved = get("/cs/v1/checkins/k2");
        // The response body is passed as the assertion message, so a failure shows what the server
        // actually stored.
        assertTrue(saved, saved.contains("Dinner at #Shahrzad, again") && saved.contains("\"privacy\":\"PRIVATE\""));
    }
}
