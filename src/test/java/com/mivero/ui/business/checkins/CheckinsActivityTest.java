/*
 * Opens a business's check-in feed through Navigator.toCheckins from the business screen and
 * counts its entries. One extra check-in is added for b1 before the screen opens, so that the feed
 * has two.
 */
package com.mivero.ui.business.checkins;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.BusinessActivityTest;

import java.util.ArrayList;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;

/** A business's check-in feed, as Navigator.toCheckins opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckinsActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void businessFeedListsItsCheckins() throws Exception {
        // k9 is added for b1 before anything opens, so the feed's fetch sees it; together with
        // seed k1, b1 has two check-ins.
        server.put("checkins", "{\"id\":\"k9\",\"userId\":\"u2\",\"businessId\":\"b1\",\"description\":\"Again\",\"date\":1760400000000,\"privacy\":\"PUBLIC\",\"medias\":[]}");
        BusinessActivity business = BusinessActivityTest.openFromCheckin();
        // "b1" sits in the business-id slot with QueryType.BUSINESS; the other strings, the list
        // and the numbers fill filters this query does not use.
        new Navigator().toCheckins(business, QueryType.BUSINESS, SortType.DATE, "", "b1", "", new ArrayList<>(), 0, false, "", 0, 0, 0.0, 0.0);
        CheckinsActivity feed = Robolectric.buildActivity(CheckinsActivity.class, shadowOf(business).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> feed.feedAdapter.getItemCount() > 1);
        // The wait only needs more than one item, so the exact count of 2 also shows that no
        // entries are duplicated or added.
        assertEquals(2, feed.feedAdapter.getItemCount());
    }
}
