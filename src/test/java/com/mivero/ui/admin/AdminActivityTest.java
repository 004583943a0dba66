package com.mivero.ui.admin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import com.mivero.ui.admin.broadcast.AdminBroadcastsActivity;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.admin.prime.AdminPrimeActiveActivity;
import com.mivero.ui.admin.tour.SelectionTourActivity;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;

/** The admin console (AdminActivity, as the drawer footer opens it for an admin) and the screens its buttons open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdminActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private AdminActivity console;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn("admin", "admin1234", "u9");
        new SharedPrefsRepository(app).setAdmin(true);
        console = Robolectric.buildActivity(AdminActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife's one-click-a-frame flag is static: let it reset
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(int button) throws Exception {
        console.findViewById(button).performClick();
        Intent next = shadowOf(console).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void pickToday(Activity a, int field) {
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        a.findViewById(field).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) a.getFragmentManager().findFragmentByTag("Datepickerdialog");
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void statisticsAreCountedFromTheStore() throws Exception {
        AdminUsersDateActivity users = open(R.id.btn_users);
        Session.waitFor(() -> users.adapter.getItemCount() == 5);
        assertEquals(5, users.adapter.getItemCount());

        server.put("checkins", "{\"id\":\"k9\",\"userId\":\"u2\",\"businessId\":\"b1\",\"description\":\"Today\",\"date\":" + System.currentTimeMillis() + "}");
        AdminPostDateActivity posts = open(R.id.btn_filter_checkIn);
        posts.btnSubmit.performClick(); // no dates yet: nothing is asked
        assertFalse(posts.btnSubmit.isLoading());
        pickToday(posts, R.id.tv_from);
        pickToday(posts, R.id.tv_to);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        posts.btnSubmit.performClick();
        Session.waitFor(() -> posts.filterAdapter.getItemCount() > 0);
        assertEquals(1, posts.filterAdapter.items.get(posts.filterAdapter.getItemCount() - 1).getCount());
    }

    @Test
    public void postsAndJourneysAreListedForModeration() throws Exception {
        AdminPostsActivity posts = open(R.id.btn_posts);
        Session.waitFor(() -> posts.adapter.getItemCount() >= 3);
        assertEquals(3, posts.adapter.getItemCount()); // a private profile's post too
        AdminJourneysActivity journeys = open(R.id.btn_journeys);
        Session.waitFor(() -> journeys.adapter.getItemCount() > 0);
        assertEquals("Fars trip", journeys.adapter.journeys.get(0).getTitle());
    }

    @Test
    public void broadcastIsSentThenListed() throws Exception {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard"); // the screen asks for all-files access on R+
        AdminBroadcastActivity screen = open(R.id.btn_new_broadcast);
        Session.waitFor(() -> screen.selectedGroup != null);
        screen.etText.setText("Spring tours are open");
        screen.btnSubmit.performClick();
        assertNotNull(screen.etTitle.getError()); // no title: nothing is sent
        screen.etTitle.setText("Spring");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.btnSubmit.performClick();
        Session.waitFor(() -> !screen.btnSubmit.loading);
        AdminBroadcastsActivity list = open(R.id.btn_broadcasts);
        Session.waitFor(() -> list.adapter.getItemCount() > 0);
        assertEquals("Spring", list.adapter.broadcasts.get(0).getTitle());
    }

    @Test
    public void toursArePickedForANewCollection() throws Exception {
        AdminAddCollectionActivity form = open(R.id.btn_add_collection);
        form.binding.sectionFourteen.performClick(); // add tour
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        SelectionTourActivity picker = Robolectric.buildActivity(SelectionTourActivity.class, pick).setup().get();
        Session.waitFor(() -> picker.adapter.getItemCount() > 0);
        picker.rvList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        picker.rvList.layout(0, 0, 480, 800);
        picker.rvList.getChildAt(0).performClick();
        picker.findViewById(R.id.iv_submit).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(picker.adapter.tours.get(0).getWpPostId(), form.toursAdapter.getTours().get(0).getWpPostId());
    }

    @Test
    public void primeAccessIsGrantedByPhone() throws Exception {
        AdminPrimeActiveActivity screen = open(R.id.btn_prime);
        Session.waitFor(() -> screen.binding.statusSpinner.getCount() > 0);
        screen.binding.inputField.setText("91200");
        screen.binding.primaryButton.performClick();
        assertNotNull(screen.binding.inputField.getError()); // too short: not searched
        screen.binding.inputField.setText("9120000002");
        screen.binding.primaryButton.performClick();
        Session.waitFor(() -> "sara".contentEquals(screen.binding.tvUserName.getText()));
        assertEquals("sara", screen.binding.tvUserName.getText().toString());
        screen.binding.secondaryButton.performClick();
        Session.waitFor(() -> screen.binding.tvUserName.length() == 0);
        assertTrue(server.table("grants").contains("\"userId\":\"u2\""));
    }

    @Test
    public void discountCodeIsDeleted() throws Exception {
        AdminDiscountActivity screen = open(R.id.btn_discount);
        screen.etCode.setText("SPRING10");
        screen.btnDelete.performClick();
        Session.waitFor(() -> !screen.btnDelete.loading);
        assertFalse(server.table("discounts").contains("SPRING10"));
    }
}
