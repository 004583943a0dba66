/*
 * Drives a paid audio guide from upload to playback. An audio file is uploaded to the stub
 * server's media endpoint, and a prime whose single page refers to it is stored alongside a paid
 * plan. Tapping the prime's details starts DownloadService, which the test runs by hand. It then
 * checks the notification and the stored file, registers that file with ShadowMediaPlayer, and
 * walks from the topic list to PlayBookActivity. Services are never run automatically here, so
 * both DownloadService and PlayerService are built from the intents the app recorded.
 */
package com.mivero.ui.prime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonParser;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.services.DownloadService;
import com.mivero.services.PlayerService;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.navigation.ScreenNavigator;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** Listening to a paid audio guide: its page audio downloads from the server with a notification, a topic opens the player, which plays in PlayerService. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrimeListenTest {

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
     * Peeking first lets the wait end as soon as a start is recorded, so the following get never
     * takes an empty queue while a tap or the download is still being handled.
     */
    private Intent next() throws InterruptedException {
        Session.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** An audio file uploaded the way the app uploads media; returns its name. */
    private String upload(String content) throws Exception {
        // The request goes to the stub server's base URL and carries the signed-in token from
        // shared preferences, so the server treats it as the app's own upload.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/media-host.example/media/v1/upload").openConnection();
        c.setRequestProperty("X-Auth-Token", new SharedPrefsRepository(app).getXAuth());
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        c.setDoOutput(true);
        // The multipart body is built by hand with boundary "b". It has one part named "file"
        // whose body is the given text, sent as intro.mp3, and it ends with the closing "--b--".
        // Writing output with doOutput set makes the connection send a POST.
        c.getOutputStream().write(("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"intro.mp3\"\r\n\r\n" + content + "\r\n--b--\r\n").getBytes());
        // The "\\A" delimiter makes Scanner return the whole response. The returned value is the
        // server's "name" field for the stored file, and that name, not intro.mp3, is what the
        // prime's page must point to.
        return JsonParser.parseString(new Scanner(c.getInputStream()).useDelimiter("\\A").next()).getAsJsonObject().get("name").getAsString();
    }

    @Test
    public void paidAudioGuideDownloadsAndPlays() throws Exception {
        String audio = upload("ID3 intro audio");
        // Prime p3 has type 2 and a single page with empty text, the uploaded audio, and topic
        // "Intro" at index 0. The topic list later therefore holds exactly one entry.
        server.put("primes", "{\"id\":\"p3\",\"title\":\"Shiraz audio walk\",\"type\":2,\"cover\":{\"mediaName\":\"walk.jpg\"},\"pages\":["
                + "{\"id\":\"ap1\",\"text\":\"\",\"audio\":{\"mediaName\":\"" + audio + "\"},\"topic\":{\"id\":\"at1\",\"name\":\"Intro\",\"index\":0}}]}");
        // The paid plan unlocks the prime, so the details layout and listen button appear instead
        // of the purchase entry.
        BuyPrimeTest.paidPlan(server, "plan1");
        new ScreenNavigator().openSinglePrime(app, "p3");
        SinglePrimeActivity item = Robolectric.buildActivity(SinglePrimeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> item.prime != null && item.binding.detailsLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, item.binding.listenButton.getVisibility());
        Tap.on(item.binding.detailsLayout);
        // startCommand(0, 1) passes no flags and start id 1. Only this call makes the download
        // actually run.
        Robolectric.buildService(DownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

        Intent topicsIntent = next();
        assertEquals(TopicsAudioActivity.class.getName(), topicsIntent.getComponent().getClassName());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The download must have posted a notification with id 105. The test checks only that the
        // notification exists, not its content.
        assertNotNull(shadowOf(nm).getNotification(105));
        // The prime's folder also holds the cover walk.jpg. Excluding it leaves the downloaded
        // audio, whose first line must equal the uploaded text.
        File[] files = new File(app.getDataDir(), "prime/p3").listFiles((d, n) -> !n.equals("walk.jpg"));
        assertEquals("ID3 intro audio", new Scanner(files[0]).nextLine());
        // This gives ShadowMediaPlayer media info for this exact file, with a 60000 ms duration
        // and no preparation delay, before the player service uses it as a data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(files[0].getPath())), new ShadowMediaPlayer.MediaInfo(60_000, 0));

        TopicsAudioActivity topics = Robolectric.buildActivity(TopicsAudioActivity.class, topicsIntent).setup().get();
        assertEquals(1, topics.topicAdapter.getItemCount());
        PrimeHomeTest.layout(topics.binding.firstList);
        Tap.on(topics.binding.firstList.findViewHolderForAdapterPosition(0).itemView);
        PlayBookActivity player = Robolectric.buildActivity(PlayBookActivity.class, next()).setup().get();
        // The player screen asks for a service start rather than playing by itself. That intent is
        // taken here and must carry the foreground start action.
        Intent play = shadowOf(app).getNextStartedService();
        assertEquals("player.start.foreground", play.getAction());
        PlayerService service = Robolectric.buildService(PlayerService.class, play).create().startCommand(0, 1).get();
        // running and mediaId are static fields on PlayerService, so they reflect the last start
        // in this process rather than this instance alone.
        assertTrue(PlayerService.running);
        assertEquals("p3", PlayerService.mediaId);
        assertTrue(service.mediaPlayer.isPlaying());
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertNotNull(player.pages);
    }
}
