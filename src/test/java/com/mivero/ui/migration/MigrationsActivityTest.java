/*
 * Covers immigration guides end to end against the stub server: the guides home opened through
 * ScreenNavigator, a locked guide offering plans, the see-all list, search, a guide's images, and
 * a paid guide that downloads its pages through DownloadService before opening its topics. Each
 * following screen is built from the intent that next returns, and next waits because these starts
 * come after server answers. State is polled with Session.waitFor, and layout idles the main
 * looper so lists bind their holders.
 */
package com.mivero.ui.migration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.services.DownloadService;
import com.mivero.ui.migration.reader.MediasMigrationActivity;
import com.mivero.ui.prime.BuyPrimeActivity;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import app.navigation.ScreenNavigator;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** Immigration guides as openMigrations opens them: the home row, a locked guide offers the plans, a paid one downloads and opens its topics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MigrationsActivityTest {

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

    /** Lets the list lay out its rows on the screen. */
    static void layout(RecyclerView rv) {
        // Idling the main looper runs every pending layout pass.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() throws InterruptedException {
        // Peeking does not take the intent off the queue, so polling cannot lose it; the get that
        // follows removes it.
        Session.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void homeRowOpensALockedGuideThatOffersThePlans() throws Exception {
        new ScreenNavigator().openMigrations(app);
        MigrationsActivity home = Robolectric.buildActivity(MigrationsActivity.class, next()).setup().get();
        // layout runs inside the poll, so each check sees the rows bound after the latest answer;
        // adapters.get(0) is null until the first row's adapter exists.
        Session.waitFor(() -> { layout(home.binding.rvList); return home.homeAdapter.adapters.get(0) != null
                && home.homeAdapter.adapters.get(0).getItemCount() == 2; });
        // The first home row holds its own nested list, which is laid out before its first item is
        // tapped.
        RecyclerView row = home.binding.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_list);
        layout(row);
        Tap.on(row.findViewHolderForAdapterPosition(0).itemView);
        Intent open = next();
        // The first item of the first row is guide g2.
        assertEquals("g2", open.getStringExtra("id"));
        SingleMigrationActivity guide = Robolectric.buildActivity(SingleMigrationActivity.class, open).setup().get();
        // the guide's page and its access check come in separate answers, in either order
        Session.waitFor(() -> guide.currentPrime != null && guide.binding.actionButton.getVisibility() == View.VISIBLE
                && guide.binding.contentLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, guide.binding.contentLayout.getVisibility());
        // Because the guide is locked, the action button starts BuyPrimeActivity with the guide's
        // id as migrationId.
        Tap.on(guide.binding.actionButton);
        Intent buy = next();
        assertEquals(BuyPrimeActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("g2", buy.getStringExtra("migrationId"));

        // The home screen is still alive, so its first row's see-all link can be tapped after the
        // guide checks.
        Tap.on(home.binding.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_see_all));
        AllMigrationActivity all = Robolectric.buildActivity(AllMigrationActivity.class, next()).setup().get();
        Session.waitFor(() -> all.migrationAdapter.getItemCount() == 2);
        assertEquals(2, all.migrationAdapter.getItemCount());
    }

    /** Nothing in the app opens the guide search or a guide's images: they are started themselves. */
    @Test
    public void searchFindsAGuideAndItsImagesShow() throws Exception {
        SearchMigrationsActivity search = Robolectric.buildActivity(SearchMigrationsActivity.class).setup().get();
        search.binding.etSearch.setText("Germany");
        // Advancing the looper clock by 800 ms runs work that the text change posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Session.waitFor(() -> search.migrationAdapter.getItemCount() == 1);
        assertEquals("g1", search.migrationAdapter.entities.get(0).getId());
        // A query with no match must empty the adapter and show the placeholder.
        search.binding.etSearch.setText("Atlantis");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Session.waitFor(() -> search.binding.placeholder.getVisibility() == View.VISIBLE);
        assertEquals(0, search.migrationAdapter.getItemCount());

        MediasMigrationActivity medias = Robolectric.buildActivity(MediasMigrationActivity.class,
                new Intent(app, MediasMigrationActivity.class).putExtra("id", "g1")).setup().get();
        Session.waitFor(() -> medias.adapter.getItemCount() == 1);
        assertEquals(1, medias.adapter.getItemCount());
    }

    @Test
    public void paidGuideDownloadsItsPagesAndOpensTheTopics() throws Exception {
        // The user is given a paid plan on the server before the guide opens, so the guide shows
        // its content instead of the locked state.
        com.mivero.ui.prime.BuyPrimeTest.paidPlan(server, "plan2");
        new ScreenNavigator().openSingleMigration(app, "g1");
        SingleMigrationActivity guide = Robolectric.buildActivity(SingleMigrationActivity.class, next()).setup().get();
        Session.waitFor(() -> guide.currentPrime != null && guide.binding.contentLayout.getVisibility() == View.VISIBLE);
        Tap.on(guide.binding.contentLayout);
        // The tap starts a service rather than an activity, and Robolectric does not run it, so
        // the test builds the service and calls startCommand with flags 0 and start id 1.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        // The topics screen is started only after the service has handled the download.
        Intent topicsIntent = next();
        assertEquals(MigrationTopicsActivity.class.getName(), topicsIntent.getComponent().getClassName());
        MigrationTopicsActivity topics = Robolectric.buildActivity(MigrationTopicsActivity.class, topicsIntent).setup().get();
        // The count is read right after setup, so the topic is already there when the screen is
        // created.
        assertEquals(1, topics.topicsAdapter.getItemCount());

        // the guides the user has read: nothing in the app opens this list, it is started itself
        UserMigrationActivity mine = Robolectric.buildActivity(UserMigrationActivity.class).setup().get();
        Session.waitFor(() -> mine.migrationAdapter.getItemCount() == 1);
        assertEquals(1, mine.migrationAdapter.getItemCount());
    }
}
