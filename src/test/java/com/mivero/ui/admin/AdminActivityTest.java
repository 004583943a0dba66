/*
 * Robolectric tests of the admin console and the screens its buttons start, run against a local
 * StubServer. setUp signs in, stores the user as an admin both on the server and in shared
 * preferences, and only then builds AdminActivity. Tests reach a screen through open(), which taps
 * a console button and builds the activity from the intent it started. They fill the screen's
 * fields, accept date dialogs through pickToday, and check adapter contents or the server's stored
 * tables. Results arrive asynchronously, so tests poll with Session.waitFor and idle the main
 * looper by hand. Between taps they also idle the looper, because ButterKnife accepts only one
 * click per frame.
 */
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
import com.mivero.ui.admin.event_busuness.AddBusinessToEventActivity;
import com.mivero.ui.admin.collection.AdminCollectionActivity;
import com.mivero.ui.admin.collection.AdminCollectionsDraftFragment;
import com.mivero.ui.admin.collection.AdminCollectionsPublishFragment;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;
import com.mivero.ui.admin.prime.AdminPrimeActiveActivity;
import com.mivero.ui.admin.prime.AdminRadioActivity;
import com.mivero.ui.admin.adapter.AdminUserDateAdapter;
import com.mivero.ui.admin.slider.AdminSliderActivity;
import com.mivero.ui.admin.tour.SelectionTourActivity;
import com.mivero.ui.common.dialog.LabelsDialog;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The admin console (AdminActivity, as the drawer footer opens it for an admin) and the screens its buttons open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdminActivityTest {

    /**
     * The shadow of this application is used to grant permissions and to read started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private AdminActivity console;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // testuser is an admin on the server too (the login stores the flag the server answers)
        server.put("users", "{\"id\":\"u1\",\"username\":\"testuser\",\"phoneNumber\":\"09120000001\",\"password\":\"test1234\",\"admin\":true}");
        // The local admin flag is set before the console is built, alongside the server-side admin
        // record put just above.
        new SharedPrefsRepository(app).setAdmin(true);
        console = Robolectric.buildActivity(AdminActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife's one-click-a-frame flag is static: let it reset
        server.stop();
        // Clears the session the legacy event screens open, so it does not leak into the next
        // test.
        Session.forgetLegacy();
    }

    /**
     * Taps a console button and builds the next started activity from that same intent, so its
     * extras reach the screen. Only the first pending started activity is taken. The unchecked
     * cast means the caller's variable type must match the started class, or the assignment throws
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(int button) throws Exception {
        Tap.on(console.findViewById(button));
        Intent next = shadowOf(console).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Opens a date field's picker and accepts the date it opens on. The dialog is looked up by the
     * tag "Datepickerdialog" in the platform fragment manager, not the support one. The positive
     * button must be tapped for the field to receive the date.
     */
    private static void pickToday(Activity a, int field) {
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        Tap.on(a.findViewById(field));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) a.getFragmentManager().findFragmentByTag("Datepickerdialog");
        Tap.on(((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Lets a panel finish sliding in. */
    private static void slideIn() {
        // Advances the looper clock by 300 ms so a panel's slide animation completes before its
        // buttons are tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    }

    /** Lets the list lay out its rows on the screen. */
    private static void layout(View list) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void statisticsAreCountedFromTheStore() throws Exception {
        // The users-by-date screen must settle on exactly five day rows; later assertions index
        // into those rows.
        AdminUsersDateActivity users = open(R.id.btn_users);
        Session.waitFor(() -> users.adapter.getItemCount() == 5);
        assertEquals(5, users.adapter.getItemCount());

        // A check-in dated now, so the newest day in the range has one more post.
        server.put("checkins", "{\"id\":\"k9\",\"userId\":\"u2\",\"businessId\":\"b1\",\"description\":\"Today\",\"date\":" + System.currentTimeMillis() + "}");
        AdminPostDateActivity posts = open(R.id.btn_filter_checkIn);
        Tap.on(posts.btnSubmit); // no dates yet: nothing is asked
        assertFalse(posts.btnSubmit.isLoading());
        // Both ends of the range are set to the picker's opening date before submitting.
        pickToday(posts, R.id.tv_from);
        pickToday(posts, R.id.tv_to);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Tap.on(posts.btnSubmit);
        Session.waitFor(() -> posts.filterAdapter.getItemCount() > 0);
        // The adapter's last row must hold a count of 1, the check-in put above.
        assertEquals(1, posts.filterAdapter.items.get(posts.filterAdapter.getItemCount() - 1).getCount());
    }

    @Test
    public void aSecondSubmitShowsOnlyItsOwnDays() throws Exception {
        AdminPostSequenceActivity likes = open(R.id.btn_post_sequence);
        // A day count of 3 is entered after the date, so each submit asks for three days.
        pickToday(likes, R.id.tv_date);
        likes.etLimit.setText("3");
        Tap.on(likes.btnSubmit);
        Session.waitFor(() -> likes.filterAdapter.getItemCount() > 0);
        Tap.on(likes.btnSubmit); // the same three days again
        // The list is already non-empty after the first submit, so the second submit's end is
        // detected by the loading flag instead.
        Session.waitFor(() -> !likes.btnSubmit.isLoading());
        // Three rows, not six: the second answer replaces the first rather than being appended.
        assertEquals(3, likes.filterAdapter.getItemCount());
    }

    @Test
    public void theEndDateLabelShowsThePickedMonth() throws Exception {
        AdminPostDateActivity posts = open(R.id.btn_filter_checkIn);
        pickToday(posts, R.id.tv_from);
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        Tap.on(posts.tvTo);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ((DatePickerDialog) posts.getFragmentManager().findFragmentByTag("Datepickerdialog")).getDialog();
        // The month wheel is taken by position: the second child of the first child of the
        // dialog's custom view.
        android.widget.NumberPicker month = (android.widget.NumberPicker) ((android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(1);
        // With the wheel at 11 this gives 0, so the test wraps around at the end of the year.
        // MONTH_NAMES is indexed with the same value.
        int next = (month.getValue() + 1) % 12; // the month after today's
        month.setValue(next);
        Tap.on(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The label text is the failure message, so a wrong month shows what was written.
        assertTrue(posts.tvTo.getText().toString(), posts.tvTo.getText().toString().contains(dates.PersianDate.MONTH_NAMES[next]));
    }

    @Test
    public void usersWhoSignedUpOnADayAreListed() throws Exception {
        // A user whose registration date is now, so today's row lists this one user.
        server.put("users", "{\"id\":\"u9\",\"username\":\"newcomer\",\"registrationDate\":\"" + System.currentTimeMillis() + "\"}");
        AdminUsersDateActivity days = open(R.id.btn_users);
        Session.waitFor(() -> days.adapter.getItemCount() == 5);
        // Scrolling to the last position makes rows 3 and 4 laid out, so their view holders exist
        // for the checks below.
        days.rvUsers.scrollToPosition(4);
        layout(days.rvUsers);
        // Row 3 must read as yesterday and row 4 as today, the newest day last.
        assertEquals(app.getString(R.string.yesterday), ((AdminUserDateAdapter.UserAdapter) days.rvUsers.findViewHolderForAdapterPosition(3)).tvDate.getText().toString());
        assertEquals(app.getString(R.string.today), ((AdminUserDateAdapter.UserAdapter) days.rvUsers.findViewHolderForAdapterPosition(4)).tvDate.getText().toString());
        Tap.on(days.rvUsers.findViewHolderForAdapterPosition(4).itemView); // today's row
        Intent next = shadowOf(days).getNextStartedActivity();
        // The tapped row starts the user list for its day; it is built from that intent so the day
        // reaches the screen.
        AdminUsersActivity users = Robolectric.buildActivity(AdminUsersActivity.class, next).setup().get();
        Session.waitFor(() -> users.adapter.getItemCount() > 0);
        assertEquals(1, users.adapter.getItemCount());
        assertEquals("newcomer", users.adapter.users.get(0).getUsername());
    }

    @Test
    public void postsAndJourneysAreListedForModeration() throws Exception {
        AdminPostsActivity posts = open(R.id.btn_posts);
        Session.waitFor(() -> posts.adapter.getItemCount() >= 3);
        // Three posts are expected, including one from a private profile.
        assertEquals(3, posts.adapter.getItemCount()); // a private profile's post too
        AdminJourneysActivity journeys = open(R.id.btn_journeys);
        Session.waitFor(() -> journeys.adapter.getItemCount() > 0);
        // The journeys screen is opened from the same console after the posts screen.
        assertEquals("Fars trip", journeys.adapter.journeys.get(0).getTitle());
    }

    /** Opens a new broadcast's search panel and searches the users for {@code name} until some are found. */
    private AdminBroadcastActivity usersFoundFor(String name) throws Exception {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard"); // the screen asks for all-files access on R+
        AdminBroadcastActivity screen = open(R.id.btn_new_broadcast);
        Tap.on(screen.findViewById(R.id.tv_type)); // the search panel
        slideIn();
        // Switches the panel to user search before typing, so the search term is matched against
        // users.
        Tap.on(screen.btnUser);
        screen.etSearch.setText(name);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the typing pause
        // Waits until the search has returned at least one row.
        Session.waitFor(() -> screen.clipboardAdapter.getItemCount() > 0);
        return screen;
    }

    @Test
    public void anAppPageRowOpensNothingFromItsInfo() throws Exception {
        AdminBroadcastActivity screen = usersFoundFor("sara");
        layout(screen.rvList);
        // Clearing the search text leaves the list to the app's pages once that type is picked.
        screen.etSearch.setText("");
        Tap.on(screen.btnAppPage); // the app's pages take the user's row
        layout(screen.rvList);
        // Clears activities started earlier in the flow, so only a start caused by the info tap
        // below would be seen.
        shadowOf(screen).clearNextStartedActivities();
        Tap.on(screen.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_info));
        // Tapping the info view of an app-page row starts no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void broadcastIsSentThenListed() throws Exception {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard"); // the screen asks for all-files access on R+
        AdminBroadcastActivity screen = open(R.id.btn_new_broadcast);
        // The broadcast form needs a selected group before it can be sent; the test waits for it
        // to load.
        Session.waitFor(() -> screen.selectedGroup != null);
        screen.etText.setText("Spring tours are open");
        Tap.on(screen.btnSubmit);
        // A missing title sets an error on the field instead of sending.
        assertNotNull(screen.etTitle.getError()); // no title: nothing is sent
        screen.etTitle.setText("Spring");
        // Idles between the two submit taps because ButterKnife accepts only one click per frame.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Tap.on(screen.btnSubmit);
        // Sending is done when the submit button leaves its loading state.
        Session.waitFor(() -> !screen.btnSubmit.loading);
        AdminBroadcastsActivity list = open(R.id.btn_broadcasts);
        Session.waitFor(() -> list.adapter.getItemCount() > 0);
        // The list screen is opened afterwards from the console, so the broadcast is read back
        // from the server.
        assertEquals("Spring", list.adapter.broadcasts.get(0).getTitle());
    }

    @Test
    public void aPickedAppPageIsTheBroadcastsTarget() throws Exception {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard"); // the screen asks for all-files access on R+
        AdminBroadcastActivity screen = open(R.id.btn_new_broadcast);
        Session.waitFor(() -> screen.selectedGroup != null);
        Tap.on(screen.findViewById(R.id.tv_type)); // the search panel
        slideIn();
        Tap.on(screen.btnAppPage);
        layout(screen.rvList);
        // Row 0 of the app-page list is the home page, as the itemId checked below shows.
        Tap.on(screen.rvList.findViewHolderForAdapterPosition(0).itemView); // the home page
        screen.etTitle.setText("Spring");
        screen.etText.setText("Spring tours are open");
        Tap.on(screen.btnSubmit);
        // The stored broadcast must name the picked page as its target item.
        Session.waitFor(() -> server.table("broadcasts").contains("\"itemId\":\"page_home\""));
        assertTrue(server.table("broadcasts").contains("\"itemId\":\"page_home\""));
    }

    @Test
    public void aNewSearchShowsOnlyItsOwnResults() throws Exception {
        AdminBroadcastActivity screen = usersFoundFor("sara");
        screen.etSearch.setText("reza");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Waits until the second search's user appears. Both searches go through the same adapter.
        Session.waitFor(() -> screen.clipboardAdapter.entities.stream().anyMatch(e -> "u3".equals(e.getItemId())));
        // Only that one row is expected: the first search's results must not remain above it.
        assertEquals(1, screen.clipboardAdapter.getItemCount());
        assertEquals("u3", screen.clipboardAdapter.entities.get(0).getItemId());
    }

    @Test
    public void toursArePickedForANewCollection() throws Exception {
        AdminAddCollectionActivity form = open(R.id.btn_add_collection);
        // This section adds a tour and starts the tour picker for a result.
        Tap.on(form.binding.sectionFourteen); // add tour
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // The picker is built from the intent the form started, so the form's request reaches it.
        SelectionTourActivity picker = Robolectric.buildActivity(SelectionTourActivity.class, pick).setup().get();
        Session.waitFor(() -> picker.adapter.getItemCount() > 0);
        layout(picker.rvList);
        Tap.on(picker.rvList.getChildAt(0));
        Tap.on(picker.findViewById(R.id.iv_submit));
        assertTrue(picker.isFinishing());
        // The picker's result intent is routed back into the form as a device would deliver it.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The form's first tour must be the one picked from the picker's first row.
        assertEquals(picker.adapter.tours.get(0).getWpPostId(), form.toursAdapter.getTours().get(0).getWpPostId());
    }

    @Test
    public void primeAccessIsGrantedByPhone() throws Exception {
        AdminPrimeActiveActivity screen = open(R.id.btn_prime);
        // The status spinner has entries once the screen has loaded its data, so inputs are sent
        // only after that.
        Session.waitFor(() -> screen.binding.statusSpinner.getCount() > 0);
        // Five digits are refused with a field error and nothing is searched.
        screen.binding.inputField.setText("91200");
        Tap.on(screen.binding.primaryButton);
        assertNotNull(screen.binding.inputField.getError()); // too short: not searched
        // A ten-digit number matches a stored user, whose name is then shown.
        screen.binding.inputField.setText("9120000002");
        Tap.on(screen.binding.primaryButton);
        Session.waitFor(() -> "sara".contentEquals(screen.binding.tvUserName.getText()));
        assertEquals("sara", screen.binding.tvUserName.getText().toString());
        // The secondary button grants access. The screen then clears the shown name, and the
        // server stores a grant for that user.
        Tap.on(screen.binding.secondaryButton);
        Session.waitFor(() -> screen.binding.tvUserName.length() == 0);
        assertTrue(server.table("grants").contains("\"userId\":\"u2\""));
    }

    @Test
    public void discountCodeIsDeleted() throws Exception {
        AdminDiscountActivity screen = open(R.id.btn_discount);
        // Deletes a code the test expects to exist on the server.
        screen.etCode.setText("SPRING10");
        Tap.on(screen.btnDelete);
        // The request is over when the delete button leaves its loading state.
        Session.waitFor(() -> !screen.btnDelete.loading);
        assertFalse(server.table("discounts").contains("SPRING10"));
    }

    @Test
    public void anUnknownDiscountCodeIsReportedAsAFailure() throws Exception {
        AdminDiscountActivity screen = open(R.id.btn_discount);
        screen.etCode.setText("NOPE");
        Tap.on(screen.btnDelete);
        Session.waitFor(() -> !screen.btnDelete.loading);
        assertFalse(screen.btnDelete.loading); // the refusal ends the request: another code can be tried
        // The toast's text is the server's refusal message, read from the toast view's text field.
        assertEquals("no such discount code", ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        // The typed code is kept so it can be corrected and sent again.
        assertEquals("NOPE", screen.etCode.getText().toString());
    }

    /** Picks the second label in the dialog and sends it: the stand-in stores it on the item. */
    private void label(LabelsDialog labels, String table) throws Exception {
        // Row 1 is the second label. The assertion expects it to be stored as id 2 on the item in
        // the given table.
        Tap.on(labels.rvList.findViewHolderForAdapterPosition(1).itemView);
        Tap.on(labels.btnSubmit);
        Session.waitFor(() -> server.table(table).contains("\"labels\":[2]"));
        assertTrue(server.table(table).contains("\"labels\":[2]"));
    }

    @Test
    public void journeyIsLabeledThenDeleted() throws Exception {
        AdminJourneysActivity screen = open(R.id.btn_journeys);
        Session.waitFor(() -> screen.adapter.getItemCount() > 0);
        layout(screen.rvJourneys);
        View row = screen.rvJourneys.findViewHolderForAdapterPosition(0).itemView;
        // Built as a full id pair with quotes, so the check below matches this journey's record
        // only.
        String id = "\"id\":\"" + screen.adapter.journeys.get(0).getId() + "\"";
        // The add view of the row opens the labels dialog, found by the tag "dialog".
        Tap.on(row.findViewById(R.id.tv_add));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        label((LabelsDialog) screen.getSupportFragmentManager().findFragmentByTag("dialog"), "journeys");
        // A long click opens the row's menu, from which the delete entry is picked.
        row.performLongClick();
        Tap.menuEntry(R.string.delete_journey);
        // Deletion is confirmed once the journey's id is gone from the server's table.
        Session.waitFor(() -> !server.table("journeys").contains(id));
        assertFalse(server.table("journeys").contains(id));
    }

    /** The first post row of the moderation list, once loaded. */
    private static ExplorerCheckinsAdapter.CheckinViewHolder firstPost(AdminPostsActivity posts) throws Exception {
        // Waits for at least three posts and lays them out, so view holders exist for the scan
        // below.
        Session.waitFor(() -> posts.adapter.getItemCount() >= 3);
        layout(posts.rvCheckins);
        // Scans positions 0 to 8 for the first post row, since rows of other types can come before
        // it. Returns null when none of them is a post row.
        for (int i = 0; i < 9; i++)
            if (posts.rvCheckins.findViewHolderForAdapterPosition(i) instanceof ExplorerCheckinsAdapter.CheckinViewHolder)
                return (ExplorerCheckinsAdapter.CheckinViewHolder) posts.rvCheckins.findViewHolderForAdapterPosition(i);
        return null;
    }

    @Test
    public void postIsLabeledThenDeletedWithAReason() throws Exception {
        AdminPostsActivity posts = open(R.id.btn_posts);
        ExplorerCheckinsAdapter.CheckinViewHolder row = firstPost(posts);
        String id = row.checkin.getId();
        // The more icon opens the post's menu, which has the add-label entry.
        Tap.on(row.binding.likeBar.moreIcon);
        Tap.menuEntry(R.string.add_label);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LabelsDialog labels = (LabelsDialog) posts.getSupportFragmentManager().findFragmentByTag("dialog");
        label(labels, "checkins");

        // Idles so the next click on the more icon is not dropped by ButterKnife's
        // one-click-a-frame rule.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Tap.on(row.binding.likeBar.moreIcon);
        Tap.menuEntry(R.string.delete);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Confirms the delete dialog, which then opens a dialog asking for a reason.
        Tap.on(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Picking the second reason sends the delete; the post's id must then leave the server's
        // table.
        Tap.on(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_reason2));
        Session.waitFor(() -> !server.table("checkins").contains("\"" + id + "\""));
        assertFalse(server.table("checkins").contains("\"" + id + "\""));
    }

    @Test
    public void postIsAddedToACollection() throws Exception {
        // A draft collection (status 1) to appear in the dialog's drafts tab.
        putCollection("c7", "Draft one", 1);
        AdminPostsActivity posts = open(R.id.btn_posts);
        ExplorerCheckinsAdapter.CheckinViewHolder row = firstPost(posts);
        String id = row.checkin.getId();
        Tap.on(row.binding.likeBar.moreIcon);
        Tap.menuEntry(R.string.add_to_collection);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.mivero.ui.common.dialog.CollectionsDialog dialog = (com.mivero.ui.common.dialog.CollectionsDialog) posts.getSupportFragmentManager().findFragmentByTag("dialog");
        // The dialog's pager holds its fragments by position; position 0 is the drafts list.
        com.mivero.ui.admin.slider.fragments.CollectionDialogDraftFragment drafts = (com.mivero.ui.admin.slider.fragments.CollectionDialogDraftFragment) dialog.pagerAdapter.fragments.get(0);
        Session.waitFor(() -> drafts.adapter.getItemCount() > 0);
        Tap.on(dialog.btnSubmit);
        // Without a picked collection the submit does not start loading and sends nothing.
        assertFalse(dialog.btnSubmit.loading); // no collection picked: nothing is sent
        layout(drafts.rvList);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Picks the first draft, then a description is typed for the added post.
        Tap.on(drafts.rvList.getChildAt(0).findViewById(R.id.ll_main));
        dialog.etDesc.setText("A good one");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Tap.on(dialog.btnSubmit);
        // The dialog removes itself after a successful submit.
        Session.waitFor(() -> !dialog.isAdded());
        // The collection record must now hold an item with the post's id and the typed
        // description.
        assertTrue(server.table("collections").contains("{\"id\":\"" + id + "\",\"description\":\"A good one\"}"));
    }

    /**
     * Stores a collection owned by the signed-in user. Status 1 lands in the drafts tab and status
     * 2 in the published tab, as the by-status test checks.
     */
    private void putCollection(String id, String title, int status) {
        server.put("collections", "{\"id\":\"" + id + "\",\"creatorId\":\"u1\",\"creator\":{\"id\":\"u1\",\"username\":\"testuser\"},\"title\":\"" + title
                + "\",\"status\":" + status + ",\"cover\":{\"mediaName\":\"c.jpg\",\"mediaType\":\"PHOTO\"}}");
    }

    @Test
    public void collectionsAreListedByStatus() throws Exception {
        putCollection("c7", "Draft one", 1);
        putCollection("c8", "Live one", 2);
        AdminCollectionActivity screen = open(R.id.btn_collections);
        // The pager holds the drafts fragment at position 0 and the published fragment at position
        // 1.
        AdminCollectionsDraftFragment drafts = (AdminCollectionsDraftFragment) screen.pagerAdapter.fragments.get(0);
        AdminCollectionsPublishFragment published = (AdminCollectionsPublishFragment) screen.pagerAdapter.fragments.get(1);
        // Both tabs load separately, so the test waits until both lists have rows.
        Session.waitFor(() -> drafts.adapter.getItemCount() > 0 && published.adapter.getItemCount() > 0);
        assertEquals(1, drafts.adapter.getItemCount());
        assertEquals("Draft one", drafts.adapter.collections.get(0).getTitle());
        assertEquals(1, published.adapter.getItemCount());
        assertEquals("Live one", published.adapter.collections.get(0).getTitle());
    }

    @Test
    public void draftCollectionIsEditedWithPickedPrimesAndMigrations() throws Exception {
        putCollection("c7", "Draft one", 1);
        AdminCollectionActivity screen = open(R.id.btn_collections);
        AdminCollectionsDraftFragment drafts = (AdminCollectionsDraftFragment) screen.pagerAdapter.fragments.get(0);
        Session.waitFor(() -> drafts.adapter.getItemCount() > 0);
        layout(drafts.rvList);
        // The edit view of the first draft row starts the edit screen, built below from that
        // intent.
        Tap.on(drafts.rvList.getChildAt(0).findViewById(R.id.ll_edit));
        AdminEditCollectionActivity form = Robolectric.buildActivity(AdminEditCollectionActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The edit screen loads the collection before its add buttons are used.
        Session.waitFor(() -> form.collection != null);
        // Each button opens its own picker. The picker's class is resolved from the intent, and
        // both pickers share the rv_list and iv_submit ids.
        for (int add : new int[]{R.id.tv_add_prime, R.id.tv_add_migration}) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Tap.on(form.findViewById(add));
            Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
            Activity picker = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(pick.getComponent().getClassName()), pick).setup().get();
            androidx.recyclerview.widget.RecyclerView list = picker.findViewById(R.id.rv_list);
            Session.waitFor(() -> list.getAdapter().getItemCount() > 0);
            layout(list);
            Tap.on(list.getChildAt(0));
            Tap.on(picker.findViewById(R.id.iv_submit));
            assertTrue(picker.isFinishing());
            // The picked item's result is routed back to the edit form, which stores it on the
            // server.
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        }
        // Waits for the last added item type, then checks that the first one was stored too.
        Session.waitFor(() -> server.table("collections").contains("\"type\":6"));
        assertTrue(server.table("collections").contains("\"type\":5")); // a prime, then a migration
    }

    @Test
    public void guidesOfADraftCollectionAreListedInTheOrderTheyWereAdded() throws Exception {
        // seven guides: the collection's detail holds the first six, the list's end asks for the rest
        StringBuilder shown = new StringBuilder(), added = new StringBuilder();
        for (int i = 1; i <= 7; i++) {
            server.put("guides", "{\"id\":\"mg" + i + "\",\"title\":\"Guide " + i + "\",\"type\":1}");
            // A comma goes before every entry but the first, so the text is a valid JSON array
            // body.
            if (i <= 6) shown.append(i > 1 ? "," : "").append("{\"text\":\"\",\"guideDto\":{\"id\":\"mg").append(i).append("\",\"title\":\"Guide ").append(i).append("\",\"type\":1}}");
            added.append(i > 1 ? "," : "").append("{\"id\":\"mg").append(i).append("\",\"description\":\"\"}");
        }
        // The count of 7 tells the form one guide remains beyond the six embedded ones.
        server.put("collections", "{\"id\":\"c7\",\"creatorId\":\"u1\",\"creator\":{\"id\":\"u1\",\"username\":\"testuser\"},\"title\":\"Draft one\",\"status\":1,\"cover\":{\"mediaName\":\"c.jpg\",\"mediaType\":\"PHOTO\"},"
                + "\"immigrationGuideCount\":7,\"immigrationGuides\":[" + shown + "],\"items\":[{\"listItems\":[" + added + "],\"type\":6}]}");
        AdminCollectionActivity screen = open(R.id.btn_collections);
        AdminCollectionsDraftFragment drafts = (AdminCollectionsDraftFragment) screen.pagerAdapter.fragments.get(0);
        Session.waitFor(() -> drafts.adapter.getItemCount() > 0);
        layout(drafts.rvList);
        Tap.on(drafts.rvList.getChildAt(0).findViewById(R.id.ll_edit));
        AdminEditCollectionActivity form = Robolectric.buildActivity(AdminEditCollectionActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The first six guides come from the collection's detail.
        Session.waitFor(() -> form.migrationsAdapter.getItemCount() == 6);
        // Scrolling to the end asks for the next page of guides.
        form.rvMigrations.scrollBy(0, 10000); // the guides' list is scrolled to its end
        Session.waitFor(() -> form.migrationsAdapter.getItemCount() == 7);
        // The seventh guide must be appended after the first six, keeping the order of addition.
        assertEquals("mg1", form.migrationsAdapter.migrations.get(0).getMigration().getId());
        assertEquals("mg7", form.migrationsAdapter.migrations.get(6).getMigration().getId());
    }

    @Test
    public void eachPageOfGuidesIsListedOnceInTheCollectionForm() throws Exception {
        // twenty guides: the collection's detail holds the first six, the list's end asks for the rest
        StringBuilder shown = new StringBuilder(), added = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            server.put("guides", "{\"id\":\"mg" + i + "\",\"title\":\"Guide " + i + "\",\"type\":1}");
            if (i <= 6) shown.append(i > 1 ? "," : "").append("{\"text\":\"\",\"guideDto\":{\"id\":\"mg").append(i).append("\",\"title\":\"Guide ").append(i).append("\",\"type\":1}}");
            added.append(i > 1 ? "," : "").append("{\"id\":\"mg").append(i).append("\",\"description\":\"\"}");
        }
        server.put("collections", "{\"id\":\"c7\",\"creatorId\":\"u1\",\"creator\":{\"id\":\"u1\",\"username\":\"testuser\"},\"title\":\"Draft one\",\"status\":1,\"cover\":{\"mediaName\":\"c.jpg\",\"mediaType\":\"PHOTO\"},"
                + "\"immigrationGuideCount\":20,\"immigrationGuides\":[" + shown + "],\"items\":[{\"listItems\":[" + added + "],\"type\":6}]}");
        AdminCollectionActivity screen = open(R.id.btn_collections);
        AdminCollectionsDraftFragment drafts = (AdminCollectionsDraftFragment) screen.pagerAdapter.fragments.get(0);
        Session.waitFor(() -> drafts.adapter.getItemCount() > 0);
        layout(drafts.rvList);
        Tap.on(drafts.rvList.getChildAt(0).findViewById(R.id.ll_edit));
        AdminEditCollectionActivity detail = Robolectric.buildActivity(AdminEditCollectionActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> detail.collection != null);
        // The detail screen's edit view starts the add-collection form for a result, and that form
        // is built from the intent.
        Tap.on(detail.findViewById(R.id.ll_edit));
        AdminAddCollectionActivity form = Robolectric.buildActivity(AdminAddCollectionActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        Session.waitFor(() -> form.migrationsAdapter.getItemCount() >= 6);
        // Four scroll rounds. Each waits for the list to grow, or stops waiting when twenty were
        // already listed, then idles a second so a pending page request can settle.
        for (int n = 0; n < 4; n++) { // the guides' list is scrolled to its end, page by page
            int before = form.migrationsAdapter.getItemCount();
            form.binding.rvMigrations.scrollBy(0, 10000);
            Session.waitFor(() -> form.migrationsAdapter.getItemCount() > before || before >= 20);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        java.util.List<String> ids = new java.util.ArrayList<>();
        // Collects every listed guide id in order.
        for (int i = 0; i < form.migrationsAdapter.getItemCount(); i++) ids.add(form.migrationsAdapter.migrations.get(i).getMigration().getId());
        assertEquals(20, ids.size());
        // If any page had been appended twice, the list would hold more than 20 entries or repeat
        // ids, and the set of ids would be smaller than 20.
        assertEquals(20, new java.util.HashSet<>(ids).size());
    }

    /** Picks a cover in the gallery (a file, as a device's picker hands it back), the link type and a link, then adds the slide. */
    private void addLinkSlide(Activity screen, android.widget.EditText field, com.mivero.views.LoadingTextButton add) throws Exception {
        testing.DeviceMediaStore.install(); // the upload's copy of the cover is named by the media store
        // Write permission is granted before the gallery is opened, so the screen goes straight to
        // the picker.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Tap.on(screen.findViewById(R.id.tv_add_cover)); // opens the picker panel
        slideIn();
        Tap.on(screen.findViewById(R.id.ll_choose_gallery));
        // The gallery picker is started for a result, which is answered below with a written file.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        java.io.File cover = new java.io.File(app.getFilesDir(), "cover.png");
        // A 40x30 PNG is written into the app's files directory as the picked cover.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(cover)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(cover)));
        // Lets the screen process the picked cover before the type panel is opened.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Tap.on(screen.findViewById(R.id.ll_type)); // opens the type panel
        slideIn();
        Tap.on(screen.findViewById(R.id.btn_link));
        Tap.on(screen.findViewById(R.id.iv_back)); // closes the panel
        // The link type is chosen but no link is entered yet, so this tap must send nothing.
        Tap.on(add);
        assertFalse(add.loading); // no link yet: nothing is sent
        Tap.on(screen.findViewById(R.id.ll_type)); // the panel opens on the admin type again
        slideIn();
        Tap.on(screen.findViewById(R.id.btn_link));
        // The link is typed into the screen's search field, which holds the link value.
        field.setText("https://example.com/spring");
        Tap.on(screen.findViewById(R.id.iv_back));
        Tap.on(add);
        // The slide is stored once the typed link appears in the server's slides table.
        Session.waitFor(() -> server.table("slides").contains("example.com/spring"));
    }

    @Test
    public void slidesAreAddedThenListed() throws Exception {
        AdminSliderActivity slider = open(R.id.btn_slider);
        addLinkSlide(slider, slider.etSearch, slider.btnAddSlider);
        // The slider screen's own list must end with the new link.
        Session.waitFor(() -> !slider.slides.isEmpty() && "https://example.com/spring".equals(slider.slides.get(slider.slides.size() - 1).getValue()));
        assertEquals("https://example.com/spring", slider.slides.get(slider.slides.size() - 1).getValue());

        // Idles so the next console tap is not dropped by ButterKnife's one-click-a-frame rule.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AdminRadioActivity radio = open(R.id.btn_radio);
        addLinkSlide(radio, radio.etSearch, radio.btnAddSlider);
        // The radio screen lists only its own slide: one entry, not the slider's too.
        Session.waitFor(() -> radio.slides.size() == 1);
        assertEquals("https://example.com/spring", radio.slides.get(0).getValue());
        // A newly built radio screen loads from the server, so its single entry shows the slide
        // was stored as a radio slide.
        AdminRadioActivity again = open(R.id.btn_radio); // listed from the server as a radio slide
        Session.waitFor(() -> again.slides.size() == 1);
        assertEquals(1, again.slides.size());
    }

    @Test
    public void radioSlideIsRemoved() throws Exception {
        // A slide with sid 2, the kind the radio screen lists.
        server.put("slides", "{\"id\":\"s9\",\"sid\":2,\"type\":\"LINK\",\"value\":\"https://example.com/radio\",\"cover\":{\"mediaName\":\"r.jpg\",\"mediaType\":\"PHOTO\"}}");
        AdminRadioActivity screen = open(R.id.btn_radio);
        Session.waitFor(() -> screen.slides.size() > 0);
        assertEquals(1, screen.slides.size()); // the home slider's slide is not a radio slide
        Tap.on(screen.btnAddSlider);
        // Without a type and cover, tapping add must send nothing.
        assertFalse(screen.btnAddSlider.loading); // no type, no cover: nothing is sent
        layout(screen.carousel);
        // The remove view sits in the first page's first child of the carousel.
        Tap.on(((android.view.ViewGroup) screen.carousel.getChildAt(0)).getChildAt(0).findViewById(R.id.tv_remove));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Confirming the dialog deletes the slide; its link must then leave the server's table.
        Tap.on(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Session.waitFor(() -> !server.table("slides").contains("example.com/radio"));
        assertFalse(server.table("slides").contains("example.com/radio"));
    }

    @Test
    public void aSecondRadioSearchShowsOnlyItsOwnResults() throws Exception {
        AdminRadioActivity radio = open(R.id.btn_radio);
        // The type panel holds the user search button and the search field.
        Tap.on(radio.findViewById(R.id.ll_type)); // opens the type panel
        slideIn();
        Tap.on(radio.btnUser);
        radio.etSearch.setText("sara");
        // 700 ms of looper time covers the typing pause before a search is sent.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        Session.waitFor(() -> radio.adapter.getItemCount() > 0);
        radio.etSearch.setText("reza");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        Session.waitFor(() -> radio.adapter.entities.stream().anyMatch(e -> "u3".equals(e.getItemId())));
        // The second search's results replace the first's.
        assertEquals(1, radio.adapter.getItemCount()); // reza alone, not sara above him
        assertEquals("u3", radio.adapter.entities.get(0).getItemId());
    }

    @Test
    public void likesAndSequencesAreCountedFromTheStore() throws Exception {
        AdminLikesActivity likes = open(R.id.btn_likes);
        // Without dates the submit button does not start loading.
        Tap.on(likes.btnSubmit); // no dates yet: nothing is asked
        assertFalse(likes.btnSubmit.isLoading());
        pickToday(likes, R.id.tv_from);
        pickToday(likes, R.id.tv_to);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Tap.on(likes.btnSubmit);
        Session.waitFor(() -> likes.filterAdapter.getItemCount() > 0);
        // One row, for the single day picked at both ends of the range.
        assertEquals(1, likes.filterAdapter.getItemCount());

        AdminSequenceActivity sequence = open(R.id.btn_sequence);
        // Both screens are opened before the loop; each is then given a date and a day count of 3.
        AdminPostSequenceActivity posts = open(R.id.btn_post_sequence);
        for (Activity screen : new Activity[]{sequence, posts}) {
            pickToday(screen, R.id.tv_date);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Tap.on(screen.findViewById(R.id.btn_submit));
            // A date alone is not enough: without a day count the submit does not start loading.
            assertFalse(((com.mivero.views.LoadingTextButton) screen.findViewById(R.id.btn_submit)).isLoading()); // no day count: nothing is asked
            ((android.widget.TextView) screen.findViewById(R.id.et_limit)).setText("3");
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // The second submit, with three days asked, sends the request.
            Tap.on(screen.findViewById(R.id.btn_submit));
        }
        // Both screens answer asynchronously, so the test waits until both lists have rows.
        Session.waitFor(() -> sequence.adapter.getItemCount() > 0 && posts.filterAdapter.getItemCount() > 0);
        assertEquals(3, sequence.adapter.getItemCount());
        assertEquals(3, posts.filterAdapter.getItemCount());
    }

    @Test
    public void checkInsAreCountedPerDayBetweenDates() throws Exception {
        // A check-in dated now, so the newest day of the range has one more post.
        server.put("checkins", "{\"id\":\"k9\",\"userId\":\"u2\",\"businessId\":\"b1\",\"description\":\"Today\",\"date\":" + System.currentTimeMillis() + "}");
        Tap.on(console.findViewById(R.id.btn_filter_checkIn)); // opens this screen and the posts-by-date one
        // One tap starts two activities. The filter screen's intent is picked by class name,
        // whichever order they came in.
        Intent a = shadowOf(console).getNextStartedActivity(), b = shadowOf(console).getNextStartedActivity();
        Intent filter = a.getComponent().getClassName().equals(AdminFilterCheckInActivity.class.getName()) ? a : b;
        AdminFilterCheckInActivity screen = Robolectric.buildActivity(AdminFilterCheckInActivity.class, filter).setup().get();
        Tap.on(screen.btnSubmit); // no dates yet: nothing is asked
        assertFalse(screen.btnSubmit.isLoading());
        pickToday(screen, R.id.tv_from);
        pickToday(screen, R.id.tv_to);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Tap.on(screen.btnSubmit);
        Session.waitFor(() -> screen.adapter.getItemCount() > 0);
        // The last row is expected to be the newest day, holding a count of 1.
        assertEquals(1, screen.adapter.items.get(screen.adapter.getItemCount() - 1).getCount());
    }

    @Test
    public void endDateLabelShowsThePickedMonth() throws Exception {
        Tap.on(console.findViewById(R.id.btn_filter_checkIn));
        Intent a = shadowOf(console).getNextStartedActivity(), b = shadowOf(console).getNextStartedActivity();
        AdminFilterCheckInActivity screen = Robolectric.buildActivity(AdminFilterCheckInActivity.class,
                a.getComponent().getClassName().equals(AdminFilterCheckInActivity.class.getName()) ? a : b).setup().get();
        pickToday(screen, R.id.tv_from);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Tap.on(screen.findViewById(R.id.tv_to));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ((DatePickerDialog) screen.getFragmentManager().findFragmentByTag("Datepickerdialog")).getDialog();
        // Takes the month from a new DatePickerCalendar and adds 1 with wrap-around at 12, so a
        // picked start date's month is not reused.
        int next = (new dates.DatePickerCalendar().month + 1) % 12; // not the start date's month
        // The month wheel is the second child of the first child of the dialog's custom view.
        android.view.ViewGroup wheels = (android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ((android.widget.NumberPicker) wheels.getChildAt(1)).setValue(next);
        Tap.on(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen.tvTo.getText().toString().contains(dates.PersianDate.MONTH_NAMES[next]));
    }

    @Test
    public void businessIsAddedToAnEventFoundByName() throws Exception {
        // its opener, the legacy events list (EventsListFragment), has no host in the app: started as that list's row does
        server.put("events", "{\"id\":\"e1\",\"name\":\"Book fair\"}");
        // Stores the user id under the key "id" in default preferences before the screen is built.
        // commit writes it synchronously.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("id", "u1").commit();
        AddBusinessToEventActivity screen = Robolectric.buildActivity(AddBusinessToEventActivity.class,
                new Intent(app, AddBusinessToEventActivity.class).putExtra("id", "e1")).setup().get();
        Tap.on(screen.findViewById(R.id.addToEvent)); // no tag: refused by the server (after it opens a legacy session), no message
        // Waits until the legacy session is cached, so the search below runs with a session.
        Session.waitFor(() -> com.mivero.controller.MiveRoManager.getInstance(app).getCache("session") != null);
        ((android.widget.TextView) screen.findViewById(R.id.name_first_add)).setText("Eram");
        Tap.on(screen.findViewById(R.id.search));
        android.view.ViewGroup found = screen.findViewById(R.id.similarItemsParent_content_edit_profile);
        Session.waitFor(() -> found.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, found.getVisibility());
        // Child 1 of the result container is the found business row; its add view sends the
        // business to the event.
        Tap.on(((com.mivero.ui.view.EventBusinessSearchView) found.getChildAt(1)).getAdd());
        Session.waitFor(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > 0);
        // Exactly one toast confirms the add, and the event record must now list the business.
        assertEquals(1, org.robolectric.shadows.ShadowToast.shownToastCount());
        assertTrue(server.table("events").contains("\"businesses\":[\"b1\"]"));
    }

    @Test
    public void theEventsBusinessSearchLeavesTheScreenFreeAndAFailedOneKeepsTheFoundRows() throws Exception {
        server.put("events", "{\"id\":\"e1\",\"name\":\"Book fair\"}");
        AddBusinessToEventActivity screen = Robolectric.buildActivity(AddBusinessToEventActivity.class,
                new Intent(app, AddBusinessToEventActivity.class).putExtra("id", "e1")).setup().get();
        // answer holds the background search until the test releases it. screenWaited records
        // whether that wait timed out, and searched counts finished searches.
        java.util.concurrent.CountDownLatch answer = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.atomic.AtomicBoolean screenWaited = new java.util.concurrent.atomic.AtomicBoolean();
        java.util.concurrent.atomic.AtomicInteger searched = new java.util.concurrent.atomic.AtomicInteger();
        // Runs each AsyncTask on its own thread, which first waits up to 5 s for answer. If the
        // tap had blocked until the search ran, the wait would time out and screenWaited would
        // become true. An interrupted wait drops the task.
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(task -> new Thread(() -> { // the search waits for the test's go (5 s at most)
            try {
                screenWaited.set(!answer.await(5, java.util.concurrent.TimeUnit.SECONDS));
            } catch (InterruptedException e) {
                return;
            }
            task.run();
            searched.incrementAndGet();
        }).start());
        ((android.widget.TextView) screen.findViewById(R.id.name_first_add)).setText("Eram");
        Tap.on(screen.findViewById(R.id.search));
        // Checked before the latch is released: the flag is still false only if the tap returned
        // without waiting for the search.
        assertFalse(screenWaited.get()); // the tap returned while the search still waited
        answer.countDown();
        android.view.ViewGroup found = screen.findViewById(R.id.similarItemsParent_content_edit_profile);
        // After release, the search runs and its rows are shown in the container.
        Session.waitFor(() -> found.getVisibility() == View.VISIBLE);
        assertEquals(2, found.getChildCount()); // the garden's row under the header

        // Counted before the second search, so the wait below detects that this search's task has
        // run.
        int before = searched.get();
        // Points the server property at an address the search cannot reach, so the second search
        // fails.
        System.setProperty(StubServer.PROPERTY, "http://127.0.0.1:1"); // the phone goes offline
        try {
            Tap.on(screen.findViewById(R.id.search));
            Session.waitFor(() -> searched.get() > before);
            // The task's result is posted to the main looper, so idling applies it before the row
            // count is checked.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } finally {
            // Restores the server's own address even if the wait throws, so tearDown and later
            // tests reach it.
            System.setProperty(StubServer.PROPERTY, server.baseUrl());
        }
        // The failed search leaves the two rows from the first search in place.
        assertEquals(2, found.getChildCount());
    }
}
