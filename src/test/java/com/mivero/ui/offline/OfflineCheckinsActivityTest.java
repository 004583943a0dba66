/*
 * Covers check-ins stored on the device after a failed send. setUp signs in, keeps the stored
 * X-Auth token for a later direct read, and sets the static MiveroApplication.currentLocation,
 * which tearDown resets to null because a static field would otherwise carry over to later tests.
 * keptOffline builds a failed check-in at business b1; listing stores it through one
 * OfflineCheckinsActivity's presenter repository and then builds a second activity, whose setup
 * reads it back. The first test resends it through AddCheckinActivity and reads u1's check-ins
 * from the server to find its uuid.
 */
package com.mivero.ui.offline;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.add_checkin.AddCheckinActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** A check-in kept on the device (its send failed) is listed and sent again through the add-check-in screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineCheckinsActivityTest {

    private StubServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        token = new SharedPrefsRepository(RuntimeEnvironment.getApplication()).getXAuth();
        // A fixed current location, set before any screen is built.
        MiveroApplication.currentLocation = new LatLng(29.61, 52.53);
    }

    @After
    public void tearDown() {
        MiveroApplication.currentLocation = null;
        server.stop();
    }

    /** A check-in at b1 as CheckinPresenter.saveAlreRio keeps it after a server error, without a user. */
    private static CheckinEntity keptOffline(String uuid) {
        CheckinEntity saved = new CheckinEntity();
        BusinessEntity place = new BusinessEntity();
        place.setId("b1");
        saved.setBusiness(place);
        saved.setDescription("Kept offline");
        saved.setUuid(uuid);
        // hasError marks the entry as a check-in whose send failed.
        saved.setHasError(true);
        return saved;
    }

    /** Stores the check-in as the presenter does, then opens the list of kept check-ins. */
    private static OfflineCheckinsActivity listing(CheckinEntity saved) {
        // This first activity is built only to reach presenter.alreRioRepository and store the
        // entry.
        Robolectric.buildActivity(OfflineCheckinsActivity.class).setup().get().presenter.alreRioRepository.addCheckin(saved);
        // A second activity is built after the store, so its setup loads a list that already holds
        // the entry.
        OfflineCheckinsActivity list = Robolectric.buildActivity(OfflineCheckinsActivity.class).setup().get();
        // Idling lets the list bind its rows before callers look up view holders.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void savedCheckinIsListedAndSent() throws Exception {
        CheckinEntity saved = keptOffline("uuid-offline-1");
        com.mivero.domainv2.entities.common.ProfileEntity me = new com.mivero.domainv2.entities.common.ProfileEntity();
        me.setUsername("testuser");
        // A user (username testuser) is attached here; the other test leaves the user unset.
        saved.setUser(me);
        OfflineCheckinsActivity list = listing(saved);
        assertEquals(1, list.alreRioAdapter.checkins.size());
        // bt_add on the single row starts AddCheckinActivity for that check-in.
        Tap.on(list.rvCheckins.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_add));
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(AddCheckinActivity.class.getName(), edit.getComponent().getClassName());

        AddCheckinActivity add = Robolectric.buildActivity(AddCheckinActivity.class, edit).setup().get();
        Tap.on(add.findViewById(R.id.btnSubmit));
        // Polls up to 300 times, 50 ms apart (about 15 s); the screen finishing is the sign that
        // the submit completed.
        for (int i = 0; i < 300 && !add.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(add.isFinishing());
        // Reads u1's check-ins directly, with the token kept in setUp.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/cs/v1/checkins/users/u1").openConnection();
        c.setRequestProperty("X-Auth-Token", token);
        assertTrue(new Scanner(c.getInputStream()).useDelimiter("\\A").next().contains("uuid-offline-1")); // sent under its saved uuid
    }

    /** A check-in kept without a user (no profile was cached when it was saved) is listed too. */
    @Test
    public void savedCheckinWithoutUserIsListed() throws Exception {
        OfflineCheckinsActivity list = listing(keptOffline("uuid-offline-2"));
        assertEquals(1, list.alreRioAdapter.checkins.size());
        // Without a user, the row still shows the description in tv_text.
        assertEquals("Kept offline", ((android.widget.TextView) list.rvCheckins.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_text)).getText().toString());
    }
}
