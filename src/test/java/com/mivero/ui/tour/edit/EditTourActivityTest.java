/*
 * Checks that an admin can change a tour's capacity from the tour screen's menu. setUp marks the
 * user as admin, and the test opens a domestic package tour. It waits for the tour to load, then
 * fires the menu's edit item through the popup's shadow listener. The editor built from the intent
 * captured there must reject a letter, disable apply when the value is unchanged and save a new
 * value. A second editor opened from the same intent shows that the value was kept.
 */
package com.mivero.ui.tour.edit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupMenu;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.ui.tour.TourNewActivity;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The tour's menu "edit" (an admin's) opens the capacity editor; a changed capacity is saved on the stand-in, an unchanged one sends nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditTourActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // The admin flag is written through the repository before any screen is built, since the
        // edit item is part of an admin's menu.
        new com.mivero.domainv2.SharedPrefsRepository(org.robolectric.RuntimeEnvironment.getApplication()).setAdmin(true); // the menu is an admin's
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void menuEditSavesTheCapacity() throws Exception {
        Intent tour = new Intent(RuntimeEnvironment.getApplication(), TourNewActivity.class)
                .putExtra("tourId", "101").putExtra("tourType", TourType.DOMESTIC_PACKAGE);
        TourNewActivity t = Robolectric.buildActivity(TourNewActivity.class, tour).setup().get();
        // Up to 100 rounds each advance the looper 50 ms and sleep 50 ms of real time, about 5 s
        // in all, until tourNewEntity is loaded.
        for (int i = 0; i < 100 && t.tourNewEntity == null; i++, Thread.sleep(50))
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Tap.on(t.binding.secondaryButton);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the edit item; the popup is never clicked.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_edit_tour));
        Intent open = shadowOf(t).getNextStartedActivityForResult().intent;

        EditTourActivity a = Robolectric.buildActivity(EditTourActivity.class, open).setup().get();
        // The editor first loads the tour's stored capacity of 20.
        Session.waitFor(() -> a.initialCapacity == 20);
        a.binding.capacityInput.requestFocus();
        a.binding.capacityInput.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_A));
        assertEquals("", a.binding.capacityInput.getText().toString()); // a letter: the capacity takes digits only
        a.binding.capacityInput.setText("20");
        // The text 20 equals initialCapacity, so apply stays disabled.
        assertFalse(a.binding.applyButton.isEnabled()); // unchanged: nothing to save
        a.binding.capacityInput.setText("12");
        Tap.on(a.binding.applyButton);
        // Saving is done once the submit button's loading flag clears.
        Session.waitFor(() -> !a.binding.submitButton.loading);

        // The same intent builds a new editor, which must load 12 as its initial capacity and show
        // it.
        EditTourActivity again = Robolectric.buildActivity(EditTourActivity.class, open).setup().get();
        Session.waitFor(() -> again.initialCapacity == 12);
        assertEquals("12", again.binding.capacityInfo.getText().toString());
    }
}
