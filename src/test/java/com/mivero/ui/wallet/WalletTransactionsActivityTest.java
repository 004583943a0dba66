/*
 * Seeds one paid deposit of 70,000, opens the transactions list from the wallet's expense panel
 * and expects that single transaction. Choosing the bottom option in the filter dialog and
 * applying it empties the list and shows the empty view; reopening the same dialog and choosing
 * the middle option brings the transaction back.
 */
package com.mivero.ui.wallet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** Transactions, opened from the wallet screen, and their type filter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTransactionsActivityTest {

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

    @Test
    public void transactionsListAndTheirTypeFilter() throws Exception {
        // The paid deposit is the only transaction, so the list is expected to hold exactly one
        // item.
        WalletActivityTest.paidDeposit(server, 70000);
        WalletActivity w = Robolectric.buildActivity(WalletActivity.class, new Intent(app, WalletActivity.class)).setup().get();
        Tap.on(w.binding.expensePanel);
        WalletTransactionsActivity a = Robolectric.buildActivity(WalletTransactionsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> a.transactionAdapter.items.size() == 1);
        // getAmount returns a double, and a delta of 0 requires an exact match with 70000.
        assertEquals(70000.0, a.transactionAdapter.items.get(0).getAmount(), 0);

        // Tapping emptyStateLayout opens the filter dialog, whose binding is then waited for.
        Tap.on(a.binding.emptyStateLayout);
        Session.waitFor(() -> a.filterDialog.binding != null);
        Tap.on(a.filterDialog.binding.bottomLayout);
        Tap.on(a.filterDialog.binding.subtitleView);
        Session.waitFor(() -> a.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, a.transactionAdapter.items.size());

        // The same filterDialog instance is reopened, so the test waits for it to leave before
        // tapping again, and for it to be added and resumed before choosing an option.
        Session.waitFor(() -> !a.filterDialog.isAdded());
        Tap.on(a.binding.emptyStateLayout);
        Session.waitFor(() -> a.filterDialog.isAdded() && a.filterDialog.isResumed());
        Tap.on(a.filterDialog.binding.middleLayout);
        Tap.on(a.filterDialog.binding.subtitleView);
        Session.waitFor(() -> a.transactionAdapter.items.size() == 1);
        assertEquals(1, a.transactionAdapter.items.size());
    }
}
