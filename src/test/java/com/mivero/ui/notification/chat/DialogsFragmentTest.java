/*
 * Robolectric tests drive the legacy chat inbox and a message thread against a StubServer that
 * Session.signIn starts. setUp also logs into the legacy /mlogin endpoint, caches its session
 * header, sets u1 as the own id and seeds two incoming messages, so every test begins with two
 * dialogs. The inbox helper hosts a DialogsFragment in a bare FragmentActivity and polls until its
 * adapter holds the wanted row count. The row helper idles the main looper first so the
 * RecyclerView has laid out its children. Threads are built from the Intent the inbox started, or
 * directly from an Intent; tearDown stops the server, which one test stops early.
 */
package com.mivero.ui.notification.chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.google.firebase.messaging.RemoteMessage;
import com.mivero.controller.MiveRoFirebaseMessagingService;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.chatkit.messages.MessageInput;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The legacy chat inbox (nothing in the app opens it: started here) and a thread from its row, over the legacy session API. */
@RunWith(RobolectricTestRunner.class)
public class DialogsFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // The legacy API needs its own session: the CLIENT-SESSION-ID header of this POST is put
        // into the manager's cache under "session" before any screen is built.
        HttpURLConnection login = (HttpURLConnection) new URL(server.baseUrl() + "/mlogin").openConnection();
        login.setRequestMethod("POST");
        MiveRoManager.getInstance(app).putToCache("session", login.getHeaderField("CLIENT-SESSION-ID"));
        // The own id must be u1, the receiver of both seeded messages below.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("id", "u1").commit();
        // Two senders give two dialogs; the later date (2 for u3) is expected to sort first, so
        // row 0 is u3 with "hello" and row 1 is u2 with "salam".
        server.put("directMessages", "{\"sender\":\"u2\",\"receiver\":\"u1\",\"content\":\"salam\",\"date\":1,\"read\":false}");
        server.put("directMessages", "{\"sender\":\"u3\",\"receiver\":\"u1\",\"content\":\"hello\",\"date\":2,\"read\":false}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Loading is asynchronous, so the adapter may still be null right after commitNow; returning
     * only once getItemCount equals rows lets callers index the list safely.
     */
    private DialogsFragment inbox(int rows) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogsFragment f = new DialogsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Session.waitFor(() -> f.dialogsAdapter != null && f.dialogsAdapter.getItemCount() == rows);
        return f;
    }

    private static View row(RecyclerView list, int i) {
        // Idling runs pending layout passes; without it getChildAt can return null for a list that
        // has just been filled.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(i);
    }

    @Test
    public void aRowOpensItsThreadWhereAMessageIsSent() throws Exception {
        DialogsFragment f = inbox(2);
        assertEquals("hello", f.dialogsAdapter.items.get(0).getLastMessage().getText());
        // Row 1 is u2 (older date 1), so the started thread must carry u2 as its USER_ID.
        Tap.on(row(f.getView().findViewById(R.id.dialogsList), 1));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("u2", open.getStringExtra(MessagesActivity.USER_ID));

        MessagesActivity a = Robolectric.buildActivity(MessagesActivity.class, open).setup().get();
        // The thread starts with u2's one seeded message.
        Session.waitFor(() -> a.messagesAdapter != null && a.messagesAdapter.getItemCount() == 1);
        MessageInput input = a.findViewById(R.id.input);
        // An empty input sends nothing: the count stays at 1.
        Tap.on(input.messageSendButton);
        assertEquals(1, a.messagesAdapter.getItemCount());
        input.messageInput.setText("hi");
        Tap.on(input.messageSendButton);
        assertEquals(2, a.messagesAdapter.getItemCount());
        assertEquals("", input.messageInput.getText().toString());

        // sara answers: the legacy push handler hands it to the open thread
        Robolectric.buildService(MiveRoFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("server@fcm.googleapis.com")
                .addData("notification-type", "direct-message").addData("user-id", "u2").addData("user-name", "Sara").addData("sender-lname", "Ahmadi")
                .addData("message", "how are you").addData("date", "5").addData("description", "Sara: how are you").build());
        // The push goes straight to the service, not through the server, and shows up as a third
        // message at index 0, the newest-first position.
        Session.waitFor(() -> a.messagesAdapter.getItemCount() == 3);
        assertEquals("how are you", a.messagesAdapter.items.get(0).getText());

        // Each try builds a fresh inbox so the dialogs are reloaded from the server; any exception
        // during a try counts as not yet, and the top dialog must end up as u2 with the sent "hi".
        Session.waitFor(() -> {
            try {
                return inbox(2).dialogsAdapter.items.get(0).getLastMessage().getText().equals("hi");
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("hi", inbox(2).dialogsAdapter.items.get(0).getLastMessage().getText());
        // No toast means none of the steps above reported an error.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openShowsTheInboxOnTheCallersScreen() throws Exception {
        // This makes open fail if it started an activity instead of showing the fragment on the
        // host.
        shadowOf(app).checkActivities(true); // as a device does: starting what is no declared activity throws
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogsFragment.open(host);
        Session.waitFor(() -> inboxOf(host) != null && inboxOf(host).dialogsAdapter != null && inboxOf(host).dialogsAdapter.getItemCount() == 2);
        assertEquals("hello", inboxOf(host).dialogsAdapter.items.get(0).getLastMessage().getText());
        // The back press must remove the inbox again, so open has to add it where back undoes it.
        host.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(inboxOf(host));
    }

    private static DialogsFragment inboxOf(FragmentActivity host) {
        return Session.shown(host, DialogsFragment.class);
    }

    @Test
    public void withTheServerDownTheThreadStaysOpenWithTheSentMessage() {
        // The server is down before the thread is built, so both its load and the send fail.
        server.stop();
        MessagesActivity a = Robolectric.buildActivity(MessagesActivity.class, new Intent(app, MessagesActivity.class).putExtra(MessagesActivity.USER_ID, "u2")).setup().get();
        MessageInput input = a.findViewById(R.id.input);
        input.messageInput.setText("hi");
        Tap.on(input.messageSendButton);
        // The sent text is still shown at index 0 and the screen does not close on the failed
        // request.
        assertEquals("hi", a.messagesAdapter.items.get(0).getText());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aLongPressedDialogIsDeleted() throws Exception {
        DialogsFragment f = inbox(2);
        // Row 0 is u3's dialog; the long press asks for confirmation and the positive button
        // deletes it, leaving u2's "salam" as the only row.
        row(f.getView().findViewById(R.id.dialogsList), 0).performLongClick();
        Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Session.waitFor(() -> f.dialogsAdapter.getItemCount() == 1);
        assertEquals("salam", f.dialogsAdapter.items.get(0).getLastMessage().getText());
    }
}
