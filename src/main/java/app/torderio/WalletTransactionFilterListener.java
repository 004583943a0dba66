/*
 * Applies a transaction filter on WalletTransactionsActivity. It stores the dates and type on the
 * activity, clears the list and reloads page 0 with the current search text. It then restyles the
 * filter button and replaces the empty-list message.
 */
package app.torderio;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.wallet.TransactionType;
import com.mivero.ui.wallet.WalletTransactionsActivity;

import app.wallet.dialogs.TransactionFilterDialog;

public class WalletTransactionFilterListener implements TransactionFilterDialog.TransactionFilterListener {

    public final WalletTransactionsActivity activity;

    public WalletTransactionFilterListener(WalletTransactionsActivity activity) {
        this.activity = activity;
    }

    public void onFilterChanged(Long startDate, Long endDate, TransactionType type) {

        // These fields are the ones TransactionScrollListener reads for later pages, so setting
        // them here keeps scrolling consistent with the new filter.
        activity.startDate = startDate;
        activity.endDate = endDate;
        activity.transactionType = type;
        // The adapter is cleared so the reloaded first page does not follow the old rows.
        activity.transactionAdapter.clear();
        // Reload from the first page, 10 items per page
        activity.presenter.loadTransactions( startDate,  endDate, type, 0, 10, activity.binding.searchView.getText(), false);
        activity.binding.filterButton.setBackgroundResource(R.drawable.rect_tint01_border_text_details_r8);
        // The empty-state text is set to a fixed string after each filter change, whatever filter
        // was chosen.
        activity.binding.emptyMessageText.setText("\u062f\u0631 \u0627\u06cc\u0646 \u062a\u0627\u0631\u06cc\u062e \u062a\u0631\u0627\u06a9\u0646\u0634\u06cc \u0646\u062f\u0627\u0634\u062a\u0647\u200c\u0627\u06cc\u062f.");
    }
}
