/*
 * Endless-scroll hook for WalletTransactionsActivity that asks the presenter for the next page of
 * transactions. It reuses the filters and search text currently held by the activity.
 */
package app.torderio;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;
import com.mivero.ui.wallet.WalletTransactionsActivity;

public class TransactionScrollListener extends EndlessScrollListener {

    public final WalletTransactionsActivity activity;

    public TransactionScrollListener(WalletTransactionsActivity activity, LinearLayoutManager mLayoutManager) {
        super(mLayoutManager);

        this.activity = activity;
    }

    /**
     * page comes from EndlessScrollListener. With 7 items loaded the method returns early, while
     * with 20 it requests the given page of 10 using the current dates, type and search text.
     */
    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

        // Fewer than one full page of 10 means there is nothing more to load
        if (totalItemsCount < 10) {
            return;
        }
        activity.presenter.loadTransactions(activity.startDate, activity.endDate, activity.transactionType, page, 10, activity.binding.searchView.getText(), false);
    }
}
