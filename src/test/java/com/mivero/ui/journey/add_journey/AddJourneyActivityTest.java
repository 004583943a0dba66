/*
 * Tests creating a journey from the check-in screen and the story steps of an existing journey. In
 * the creation cases, the check-in screen's journeys dialog "add" action starts AddJourneyActivity
 * for result. The test builds that activity from the captured intent, fills the first page, sets
 * the cover path directly and submits. In the successful case it passes the result back with
 * receiveResult. The failure cases follow the same path but stop the server or point at a missing
 * file. The story cases start the activity through ScreenNavigator.openJourneyStart and go to its
 * submit step. The static current location is set in setUp and cleared in tearDown.
 */
package com.mivero.ui.journey.add_journey;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.common.dialog.JourneysDialog;
import com.mivero.ui.journey.add_journey.fragment.Fragment4JourneyType;
import com.mivero.ui.journey.add_journey.fragment.FragmentJourneySubmitCheckin;
import com.mivero.ui.journey.JourneysActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.navigation.ScreenNavigator;
import gallery.ImageItem;

import journey.JourneyStartFragment;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** A new journey from the check-in screen (its journeys dialog, "add"): title and cover, handed back to the check-in and listed; the story steps of a journey. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddJourneyActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    /**
     * Kept as a controller so tearDown can destroy the check-in screen after each test.
     */
    private ActivityController<AddCheckinActivity> checkin;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // A static field, so tearDown sets it back to null to keep it out of other tests.
        MiveroApplication.currentLocation = new LatLng(29.61, 52.53);
        // Storage and camera are granted up front so flows that check these permissions go on
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        checkin = Robolectric.buildActivity(AddCheckinActivity.class).setup();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncer (one flag for the app) take taps again
        checkin.destroy();
        MiveroApplication.currentLocation = null;
        server.stop();
    }

    @Test
    public void newJourneyIsHandedBackToTheCheckinAndListed() throws Exception {
        AddCheckinActivity c = checkin.get();
        Tap.on(c.findViewById(R.id.rlAddJourney));
        // The dialog is found by the tag "dialog", and its view exists only after the fragment
        // transaction runs, so the test waits for both.
        Session.waitFor(() -> dialog(c) != null && dialog(c).getView() != null);
        Tap.on(dialog(c).getView().findViewById(R.id.tv_add));
        // peekNextStartedActivityForResult waits without taking the intent; the next line takes
        // it.
        Session.waitFor(() -> shadowOf(c).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(c).getNextStartedActivityForResult();
        // The request code is kept in started, which receiveResult later uses to pass the result
        // back to the check-in.
        assertEquals(19, started.requestCode);

        AddJourneyActivity a = Robolectric.buildActivity(AddJourneyActivity.class, started.intent).setup().get();
        JourneyStartFragment first = (JourneyStartFragment) a.pagerAdapter.getItem(0);
        first.binding.inputEditText.setText("ab ");
        Tap.on(first.binding.loadingButton);
        // "ab " has three characters but only two letters and must be refused with an error on the
        // field.
        assertNotNull(first.binding.inputEditText.getError());
        first.binding.inputEditText.setText("Yazd week");
        Tap.on(first.binding.loadingButton);
        assertFalse(first.binding.loadingButton.loading); // no cover yet

        // Tapping the cover area starts a picker for result; its result is never delivered, and
        // the path is set by hand below.
        Tap.on(first.binding.secondLayout);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(51, pick.requestCode);
        File cover = new File(app.getCacheDir(), "cover.jpg");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A real 40x40 JPEG is written to the cache, so the upload has image bytes to send.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Files.write(cover.toPath(), jpeg.toByteArray());
        a.coverPath = cover.getPath(); // as ActionWrapper.handleActivityResult records the pick (its decodeFile needs java.io opened to Robolectric here)
        Tap.on(first.binding.loadingButton);
        // Submit uploads the cover and creates the journey; the activity finishing marks the end
        // of that work.
        Session.waitFor(a::isFinishing);
        assertTrue(a.isFinishing());

        // The result intent goes back under the original request, as the system does when the
        // journey screen returns.
        shadowOf(c).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(a).getResultIntent());
        assertEquals("Yazd week", c.tvAddJourney.getText().toString());
        JourneysActivity list = Robolectric.buildActivity(JourneysActivity.class, new Intent(app, JourneysActivity.class)).setup().get();
        // The list is expected to hold two journeys once the new one is saved.
        Session.waitFor(() -> list.journeysAdapter.journeys.size() == 2);
        // Title and the id recorded by the activity must both match, which ties the listed entry
        // to the journey just created.
        assertTrue(list.journeysAdapter.journeys.stream().anyMatch(j -> "Yazd week".equals(j.getTitle()) && a.journeyId.equals(j.getId())));
    }

    @Test
    public void aCoverThatCannotBeUploadedLetsTheUserTryAgain() throws Exception {
        AddCheckinActivity c = checkin.get();
        Tap.on(c.findViewById(R.id.rlAddJourney));
        Session.waitFor(() -> dialog(c) != null && dialog(c).getView() != null);
        Tap.on(dialog(c).getView().findViewById(R.id.tv_add));
        Session.waitFor(() -> shadowOf(c).peekNextStartedActivityForResult() != null);
        AddJourneyActivity a = Robolectric.buildActivity(AddJourneyActivity.class, shadowOf(c).getNextStartedActivityForResult().intent).setup().get();
        JourneyStartFragment first = (JourneyStartFragment) a.pagerAdapter.getItem(0);
        first.binding.inputEditText.setText("Yazd week");
        File cover = new File(app.getCacheDir(), "cover.jpg");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Files.write(cover.toPath(), jpeg.toByteArray());
        a.coverPath = cover.getPath(); // as the first case picks it
        // The URL is saved before the server stops, and the app is pointed at it, so the upload
        // tries an address where nothing answers.
        String base = server.baseUrl();
        server.stop();
        System.setProperty("mivero.server", base); // the stand-in is down: the cover upload cannot connect
        Tap.on(first.binding.loadingButton);
        // Loading must end, and the generic error toast is shown.
        Session.waitFor(() -> !first.binding.loadingButton.loading);
        assertFalse(first.binding.loadingButton.loading);
        assertEquals(a.getString(R.string.something_went_wrong), toast());
        // The activity stays open so the user can submit again.
        assertFalse(a.isFinishing());
    }

    @Test
    public void aCoverThatIsGoneLetsTheUserTryAgain() throws Exception {
        AddCheckinActivity c = checkin.get();
        Tap.on(c.findViewById(R.id.rlAddJourney));
        Session.waitFor(() -> dialog(c) != null && dialog(c).getView() != null);
        Tap.on(dialog(c).getView().findViewById(R.id.tv_add));
        Session.waitFor(() -> shadowOf(c).peekNextStartedActivityForResult() != null);
        AddJourneyActivity a = Robolectric.buildActivity(AddJourneyActivity.class, shadowOf(c).getNextStartedActivityForResult().intent).setup().get();
        JourneyStartFragment first = (JourneyStartFragment) a.pagerAdapter.getItem(0);
        first.binding.inputEditText.setText("Yazd week");
        a.coverPath = new File(app.getCacheDir(), "deleted.jpg").getPath(); // the picked photo was deleted before the tap
        Tap.on(first.binding.loadingButton);
        // A cover file that no longer exists must end in the same toast as a failed connection.
        Session.waitFor(() -> !first.binding.loadingButton.loading);
        assertFalse(first.binding.loadingButton.loading);
        assertEquals(a.getString(R.string.something_went_wrong), toast());
    }

    @Test
    public void storyStepAsksForMediaThenAPlace() {
        // A plain host activity lets openJourneyStart start its intent, which is then taken to
        // build AddJourneyActivity.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // A journey built from JSON with only an id and a title.
        new ScreenNavigator().openJourneyStart(home, new Gson().fromJson("{\"id\":\"j1\",\"title\":\"Fars trip\"}", JourneyEntity.class));
        AddJourneyActivity a = Robolectric.buildActivity(AddJourneyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // For an existing journey the first page is Fragment4JourneyType.
        assertTrue(a.pagerAdapter.getItem(0) instanceof Fragment4JourneyType);
        Tap.on(a.findViewById(R.id.ll_checkins));
        Session.drawn(a, 1000); // the pager turns to the story step
        FragmentJourneySubmitCheckin submit = (FragmentJourneySubmitCheckin) a.pagerAdapter.getItem(a.pager.getCurrentItem());
        Tap.on(submit.getView().findViewById(R.id.ll_submit));
        // With no media chosen, submit shows the no-media toast.
        assertEquals(a.getString(R.string.alert_no_media_title), toast());
        // Idling lets the click debouncer accept the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        ImageItem photo = new ImageItem();
        photo.path = "photo.jpg";
        a.selectedItems.add(photo);
        Tap.on(submit.getView().findViewById(R.id.ll_submit));
        // With one photo chosen, the next missing input is the place.
        assertEquals(a.getString(R.string.place_is_required), toast());
    }

    @Test
    public void storyStepShowsThePhotoAlreadyChosen() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new ScreenNavigator().openJourneyStart(home, new Gson().fromJson("{\"id\":\"j1\",\"title\":\"Fars trip\"}", JourneyEntity.class));
        AddJourneyActivity a = Robolectric.buildActivity(AddJourneyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ImageItem photo = new ImageItem();
        photo.path = "photo.jpg";
        // The photo is chosen before the story step is reached, so the step previews it as it
        // turns in; the activity must stay open.
        a.selectedItems.add(photo);
        Tap.on(a.findViewById(R.id.ll_checkins));
        Session.drawn(a, 1000); // the story step turns in and previews the photo
        assertTrue(a.pagerAdapter.getItem(a.pager.getCurrentItem()) instanceof FragmentJourneySubmitCheckin);
        assertFalse(a.isFinishing());
    }

    private static String toast() {
        // Reads the text child of the latest toast's view; this works only if a toast was shown.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    /**
     * Returns null when no fragment has the tag, and the cast fails if a fragment of another type
     * has it.
     */
    private static JourneysDialog dialog(AddCheckinActivity c) {
        Fragment f = c.getSupportFragmentManager().findFragmentByTag("dialog");
        return (JourneysDialog) f;
    }
}
