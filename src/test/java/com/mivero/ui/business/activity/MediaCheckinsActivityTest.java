/*
 * Seeds seven photo check-ins for business b1 and opens the business screen. A tap on the last
 * tile of its media strip starts MediaCheckinsActivity. The test then taps the third picture there
 * and checks that the business feed opens at that same check-in. Each step builds the next
 * activity from the intent the previous one started.
 */
package com.mivero.ui.business.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.BusinessActivityTest;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** A business's media: the "more" tile of its media strip lists them all, and a picture opens the business feed at its check-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaCheckinsActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // Seven check-ins, m0 to m6, each with one photo; their dates 1760300000000 + i differ by
        // 1 ms, so each date is distinct. Together with seed k1, b1 then has eight pictures.
        for (int i = 0; i < 7; i++)
            server.put("checkins", "{\"id\":\"m" + i + "\",\"userId\":\"u2\",\"businessId\":\"b1\",\"description\":\"photo " + i
                    + "\",\"date\":" + (1760300000000L + i) + ",\"privacy\":\"PUBLIC\",\"medias\":[{\"mediaName\":\"p" + i + ".jpg\",\"mediaType\":\"PHOTO\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Scrolls first and idles so that a layout pass binds the position, because RecyclerView only
     * keeps holders for laid-out rows; if the position is still unbound,
     * findViewHolderForAdapterPosition returns null and the call fails.
     */
    private static View itemAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void moreTileListsTheBusinessMediaAndAPictureOpensTheFeed() throws Exception {
        BusinessActivity screen = BusinessActivityTest.openFromCheckin();
        Session.waitFor(() -> screen.feedAdapter.mediaAdapter.getItemCount() == 7);
        // Position 6 is the last of the seven strip items, the one whose view holds the rl_more
        // tile.
        Tap.on(itemAt(screen.feedAdapter.otherHolder.rvMedias, 6).findViewById(R.id.rl_more));
        MediaCheckinsActivity media = Robolectric.buildActivity(MediaCheckinsActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> media.pictureAdapter.pictures.size() == 8); // the seven above and seed k1
        assertEquals(8, media.pictureAdapter.pictures.size());
        // Index 2 is the third picture; its id is compared with the feed entry below.
        Tap.on(itemAt(media.rvList, 2));
        Intent feed = shadowOf(media).getNextStartedActivity();
        assertEquals(CheckinsActivity.class.getName(), feed.getComponent().getClassName());
        CheckinsActivity checkins = Robolectric.buildActivity(CheckinsActivity.class, feed).setup().get();
        Session.waitFor(() -> checkins.feedAdapter.entities.size() > 2);
        // checkins.position is the index the feed was opened at, so the entity there must be the
        // tapped picture's check-in.
        assertEquals(media.pictureAdapter.pictures.get(2).getId(), checkins.feedAdapter.entities.get(checkins.position).getId());
    }
}
