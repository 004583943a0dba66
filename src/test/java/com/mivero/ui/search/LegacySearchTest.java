/*
 * Walks from the legacy main screen's bottom menu to MainActivity, then through its search button
 * to SearchResultActivity. There, the keyboard search action with an empty name shows a toast, and
 * with "Eram" it lists the matching business. Tapping that row starts DetailActivity with the
 * business id b1 in its "tag" extra. The home activity is paused at the end so its timer stops.
 */
package com.mivero.ui.search;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.ui.detail.DetailActivity;
import com.mivero.ui.recent_activity.RecentActivity;
import com.mivero.ui.search_result.SearchResultActivity;
import com.mivero.ui.view.SearchViewLayout;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The legacy search (home of RecentActivity's bottom menu): its search button opens the result screen, which looks a business up by name (a row opens its page) and refuses an empty name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LegacySearchTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() throws Exception {
        Session.endLocationPolling();
        server.stop();
        Session.forgetLegacy();
    }

    @Test
    public void homeSearchFindsABusinessByName() throws Exception {
        RecentActivity recent = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        Session.waitFor(() -> recent.tabLayout != null);
        while (shadowOf(recent).getNextStartedActivity() != null) ;
        // The started-activity queue was emptied just before this tap, so the next started
        // activity is the one the menu opens.
        Tap.on(recent.findViewById(R.id.navigation).findViewById(R.id.home_main_menu));
        Intent next = shadowOf(recent).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = home.get();
        Session.waitFor(() -> main.findViewById(R.id.searchButtonLayout_app_bar_map) != null);
        Tap.on(main.findViewById(R.id.searchButtonLayout_app_bar_map));
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());

        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView place = result.findViewById(R.id.place_edit_text_app_bar_after_search);
        // Searching with the business-name field empty shows the toast asserted below and loads no
        // list.
        place.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("نام کسب\u200cو\u200cکار را وارد کنید", ShadowToast.getTextOfLatestToast());
        ((SearchViewLayout) result.findViewById(R.id.search_view_container)).getSearchEditText().setText("Eram");
        // The search is repeated with the name now set in the search view's field.
        place.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = result.findViewById(R.id.categories_content_main);
        Session.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2); // the business, "more" and "add a place"
        // The idle lays out the rows before the first child is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("باغ ارم", ((TextView) list.getChildAt(0).findViewById(R.id.title_below_map_post_item)).getText().toString());
        Tap.on(list.getChildAt(0).findViewById(R.id.mainView_app_bar_detail));
        while ((next = shadowOf(result).getNextStartedActivity()) != null && !new android.content.ComponentName(result, DetailActivity.class).equals(next.getComponent())) ;
        // The detail screen receives the business id in the "tag" extra.
        assertEquals("b1", next.getStringExtra("tag"));
        home.pause(); // stops the home page's location polling Timer, which would post into later tests
        // The idle lets the pause finish before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
