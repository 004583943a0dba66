/*
 * Tests the main screen of a signed-in user against the test server. start builds MainActivity and
 * runs tap with no view, which draws frames between short sleeps so server answers and page
 * scrolls settle. The tests then read each page through the pager adapter and compare item counts
 * with what the server holds. They also check that a notification picture loads and that a home
 * post opens its check-in. The push-token test checks that the token is sent once and that a
 * second main screen does not send it again.
 */
package com.mivero.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.notification.NotificationFragment;
import com.mivero.ui.top.TopFragment;

import app.databinding.PostItemBinding2;
import app.feed.CheckinFeedAdapter;
import app.tour.detail.DynamicToursFragment;
import app.viewholders.FilterViewHolder;


import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.PlayServices;
import testing.Tap;
import testing.Session;

/** The main screen of a signed-in user, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private final SharedPrefsRepository prefs = new SharedPrefsRepository(RuntimeEnvironment.getApplication());
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the main screen. */
    private MainActivity start() throws Exception {
        return tap(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);
    }

    /** Taps a view (0: none), lets the server's answers arrive, drawing frames as a device does (a tapped page scrolls in as it is drawn). */
    private static MainActivity tap(MainActivity a, int id) throws InterruptedException {
        if (id != 0) Tap.on(a.findViewById(id));
        // 30 rounds with a 40 ms sleep each, drawing the activity every round.
        for (int i = 0; i < 30; i++, Thread.sleep(40)) Session.drawn(a, 40);
        return a;
    }

    @Test
    public void opensOnHomeWithFivePagesTheProfileAndPrimeAccesses() throws Exception {
        MainActivity a = start();
        assertEquals(5, a.pagerAdapter.getCount());
        // Home is index 4, the last of the five pages.
        assertEquals(4, a.pager.getCurrentItem());
        assertEquals("testuser", prefs.getProfile().getUsername());
        assertEquals(3, a.presenter.accessExpiration.getValue().getAccessExpirations().size());
    }

    @Test
    public void bottomBarSwitchesPagesAndEachShowsWhatTheServerReturned() throws Exception {
        MainActivity a = start();
        int[] tabs = {R.id.ll_notification, R.id.ll_search, R.id.ll_tour, R.id.ll_explorer, R.id.ll_home};
        // The bottom bar views are listed in pager order, so tapping each must land on its own
        // index from 0 to 4.
        for (int i = 0; i < 5; i++) assertEquals(i, tap(a, tabs[i]).pager.getCurrentItem());
        // seed: tours row of 2, "friends" + 2 regions, home: slides, top posts (1), tours (2), cover
        assertEquals(2, ((NotificationFragment) a.pagerAdapter.getItem(0)).adapter.getItemCount());
        assertEquals(1, ((TopFragment) a.pagerAdapter.getItem(1)).checkinsAdapter.getItemCount());
        assertEquals(2, ((DynamicToursFragment) a.pagerAdapter.getItem(2)).adapter.apiAdapters.get(0).getItemCount());
        ExplorerFragment explorer = (ExplorerFragment) a.pagerAdapter.getItem(3);
        assertEquals(3, explorer.checkinsAdapter.getItemCount());
        assertEquals(3, explorer.regions.size());
        DynamicHomeFragment home = (DynamicHomeFragment) a.pagerAdapter.getItem(4);
        assertEquals(4, home.adapter.getItemCount());
        assertEquals(1, home.adapter.holderAdapters.get(1).getItemCount());
        assertEquals(2, home.adapter.holderAdapters.get(2).getItemCount());
    }

    @Test
    public void notificationFromAUserWithAPictureShowsThePicture() throws Exception {
        // Finds user u2 in the server's users table, adds a profilePicture URL on the test server,
        // and writes the user back. This gives the notification from u2 a picture to load.
        for (com.google.gson.JsonElement user : com.google.gson.JsonParser.parseString(server.table("users")).getAsJsonArray())
            if ("u2".equals(user.getAsJsonObject().get("id").getAsString())) {
                user.getAsJsonObject().addProperty("profilePicture", server.baseUrl() + "/media-host.example/media/v1/image/category-restaurant");
                server.put("users", user.toString());
            }
        MainActivity a = tap(start(), R.id.ll_notification);
        androidx.recyclerview.widget.RecyclerView list = ((NotificationFragment) a.pagerAdapter.getItem(0)).rvNotifications;
        android.widget.ImageView picture = list.getChildAt(1).findViewById(R.id.iv_notif); // sara liked your post
        assertTrue(picture.isShown());
        // The picture loads after the view is shown, so the test waits until a bitmap drawable is
        // set.
        Session.waitFor(() -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertTrue(picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    @Test
    public void homeTopPostShowsItsAuthorAndOpensTheCheckin() throws Exception {
        MainActivity a = start();
        DynamicHomeFragment home = (DynamicHomeFragment) a.pagerAdapter.getItem(4);
        // Position 1 of the home list is a FilterViewHolder whose inner list holds the top posts;
        // the first one is read.
        FilterViewHolder section = (FilterViewHolder) home.binding.recyclerView.findViewHolderForAdapterPosition(1);
        PostItemBinding2 post = ((CheckinFeedAdapter.CheckinViewHolder) section.binding.itemList.findViewHolderForAdapterPosition(0)).binding;
        // On this post, dateText shows the author's name.
        assertEquals("Sara Ahmadi", post.dateText.getText().toString());
        Tap.on(post.cardContainer);
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckinActivity.class.getName(), opened.getComponent().getClassName());
        // Tapping the card must start CheckinActivity with the post's id k1.
        assertEquals("k1", opened.getStringExtra("id"));
    }

    @Test
    public void uploadsThePushTokenThatPlayServicesIssuesOnce() throws Exception {
        // Installed before start so Play Services issues a token when the main screen asks for
        // one.
        PlayServices.install();
        start();
        // Waits for the flag that marks the token as sent.
        Session.waitFor(prefs::getSentFirebaseToken);
        assertTrue(prefs.getSentFirebaseToken());
        String tokens = tokensAtServer();
        // The server must hold exactly one token, the one Play Services issued.
        assertEquals("{\"tokens\":[\"" + PlayServices.tokens.values().iterator().next() + "\"]}", tokens);
        start(); // marked sent: a later main screen does not send it again
        assertEquals(tokens, tokensAtServer());
    }

    private String tokensAtServer() throws Exception {
        // Reads the tokens stored for user u1 from the server's __test endpoint.
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + "/__test/firebaseTokens?userId=u1").openStream()) {
            return new String(in.readAllBytes());
        }
    }
}
