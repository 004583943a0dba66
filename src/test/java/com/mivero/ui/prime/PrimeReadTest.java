/*
 * Robolectric tests read a paid prime book end to end: pay, tap the read entry, run the
 * DownloadService by hand, then walk the topics, reader, media and resource screens. Screens start
 * one another asynchronously, so next waits until an activity start is queued before popping its
 * Intent, and every following screen is built from that Intent. readerAtTombs repeats the path up
 * to the reader at the second topic for the font tests, and pickFontSize drives the reader's font
 * popup with a real drag on its SeekBar. tearDown idles the looper before stopping the server.
 */
package com.mivero.ui.prime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.mivero.R;
import com.mivero.services.DownloadService;
import com.mivero.ui.prime.reader.BookReaderActivity;
import com.mivero.ui.prime.reader.MediasPrimeActivity;
import com.mivero.ui.prime.reader.ResourcePrimeActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import app.navigation.ScreenNavigator;
import server.StubServer;
import testing.Session;
import testing.Tap;
import widgets.FontSizePopupView;

/** Reading a paid book: the read button downloads its pages, the topics open, a topic opens the reader there; its images and resources. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrimeReadTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // re-arms ButterKnife's click debouncer after a last click
        server.stop();
    }

    /**
     * Waiting on peek before get matters: getNextStartedActivity would return null if the download
     * or click has not started the screen yet.
     */
    private Intent next() throws InterruptedException {
        Session.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void paidBookDownloadsAndOpensAtATopic() throws Exception {
        // With plan1 paid, p1 is readable and its info container becomes the read entry.
        BuyPrimeTest.paidPlan(server, "plan1");
        new ScreenNavigator().openPrimeBook(app, "p1");
        OnlyBookPrimeActivity book = Robolectric.buildActivity(OnlyBookPrimeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> book.prime != null && book.binding.infoContainer.getVisibility() == View.VISIBLE);
        Tap.on(book.binding.infoContainer);
        // The read tap only starts the download service; it is built and given one start command
        // (flags 0, start id 1) so the pages are fetched and the topics screen is started.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);

        Intent topicsIntent = next();
        assertEquals(TopicsActivity.class.getName(), topicsIntent.getComponent().getClassName());
        TopicsActivity topics = Robolectric.buildActivity(TopicsActivity.class, topicsIntent).setup().get();
        // p1 has two topics; index 1 is "Tombs", so tapping position 1 must open the reader at
        // page pg2, pager item 1.
        assertEquals(2, topics.topicAdapter.getItemCount());
        assertEquals("Tombs", topics.topicAdapter.items.get(1).getName());
        PrimeHomeTest.layout(topics.rvList);
        Tap.on(topics.rvList.findViewHolderForAdapterPosition(1).itemView);
        BookReaderActivity reader = Robolectric.buildActivity(BookReaderActivity.class, next()).setup().get();
        assertEquals("pg2", reader.currentPage.getId());
        assertEquals(1, reader.binding.pager.getCurrentItem());
        View text = reader.pagerAdapter.getPageFragment(1).mvText; // pg2 has no resources: its text follows the topic
        ViewGroup page = (ViewGroup) text.getParent();
        // The text view's top is the page's window y plus the bottom of the last visible sibling
        // above it, e.g. a page at y 100 with an image ending at 300 puts the text at 400; it must
        // be shown and start above the window's bottom.
        int[] at = new int[2];
        page.getLocationInWindow(at);
        int top = 0; // a web view gets no frame here: it starts below the last view shown above it
        for (int i = 0; page.getChildAt(i) != text; i++) if (page.getChildAt(i).getVisibility() != View.GONE) top = page.getChildAt(i).getBottom();
        assertTrue(text.isShown() && at[1] + top < reader.getWindow().getDecorView().getHeight());

        // The topics screen stays alive, so its buttons are tapped after the reader has been
        // built.
        Tap.on(topics.findViewById(R.id.ll_medias));
        MediasPrimeActivity medias = Robolectric.buildActivity(MediasPrimeActivity.class, next()).setup().get();
        Session.waitFor(() -> medias.mediasAdapter.getItemCount() == 1);
        assertEquals(1, medias.mediasAdapter.getItemCount());
        Tap.on(topics.findViewById(R.id.btn_see_all));
        ResourcePrimeActivity resources = Robolectric.buildActivity(ResourcePrimeActivity.class, next()).setup().get();
        // Resources are grouped per topic: "Gardens" has one, the second topic none, which is why
        // pg2 showed its text right under the topic.
        assertEquals(2, resources.resourceAdapter.getItemCount());
        assertEquals("Gardens", resources.resourceAdapter.entities.get(0).getTopic().getName());
        assertEquals(1, resources.resourceAdapter.entities.get(0).getResources().size());
        assertEquals(0, resources.resourceAdapter.entities.get(1).getResources().size());
    }

    /** Pays and downloads the book p1 and opens the reader at its second topic, as the topics screen does. */
    private org.robolectric.android.controller.ActivityController<BookReaderActivity> readerAtTombs() throws Exception {
        BuyPrimeTest.paidPlan(server, "plan1");
        new ScreenNavigator().openPrimeBook(app, "p1");
        OnlyBookPrimeActivity book = Robolectric.buildActivity(OnlyBookPrimeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> book.prime != null && book.binding.infoContainer.getVisibility() == View.VISIBLE);
        Tap.on(book.binding.infoContainer);
        Robolectric.buildService(DownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        TopicsActivity topics = Robolectric.buildActivity(TopicsActivity.class, next()).setup().get();
        PrimeHomeTest.layout(topics.rvList);
        Tap.on(topics.rvList.findViewHolderForAdapterPosition(1).itemView);
        return Robolectric.buildActivity(BookReaderActivity.class, next()).setup();
    }

    /** Drags the slider of the reader's font popup to the size. */
    private void pickFontSize(BookReaderActivity reader, int size) {
        // Tapping the font label shows a popup whose content is a FontSizePopupView with the
        // SeekBar as child 1.
        Tap.on(reader.binding.tvFont);
        SeekBar slider = (SeekBar) ((FontSizePopupView) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(1);
        // The touch x maps the size linearly onto the track between the paddings: MIN_SIZE lands
        // on the left padding edge, MAX_SIZE on the right one, and a size halfway between them
        // lands mid-track.
        float x = slider.getPaddingLeft() + (slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight())
                * (size - FontSizePopupView.MIN_SIZE) / (float) (FontSizePopupView.MAX_SIZE - FontSizePopupView.MIN_SIZE);
        // A down then up at the same point, 10 ms apart, at half the slider's height, moves the
        // thumb to x as a real tap on the track does.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, slider.getHeight() / 2f, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, slider.getHeight() / 2f, 0));
        // Progress counts from zero, so the picked size is progress plus MIN_SIZE.
        assertEquals(size, slider.getProgress() + FontSizePopupView.MIN_SIZE);
    }

    @Test
    public void pickedFontSizeReachesThePagesInView() throws Exception {
        BookReaderActivity reader = readerAtTombs().get();
        // Pages start at size 16; after the pick both the page in view (1) and its neighbour (0)
        // must use the new size.
        assertEquals(16, reader.pagerAdapter.getPageFragment(1).mvText.getSettings().getDefaultFontSize());
        pickFontSize(reader, 24);
        assertEquals(24, reader.pagerAdapter.getPageFragment(1).mvText.getSettings().getDefaultFontSize());
        assertEquals(24, reader.pagerAdapter.getPageFragment(0).mvText.getSettings().getDefaultFontSize());
    }

    @Test
    public void fontSizeIsPickedAfterTheReaderTurns() throws Exception {
        BookReaderActivity reader = readerAtTombs().recreate().get(); // the phone is turned: the pager gets its pages back from the saved state
        pickFontSize(reader, 20);
        assertEquals(20, reader.pagerAdapter.getPageFragment(1).mvText.getSettings().getDefaultFontSize());
        assertEquals(20, reader.pagerAdapter.getPageFragment(0).mvText.getSettings().getDefaultFontSize());
    }
}
