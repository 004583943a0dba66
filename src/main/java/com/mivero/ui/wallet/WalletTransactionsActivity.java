/*
 * Shows a wallet transaction list with a search box and a collapsible search bar. onCreate
 * inflates the view binding, registers this activity as the presenter's view, attaches the adapter
 * and asks the presenter for the first page using the current filter fields and search text. Later
 * searches are debounced: each qualifying edit posts a delayed runnable that receives this
 * activity. Back presses first collapse an open search bar with a circular animation and leave the
 * screen only when the bar is closed. The presenter's view reference is set in onCreate and
 * cleared in onDestroy, and every WalletListView callback here is empty.
 */
package com.mivero.ui.wallet;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.TransactionsPresenter;
import app.account.WalletListView;
import app.admin.presenter.SearchTextRunnable;
import app.base.BaseActivity;
import app.callbacks2.MultiCallback;
import app.databinding.WalletSearchBinding;
import app.sheba.adapters.WalletTransactionAdapter;
import app.ui.listeners3.ActionClickListener2;
import app.wallet.dialogs.TransactionFilterDialog;
import app.torderio.SearchCloseAnimatorListener;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.wallet.TransactionType;
import com.mivero.domainv2.entities.response.BaseResponse;

import javax.inject.Inject;

public class WalletTransactionsActivity extends BaseActivity implements WalletListView {
    public WalletSearchBinding binding;
    @Inject
    public TransactionsPresenter presenter;
    public WalletTransactionAdapter transactionAdapter = new WalletTransactionAdapter();
    /**
     * Filter values passed to the presenter's load; nothing in this class sets them before
     * onCreate, so the first load receives null for each.
     */
    public Long startDate, endDate;
    public TransactionType transactionType;
    public String searchQuery;
    public TransactionFilterDialog filterDialog = new TransactionFilterDialog();
    public boolean isLoading = false;
    /** False while a search found nothing: the search and filter controls are grayed out. */
    public boolean searchEnabled = true;

    @Override
    public void onBackPressed() {
        // The closed search bar is invisible while the search is open
        boolean isOpen = ((RelativeLayout) binding.searchView.findCachedView(R.id.search_closed_view))
                .getVisibility() == View.INVISIBLE;

        // Back is consumed only when the search bar is open; otherwise the normal back handling
        // below runs.
        if (isOpen) {
            // Collapse the open search with a circular animation centered on the open button
            SearchView searchView = binding.searchView;
            RelativeLayout openView = (RelativeLayout) searchView.findCachedView(R.id.search_open_view);
            int right = ((ConstraintLayout) searchView.findCachedView(R.id.open_search_button)).getRight();
            // The circle's center is the midpoint of the open button; for example, left 100 and
            // right 200 give centerX 150, and top 40 with bottom 80 give a center y of 60.
            int centerX = (((ConstraintLayout) searchView.findCachedView(R.id.open_search_button)).getLeft() + right) / 2;
            int top = ((ConstraintLayout) searchView.findCachedView(R.id.open_search_button)).getTop();
            // The radius goes from the full search view width down to 0, so the open panel shrinks
            // into the button's center over 300 ms.
            Animator animator = ViewAnimationUtils.createCircularReveal(openView, centerX,
                    (((ConstraintLayout) searchView.findCachedView(R.id.open_search_button)).getBottom() + top) / 2,
                    searchView.getWidth(), 0.0F);
            animator.setDuration(300L);
            animator.start();
            animator.addListener(new SearchCloseAnimatorListener(searchView, animator));
        } else {
            super.onBackPressed();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WalletSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view is set before the first load so that the presenter's results have a screen to
        // reach.
        presenter.view = this;
        setFinishOnClick(binding.filterIcon);
        binding.resultsList.setAdapter(transactionAdapter);
        binding.emptyStateLayout.setOnClickListener(new ActionClickListener2(this, 21));
        // The first request uses whatever text the search view already holds, together with the
        // filter fields above.
        presenter.loadTransactions(startDate, endDate, transactionType, 0, 10, binding.searchView.getText(), true);


        binding.searchView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs 700 ms later, for queries longer than two characters or an emptied field
                if (editable.length() > 2) {
                    String query = editable.toString();
                    new Handler().postDelayed(new SearchTextRunnable(
                            WalletTransactionsActivity.this, query, editable, 4), 700);
                } else if (editable.toString().length() == 0) {
                    String query = editable.toString();
                    new Handler().postDelayed(new SearchTextRunnable(
                            WalletTransactionsActivity.this, query, editable, 4), 700);
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new MultiCallback(this, 25));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference after super.onDestroy means the presenter no longer points at
        // this destroyed screen.
        presenter.view = null;
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onSuccess2(BaseResponse response) {
    }


    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onResponseCode(int responseCode, BaseResponse response) {

    }

    @Override
    public void onFailure(int errorMessage, BaseResponse response) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onEmpty(BaseResponse response) {
    }
}
