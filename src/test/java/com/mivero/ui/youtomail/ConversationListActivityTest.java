/*
 * Tests the inbox, conversations and message pushes against the stub server, with pushes passed to
 * FirebaseNotificationService as RemoteMessages. setUp seeds three conversations, each with one
 * unread message: c1 is accepted by both sides and shows as a row, while c2 and c3 are accepted
 * only by their sender and count as requests, which is why inbox(1) expects one row and the count
 * shows 2. inbox opens the list through the home page's message button, build takes the next
 * started screen of a class, and push stores a message and then delivers it as a notification. The
 * tests cover the list and count, sending and receiving, notification grouping, special message
 * types, sending with the server down, accepting and deleting requests, and starting a
 * conversation with a found user.
 */
package com.mivero.ui.youtomail;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.services.FirebaseNotificationService;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.youtomail.adapter.ConversationAdapter;
import com.mivero.ui.youtomail.conversation.ConversationActivity;
import com.mivero.ui.youtomail.conversation.holder.LeftPostViewHolder;
import com.mivero.ui.youtomail.conversation.holder.LeftViewHolder;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import androidx.appcompat.app.AlertDialog;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The inbox as the home page's message button opens it, its requests, finding a user, and a conversation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConversationListActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of the system NotificationManager is taken once per test instance, and the
     * notification assertions and text() read from it.
     */
    private final ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE));
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // c1: sara and the user talk; c2, c3: reza and sara wrote first and wait for an answer (requests)
        conversation("c1", "u2", "\"u2\",\"u1\"", "salam");
        conversation("c2", "u3", "\"u3\"", "hello");
        conversation("c3", "u2", "\"u2\"", "spam");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Stores a SINGLE conversation between from and u1, where accepted is a raw JSON fragment
     * naming who accepted it, plus one unread message from the sender dated 1.
     */
    private void conversation(String id, String from, String accepted, String text) {
        server.put("conversations", "{\"id\":\"" + id + "\",\"members\":[\"" + from + "\",\"u1\"],\"accepted\":[" + accepted
                + "],\"type\":\"SINGLE\",\"creationDate\":1,\"lastActiveDate\":1}");
        server.put("messages", "{\"conversationId\":\"" + id + "\",\"userId\":\"" + from + "\",\"text\":\"" + text
                + "\",\"type\":\"USER_MESSAGE\",\"date\":1,\"read\":false}");
    }

    private ConversationListActivity inbox(int rows) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pager item 4 must be a DynamicHomeFragment whose view already exists, or the cast or
        // getView fails before the tap.
        Tap.on(((DynamicHomeFragment) main.pagerAdapter.getItem(4)).getView().findViewById(R.id.rl_message));
        ConversationListActivity a = build(ConversationListActivity.class, null);
        // Rows are counted by the adapter; requests do not add rows.
        Session.waitFor(() -> a.adapter.getItemCount() == rows);
        return a;
    }

    /** The next screen the app started, of the given class, built and set up. */
    private <T extends Activity> T build(Class<T> type, Intent[] started) throws InterruptedException {
        // A one-element array lets the lambda inside waitFor record the intent it finds.
        Intent[] next = new Intent[1];
        Session.waitFor(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) next[0] = i;
            return next[0] != null;
        });
        if (started != null) started[0] = next[0];
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** A message of user (u2 sara, u3 reza) in a conversation as the server stores and pushes it; the avatar is a picture the stand-in serves. */
    private void push(String conversation, String user, String text) throws Exception {
        // An 8x8 PNG is uploaded as a multipart body, and the id in the JSON reply becomes the
        // sender's profile picture. The message id is the conversation id followed by the text
        // length: "c1" with "how are you" gives "c111", so two pushes to one conversation with
        // texts of equal length share an id.
        HttpURLConnection up = (HttpURLConnection) new URL(server.baseUrl() + "/media-host.example/media/v1/upload").openConnection();
        up.setDoOutput(true);
        up.setRequestProperty("X-Auth-Token", new SharedPrefsRepository(app).getXAuth());
        up.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // ISO-8859-1 maps each byte to one character and back, so the PNG bytes come through
        // unchanged when they are joined to the text parts.
        up.getOutputStream().write(("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.png\"\r\n\r\n" + png.toString("ISO-8859-1") + "\r\n--b--\r\n").getBytes("ISO-8859-1"));
        String avatar = JsonParser.parseReader(new InputStreamReader(up.getInputStream())).getAsJsonObject().get("id").getAsString();
        // The JSON is left without its closing brace so that the stored copy can end with a userId
        // and the pushed copy with a full user object; date 2 makes it newer than the seeded
        // messages.
        String message = "{\"id\":\"" + conversation + text.length() + "\",\"conversationId\":\"" + conversation + "\",\"text\":\"" + text + "\",\"type\":\"USER_MESSAGE\",\"date\":2,\"read\":false";
        server.put("messages", message + ",\"userId\":\"" + user + "\"}");
        Robolectric.buildService(FirebaseNotificationService.class).create().get().onMessageReceived(new RemoteMessage.Builder("server@fcm.googleapis.com")
                .addData("notificationType", "IN_MAIL_MESSAGE").addData("messageType", "CONVERSATION_MESSAGE")
                .addData("message", message + ",\"user\":{\"id\":\"" + user + "\",\"username\":\"" + (user.equals("u2") ? "sara" : "reza") + "\",\"profilePicture\":\"" + avatar + "\"}}").build());
    }

    /**
     * Reads the content text of the first notification; String.valueOf turns a null text into the
     * string "null" instead of throwing.
     */
    private String text() {
        return String.valueOf(shadowOf(notifications.getAllNotifications().get(0)).getContentText());
    }

    /**
     * Idling first finishes layout. getChildAt counts the children currently laid out, not adapter
     * positions, so row is only right while the list is scrolled to the top.
     */
    private static void tapRow(RecyclerView list, int row) {
        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(list.getChildAt(row));
    }

    /**
     * The main looper is idled after the tap so work posted by the send has run before the caller
     * checks the screen.
     */
    private static void send(ConversationActivity c, String text) {
        c.etText.setText(text);
        Tap.on(c.ivSend);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void inboxShowsTheConversationsAndTheRequestCount() throws Exception {
        ConversationListActivity a = inbox(1);
        // The request count arrives in its own reply, so it is waited for; the expected digits are
        // formatted with the default locale, as the screen shows them.
        Session.waitFor(() -> a.llCount.getVisibility() == View.VISIBLE);
        assertEquals("salam", a.adapter.conversations.get(0).getLastMessage().getText());
        assertEquals(String.format(java.util.Locale.getDefault(), "%d", 2), a.tvCount.getText().toString());
        assertEquals(View.GONE, a.placeholder.getVisibility());
    }

    @Test
    public void conversationLoadsSendsAndShowsTheReply() throws Exception {
        ConversationListActivity inbox = inbox(1);
        tapRow(inbox.rvList, 0);
        Intent[] opened = new Intent[1];
        ConversationActivity c = build(ConversationActivity.class, opened);
        Session.waitFor(() -> c.adapter.getItemCount() == 1);
        assertEquals("sara", c.otherUser.getUsername());

        send(c, "");
        // Sending empty text must not start the send button's loading state.
        assertFalse(c.ivSend.loading);
        send(c, "hi");
        Session.waitFor(() -> c.adapter.getItemCount() == 2);
        // The newest message is at index 0, and the text field is cleared after a successful send.
        assertEquals("hi", c.adapter.messages.get(0).getText());
        assertEquals("", c.etText.getText().toString());

        push("c1", "u2", "how are you");
        Session.waitFor(() -> c.adapter.getItemCount() == 3);
        assertEquals("how are you", c.adapter.messages.get(0).getText());
        // The push lands in the conversation that is open, so it is added to the list and no
        // notification is posted.
        assertTrue(notifications.getAllNotifications().isEmpty());

        c.onBackPressed();
        // The result is delivered by hand, with the intent that opened the conversation, and the
        // inbox then shows the pushed text as that conversation's last message.
        shadowOf(inbox).receiveResult(opened[0], Activity.RESULT_OK, shadowOf(c).getResultIntent());
        assertEquals("how are you", inbox.adapter.conversations.get(0).getLastMessage().getText());
    }

    @Test
    public void aMessagePushIsNotifiedAndOpensItsConversation() throws Exception {
        push("c1", "u2", "how are you");
        Session.waitFor(() -> !notifications.getAllNotifications().isEmpty());
        // The first push gives a notification whose content intent opens ConversationActivity,
        // with the text "sara: how are you".
        Intent open = shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(ConversationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("sara: how are you", text());
        // a second sender: one notification for both, opening the inbox
        push("c2", "u3", "are you there");
        Session.waitFor(() -> shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntent().getComponent().getClassName().equals(ConversationListActivity.class.getName()));
        assertEquals(1, notifications.getAllNotifications().size());
        assertEquals(ConversationListActivity.class.getName(), shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntent().getComponent().getClassName());

        // sara's conversation read: the notification is reza's alone
        ConversationActivity c = Robolectric.buildActivity(ConversationActivity.class, open).setup().get();
        // Two messages: the seeded "salam" and the pushed one.
        Session.waitFor(() -> c.adapter.getItemCount() == 2);
        assertEquals("c1", c.conversation.getId());
        // Opening sara's conversation updates the shared notification so that only reza's message
        // remains.
        Session.waitFor(() -> text().equals("reza: are you there"));
        assertEquals("reza: are you there", text());
    }

    /** The conversation's row of the message sent at the given date, scrolled to as the user does. */
    private static RecyclerView.ViewHolder row(ConversationActivity c, long date) {
        int at = 0;
        while (c.adapter.messages.get(at).getDate() != date) at++;
        c.rvMessages.scrollToPosition(at);
        shadowOf(Looper.getMainLooper()).idle();
        return c.rvMessages.findViewHolderForAdapterPosition(at);
    }

    @Test
    public void aServerNoteASharedPostAndAPictureShowInTheConversation() throws Exception {
        // A shared JSON prefix for three messages from u2 in c1, dated 2, 3 and 4 so that row can
        // find each one; with the seeded message dated 1, the conversation holds four.
        String from = "\"conversationId\":\"c1\",\"userId\":\"u2\",\"read\":false,";
        server.put("messages", "{" + from + "\"text\":\"sara joined\",\"type\":\"SERVER_MESSAGE\",\"date\":2}");
        server.put("messages", "{" + from + "\"text\":\"\",\"type\":\"USER_MESSAGE\",\"date\":3,\"attachments\":[{\"type\":\"POST\","
                + "\"post\":{\"id\":\"k1\",\"description\":\"Quiet\",\"date\":1,\"business\":{\"localName\":\"Eram\"}}}]}");
        server.put("messages", "{" + from + "\"text\":\"\",\"type\":\"MEDIA\",\"date\":4,\"attachments\":[{\"type\":\"MEDIA\",\"mediaDto\":{\"mediaName\":\"m1\"}}]}");
        ConversationListActivity inbox = inbox(1);
        tapRow(inbox.rvList, 0);
        org.robolectric.android.controller.ActivityController<ConversationActivity> open = Robolectric.buildActivity(ConversationActivity.class, shadowOf(inbox).getNextStartedActivity()).setup();
        ConversationActivity c = open.get();
        Session.waitFor(() -> c.adapter.getItemCount() == 4);

        // Each kind of message is bound to its own view holder class, so binding one with the
        // wrong holder fails at the cast.
        assertEquals("sara joined", ((ConversationAdapter.CenterViewHolder) row(c, 2)).tvMessage.getText().toString());
        assertEquals("Quiet", ((LeftPostViewHolder) row(c, 3)).tvText.getText().toString());
        assertEquals(View.VISIBLE, ((LeftViewHolder) row(c, 4)).ivMessage.getVisibility());
        open.pause().stop().destroy(); // closed again, so later pushes to this conversation are notified
    }

    @Test
    public void sendingWithTheServerDownKeepsTheText() throws Exception {
        ConversationListActivity inbox = inbox(1);
        tapRow(inbox.rvList, 0);
        ConversationActivity c = build(ConversationActivity.class, null);
        Session.waitFor(() -> c.adapter.getItemCount() == 1);
        // The server is stopped only after the conversation has loaded, so the send fails. The
        // loop then idles the main looper twenty times, 50 ms apart, about one second, before
        // checking that only the seeded message is listed and the typed text is kept.
        server.stop();
        send(c, "hi");
        for (int i = 0; i < 20; i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, c.adapter.getItemCount());
        assertEquals("hi", c.etText.getText().toString());
    }

    @Test
    public void aRequestIsAcceptedByAnsweringAndRejectedByDeleting() throws Exception {
        ConversationListActivity inbox = inbox(1);
        Session.waitFor(inbox.tvCount::isShown); // the request count comes in its own answer, after the rows
        Tap.on(inbox.tvCount);
        ConversationsRequestActivity requests = build(ConversationsRequestActivity.class, null);
        // The two requests c2 and c3 are listed.
        Session.waitFor(() -> requests.adapter.getItemCount() == 2);

        tapRow(requests.rvList, 0);
        ConversationActivity c = build(ConversationActivity.class, null);
        // A request shows a banner naming the other user; answering it hides the banner, which
        // accepts the conversation.
        assertEquals(View.VISIBLE, c.llRequest.getVisibility());
        assertTrue(c.tvRequest.getText().toString().contains(c.otherUser.getUsername()));
        send(c, "ok");
        assertEquals(View.GONE, c.llRequest.getVisibility());
        Session.waitFor(() -> c.adapter.getItemCount() == 2);

        Intent[] opened = new Intent[1];
        tapRow(requests.rvList, 1);
        ConversationActivity r = build(ConversationActivity.class, opened);
        // Delete is confirmed with the alert's positive button, which finishes the conversation;
        // its result, delivered to the request list, leaves one request.
        Tap.on(r.btnDelete);
        Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Session.waitFor(r::isFinishing);
        shadowOf(requests).receiveResult(opened[0], Activity.RESULT_OK, shadowOf(r).getResultIntent());
        assertEquals(1, requests.adapter.getItemCount());

        // Opening the inbox again shows two rows, c1 and the accepted request, and hides the count
        // because no request is left.
        ConversationListActivity after = inbox(2);
        Session.waitFor(() -> after.llCount.getVisibility() == View.GONE);
        assertEquals(2, after.adapter.getItemCount());
        assertEquals(View.GONE, after.llCount.getVisibility());
    }

    @Test
    public void aFoundUserOpensANewConversation() throws Exception {
        // reza's request c2 is between reza and sara here: the user has no conversation with reza yet
        server.put("conversations", "{\"id\":\"c2\",\"members\":[\"u3\",\"u2\"],\"accepted\":[\"u3\"],\"type\":\"SINGLE\",\"creationDate\":1,\"lastActiveDate\":1}");
        ConversationListActivity inbox = inbox(1);
        Tap.on(inbox.findViewById(R.id.tv_add));
        Intent[] opened = new Intent[1];
        FindUsersActivity find = build(FindUsersActivity.class, opened);
        find.etSearch.setText("re");
        // "re" matches three users, and narrowing to "reza" leaves one.
        Session.waitFor(() -> find.userAdapter.getItemCount() == 3);
        assertEquals(3, find.userAdapter.getItemCount());
        find.etSearch.setText("reza");
        // The main looper clock is moved forward 700 ms so that search work posted with a delay of
        // up to that length runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        Session.waitFor(() -> find.userAdapter.getItemCount() == 1);
        tapRow(find.rvList, 0);
        assertTrue(find.isFinishing());
        // Choosing the user finishes the search screen, and the result, delivered to the inbox,
        // starts a new conversation with reza.
        shadowOf(inbox).receiveResult(opened[0], Activity.RESULT_OK, shadowOf(find).getResultIntent());

        ConversationActivity c = build(ConversationActivity.class, null);
        Session.waitFor(() -> c.conversation != null);
        assertEquals("reza", c.otherUser.getUsername());
        // The new conversation has no messages, so its placeholder becomes visible.
        Session.waitFor(() -> c.placeholder.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, c.placeholder.getVisibility());
    }
}
