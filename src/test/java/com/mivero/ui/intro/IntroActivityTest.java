/*
 * Drives the intro pager of a signed-in user to its last page and checks what each way out of it
 * does. setUp sets the Google-agreement flag, clears the finished-intro flag, runs the splash
 * screen, and builds the intro from the intent the splash started. The helpers run the main
 * looper: until polls for a value, next takes the next started activity, and click draws frames
 * after a tap so the pager and server answers can move on. lastPage walks four pages and returns
 * the offer fragment once it has a selected plan.
 */
package com.mivero.ui.intro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.intro.fragments.ForthIntroFragment;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.splash.SplashActivity;

import java.net.URL;
import java.util.Scanner;
import java.util.function.Supplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The intro, opened by the launcher for a signed-in user who has not finished it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntroActivityTest {

    private final SharedPrefsRepository prefs = new SharedPrefsRepository(RuntimeEnvironment.getApplication());
    private StubServer server;
    private IntroActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        prefs.putBooleanCache("isAgreeGoogle", true);
        // The flag is cleared so that the activity the splash starts, and that next() hands to the
        // intro's builder, is the intro.
        prefs.saveFinishIntro(false);
        // The splash is set up only for the intent it starts.
        Robolectric.buildActivity(SplashActivity.class).setup();
        activity = Robolectric.buildActivity(IntroActivity.class, next()).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs pending main-looper work and polls the supplier up to 300 times, 50 ms apart (about 15
     * seconds), returning its first non-null value, or null when time runs out.
     */
    private <T> T until(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        return null;
    }

    private Intent next() throws InterruptedException {
        return until(shadowOf(RuntimeEnvironment.getApplication())::getNextStartedActivity);
    }

    // ButterKnife takes one click per main-looper turn; the pager scrolls to the next page as it is drawn.
    private void click(View view) throws InterruptedException {
        Tap.on(view);
        // 25 rounds, 20 ms apart, each drawing the activity through Session.drawn, so the page
        // scroll and any replies posted to the looper finish.
        for (int i = 0; i < 25; i++, Thread.sleep(20)) Session.drawn(activity, 40);
    }

    /**
     * Taps Next, then the tv_alone view on the second page, then Next twice to reach page index 3.
     * Returns the offer only once its selectedPlan is set, and null if it never is.
     */
    private ForthIntroFragment lastPage() throws InterruptedException {
        click(activity.btnNext);
        click(activity.findViewById(R.id.tv_alone));
        click(activity.btnNext);
        click(activity.btnNext);
        ForthIntroFragment offer = (ForthIntroFragment) activity.adapter.getFragment(3);
        return until(() -> offer.selectedPlan) == null ? null : offer;
    }

    @Test
    public void pagingToTheEndFinishesTheIntroAndOpensMain() throws Exception {
        lastPage();
        click(activity.btnNext);
        // Next on the last page must start MainActivity and store the intro as finished.
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(prefs.isFinishIntro());
    }

    @Test
    public void planOfferOpensThePaymentPageAndStaysUnpaid() throws Exception {
        click(lastPage().getView().findViewById(R.id.btn_pay));
        // The pay button's page URL is fetched directly: its first line ends in "pending", and
        // neither prime access flag is set.
        assertTrue(new Scanner(new URL(next().getDataString()).openStream()).nextLine().endsWith("pending"));
        assertFalse(prefs.isAccessBookletPrime() || prefs.isAccessPlusPrime());
    }

    @Test
    public void theOfferShowsItsBooksAgainAfterPagingBackAndForth() throws Exception {
        ForthIntroFragment offer = lastPage();
        Session.waitFor(() -> offer.booksAdapter.getItemCount() == 2);
        assertEquals(2, offer.rvBooks.getAdapter().getItemCount());
        activity.onBackPressed();
        activity.onBackPressed(); // two pages back: the offer's view is let go
        click(activity.btnNext);
        click(activity.btnNext);
        RecyclerView books = offer.getView().findViewById(R.id.rv_books);
        // A missing adapter counts as 0 items, so a page shown without its books fails this
        // assertion and not with a NullPointerException.
        assertEquals(2, books.getAdapter() == null ? 0 : books.getAdapter().getItemCount());
    }
}
