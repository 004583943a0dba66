/*
 * Loads a page of wallet transactions and writes the result straight into a
 * WalletTransactionsActivity. Each successful reply stops the refresh spinner and, in search mode,
 * enables or disables the search controls depending on whether anything came back. It then clears
 * the list when page 0 arrives, appends the new rows, and switches between the empty view and the
 * list. view must be set to a WalletTransactionsActivity before a reply arrives.
 */
package app.account;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiCallback;
import androidx.core.content.ContextCompat;
import app.sheba.adapters.WalletTransactionAdapter;
import app.torderio.TransactionScrollListener;

import com.mivero.R;
import com.mivero.domainv2.entities.common.wallet.WalletTransactionEntity;
import com.mivero.domainv2.entities.enums.wallet.TransactionType;
import com.mivero.domainv2.entities.response.wallet.WalletTransactionsResponse;
import com.mivero.domainv2.repositories.WalletRepository;
import com.mivero.ui.wallet.SearchView;
import com.mivero.ui.wallet.WalletTransactionsActivity;

import java.util.ArrayList;

public class TransactionsPresenter {

    public WalletRepository walletRepository;
    public WalletListView view;

    public TransactionsPresenter(WalletRepository walletRepository) {
        this.walletRepository = walletRepository;
    }

    public void loadTransactions(Long startTime, Long endTime, TransactionType filter, int pageToken,
                                 int pageSize, String searchTerm, boolean searchMode) {
        // search terms shorter than three characters are not sent
        if (searchTerm.length() < 3) {
            // searchTerm must not be null, since length() is called on it. For example, "ab"
            // becomes null, while "abc" is sent as is.
            searchTerm = null;
        }

        // pageToken and pageSize go to the repository unchanged, and the page number in the reply
        // decides below whether old rows are cleared.
        walletRepository.getTransactions(startTime, endTime, filter, pageToken, pageSize,
                searchTerm, new ApiCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        WalletTransactionsResponse transactionsResponse = ((WalletTransactionsResponse) data);
                        ArrayList<WalletTransactionEntity> transactions = transactionsResponse.getTransactions();
                        int page = transactionsResponse.getPage();
                        // This cast assumes the view is a WalletTransactionsActivity; its binding,
                        // adapter and searchEnabled flag are read and written directly.
                        WalletTransactionsActivity activity = (WalletTransactionsActivity) TransactionsPresenter.this.view;
                        // The spinner stops on every successful reply, whether or not search mode
                        // is on.
                        activity.binding.swipeRefresh.setRefreshing(false);
                        // Only in search mode does an empty or non-empty reply toggle the search
                        // button, labels, icon and filter colors.
                        if (searchMode) {
                            int colorRes;
                            TextView filterText;
                            Resources resources;
                            // A null or empty result disables search: the open button is disabled,
                            // the disabled label replaces the normal one, and the icon, filter
                            // border and filter text turn light gray.
                            if (transactions == null || transactions.size() == 0) {
                                activity.searchEnabled = false;
                                SearchView searchView = activity.binding.searchView;
                                ((ConstraintLayout) searchView.findCachedView(R.id.open_search_button)).setEnabled(false);
                                ((TextView) searchView.findCachedView(R.id.tv_search)).setVisibility(View.GONE);
                                ((TextView) searchView.findCachedView(R.id.tv_search_disable)).setVisibility(View.VISIBLE);
                                ImageView searchIcon = (ImageView) searchView.findCachedView(R.id.iv_search);
                                Context context = searchView.getContext();
                                // colorRes is shared with the lines after the branch, which color
                                // the filter text and filter icon with it.
                                colorRes = R.color.light_gray_200;
                                searchIcon.setColorFilter(ContextCompat.getColor(context, R.color.light_gray_200));
                                activity.binding.filterLayout.setBackgroundResource(R.drawable.border_light_gray_200_r8);
                                filterText = activity.binding.tvFilter;
                                resources = activity.getResources();
                            } else {
                                activity.searchEnabled = true;
                                SearchView searchView = activity.binding.searchView;
                                ((ConstraintLayout) searchView.findCachedView(R.id.open_search_button)).setEnabled(true);
                                ((TextView) searchView.findCachedView(R.id.tv_search)).setVisibility(View.VISIBLE);
                                ((TextView) searchView.findCachedView(R.id.tv_search_disable)).setVisibility(View.GONE);
                                ((ImageView) searchView.findCachedView(R.id.iv_search))
                                        .setColorFilter(ContextCompat.getColor(searchView.getContext(), R.color.text_details));
                                activity.binding.filterLayout.setBackgroundResource(R.drawable.border_text_details_r8);
                                filterText = activity.binding.tvFilter;
                                resources = activity.getResources();
                                // main_body colors the filter text and icon, while the search icon
                                // in this branch uses text_details.
                                colorRes = R.color.main_body;
                            }
                            filterText.setTextColor(resources.getColor(colorRes));
                            activity.binding.ivFilter.setColorFilter(ContextCompat.getColor(activity, colorRes));
                            // Old listeners are removed first, so repeated searches never stack
                            // scroll listeners on the list.
                            activity.binding.rvTransactions.clearOnScrollListeners();
                            RecyclerView recyclerView = activity.binding.rvTransactions;
                            // The cast assumes the list uses a LinearLayoutManager; any other
                            // layout manager throws here.
                            recyclerView.addOnScrollListener(new TransactionScrollListener(activity,
                                    (LinearLayoutManager) recyclerView.getLayoutManager()));
                        }
                        // Page 0 starts a fresh list, so old rows are dropped before the new ones
                        // are appended; later pages only append.
                        if (page == 0) {
                            activity.transactionAdapter.clear();
                        }
                        WalletTransactionAdapter adapter = activity.transactionAdapter;
                        // Here a null list is skipped; search mode above treats null as an empty
                        // result.
                        if (transactions != null) {
                            // New rows go after the old end; for example, 20 existing rows and 10
                            // new ones give notifyItemRangeInserted(20, 10).
                            int size = adapter.items.size();
                            adapter.items.addAll(transactions);
                            adapter.notifyItemRangeInserted(size, transactions.size());
                        }
                        // The empty view shows only when the adapter reports exactly one item; any
                        // other count, 0 included, shows the list.
                        if (activity.transactionAdapter.getItemCount() == 1) {
                            activity.binding.emptyView.setVisibility(View.VISIBLE);
                            activity.binding.rvTransactions.setVisibility(View.GONE);
                        } else {
                            activity.binding.emptyView.setVisibility(View.GONE);
                            activity.binding.rvTransactions.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

}
