/*
 * Uploads a red photo and posts a public check-in with it straight to the server. It then finds
 * that check-in in the user's feed, taps the row's full-screen control and checks that the
 * full-screen screen loads exactly that photo. post() carries the signed-in user's token from
 * shared preferences so the server accepts these raw requests. middle() reads the centre pixel of
 * the shown bitmap, which tells the placeholder apart from the uploaded image.
 */
package com.mivero.ui.gallery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.home.adapter.MainFeedAdapter;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Scanner;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.navigation.ScreenNavigator;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** A photo of a check-in in the user's feed, opened full screen from its row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckinMediaActivityTest {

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
     * Sends the body with the given content type and returns the whole response text, since the \A
     * delimiter makes Scanner return everything up to end of input as one token.
     */
    private String post(String path, String type, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("X-Auth-Token", new SharedPrefsRepository(app).getXAuth());
        c.setRequestProperty("Content-Type", type);
        c.getOutputStream().write(body);
        return new Scanner(c.getInputStream()).useDelimiter("\\A").next();
    }

    /** The middle pixel of what the image view shows, 0 while that is no bitmap (the placeholder). */
    private static int middle(CheckinMediaActivity media) {
        // 0 is transparent black and never equals Color.RED, so a non-bitmap drawable keeps the
        // wait loop going.
        if (!(media.ivImage.getDrawable() instanceof BitmapDrawable)) return 0;
        Bitmap b = ((BitmapDrawable) media.ivImage.getDrawable()).getBitmap();
        // For a 200 by 60 bitmap this reads pixel (100, 30).
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void aPhotoOpensFullScreenFromItsFeedRow() throws Exception {
        Bitmap b = Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888); // wider than 16:9, so its row crops it and offers full screen
        b.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the red survives exactly and the centre pixel can be compared with
        // Color.RED.
        b.compress(Bitmap.CompressFormat.PNG, 100, png);
        ByteArrayOutputStream form = new ByteArrayOutputStream();
        // A hand-built multipart body with boundary B and one part named file. ISO-8859-1 writes
        // the header text one byte per character.
        form.write("--B\r\nContent-Disposition: form-data; name=\"file\"; filename=\"p.png\"\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
        form.write(png.toByteArray());
        form.write("\r\n--B--\r\n".getBytes(StandardCharsets.ISO_8859_1));
        // The id is cut out of the upload's JSON reply: for a one-line reply such as {"id":"m1"}
        // the pattern leaves m1. The greedy leading .* takes the last id on the line.
        String photo = post("/media/v1/upload", "multipart/form-data; boundary=B", form.toByteArray()).replaceAll(".*\"id\":\"([^\"]+)\".*", "$1");
        // The check-in's media entry names the upload by that id and repeats the 200 by 60 size of
        // the bitmap above.
        post("/cs/v1/checkins", "application/json", ("{\"description\":\"Tiles\",\"businessId\":\"b2\",\"privacy\":\"PUBLIC\",\"medias\":[{\"name\":\""
                + photo + "\",\"mediaType\":\"PHOTO\",\"mediaSize\":{\"width\":200,\"height\":60}}]}").getBytes(StandardCharsets.UTF_8));

        CheckinActivity host = Robolectric.buildActivity(CheckinActivity.class).setup().get();
        // Opens the search for user u1's check-ins sorted by date, as the app does; the remaining
        // arguments are empty, zero or false.
        new ScreenNavigator().openSearch(host, QueryType.USER, SortType.DATE, "u1", "", "", new ArrayList<>(),
                0, false, "", 0, 0, 0.0, 0.0);
        CheckinsActivity feed = Robolectric.buildActivity(CheckinsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The feed loads its rows asynchronously, so the test waits for the first row to be bound
        // before tapping into it.
        Session.waitFor(() -> feed.rvList.findViewHolderForAdapterPosition(0) != null);
        MainFeedAdapter.CheckinViewHolder row = (MainFeedAdapter.CheckinViewHolder) feed.rvList.findViewHolderForAdapterPosition(0);
        Tap.on(row.binding.imagePager.findViewById(R.id.tv_fullscreen));

        Intent full = shadowOf(app).getNextStartedActivity();
        CheckinMediaActivity media = Robolectric.buildActivity(CheckinMediaActivity.class, full).setup().get();
        assertEquals(View.VISIBLE, media.ivImage.getVisibility());
        // The URL must end with the uploaded id, which shows the tapped row passed on this photo;
        // the URL is the failure message.
        assertTrue(media.mediaUrl, media.mediaUrl.endsWith(photo));
        // Glide loads once the view is laid out: frames need the clock to move
        for (int i = 0; i < 100 && middle(media) != Color.RED; i++, Thread.sleep(50))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(Color.RED, middle(media)); // the red photo, no longer the placeholder
    }
}
