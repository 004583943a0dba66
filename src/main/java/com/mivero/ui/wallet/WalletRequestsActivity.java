/*
 * Shows the user's withdrawal requests in a paged list, 10 per page, which loads more pages as the
 * list scrolls. Every load passes the same fromDate, toDate and status filter fields, so all pages
 * share one filter. requestWithdraw builds a withdrawal request and hands it to an OTP dialog;
 * once a code is entered, the row is marked PENDING locally without reloading from the server.
 */
package com.mivero.ui.wallet;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.wallet.WalletRequestEntity;
import com.mivero.domainv2.entities.enums.wallet.WalletRequestStatusType;
import com.mivero.domainv2.entities.request.wallet.AddWithdrawRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.RegisterResponse;

import app.account.WithdrawRequestsLoader;
import app.account.WalletRequestsView;
import app.base.BaseActivity;
import app.callbacks2.CallbackDispatcher;
import app.databinding.HomeBinding3;
import app.scroll.EndlessScrollListener;
import app.sheba.adapters.WalletRequestAdapter;
import util.Toasts;
import app.tour.detail.DispatchingListener;
import app.ui.listeners3.ActionClickListener;
import app.wallet.dialogs.OtpDialogFragment;
import app.wallet.dialogs.RequestFilterDialogFragment;

public class WalletRequestsActivity extends BaseActivity implements WalletRequestsView {
    /**
     * Pages are counted from 0; the first load uses this index.
     */
    private final static int DEFAULT_PAGE = 0;

    public WithdrawRequestsLoader presenter;
    public EndlessScrollListener pagination;
    public HomeBinding3 binding;

    public WalletRequestAdapter adapter = new WalletRequestAdapter();

    public RequestFilterDialogFragment filterDialog = new RequestFilterDialogFragment();

    public boolean loading = false;
    /** Whether the first page held any request; an empty list grays out the filter bar. */
    public boolean hasRequests = false;
    /**
     * The filter values start null, meaning no filter, and are sent unchanged with every page
     * request.
     */
    public Long fromDate;
    public Long toDate;
    public WalletRequestStatusType status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeBinding3.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter.view = this;
        setFinishOnClick(binding.avatarImage);

        binding.itemList.setAdapter(adapter);

        binding.rootLayout.setOnClickListener(new ActionClickListener(this, 23));

        // The first page is requested with true as its last argument; loads triggered by scrolling
        // pass false.
        presenter.loadWithdrawRequests(DEFAULT_PAGE, 10,
                fromDate, toDate, status, true);
        adapter.listener = new DispatchingListener(this, 2);

        binding.refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 25));


        RecyclerView itemList = binding.itemList;
        // The scroll listener is kept in pagination so the rest of the class can reach it.
        itemList.addOnScrollListener(pagination = new EndlessScrollListener((LinearLayoutManager) itemList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // A total under 10 means the first page was not full, so there is nothing more to
                // load. With 7 items this returns at once; with 10 or more, the listener's page
                // index is requested.
                if (totalItemsCount < 10)
                    return;
                presenter.loadWithdrawRequests(page, 10, fromDate, toDate,
                        status, false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.view = null;
    }


    @Override
    public void onRequestStart() {
    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onResponseCode(int statusCode, BaseResponse result) {

    }

    @Override
    public void onSuccess2(BaseResponse result) {

    }

    @Override
    public void onFailure(int statusCode, BaseResponse error) {
    }

    @Override
    public void onEmpty(BaseResponse result) {
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onCancel() {

    }

    public void requestWithdraw(WalletRequestEntity item, RegisterResponse result, int position) {
        // Takes the amount, wallet id and account number from the list item and the pre-token from
        // the register response; the other arguments are fixed.
        AddWithdrawRequest req =
                new AddWithdrawRequest(item.getAmount(),
                        "android",
                        "",
                        901,
                        item.getWalletId(),
                        result.getPreToken(),
                        "",
                        item.getShabaAccountNumber());
        // The request is handed to the OTP dialog together with the response; this activity does
        // not send it itself.
        OtpDialogFragment otpDialog = new OtpDialogFragment(result, "Withdrawal", req, null);
        otpDialog.show(getSupportFragmentManager(), otpDialog.getTag());

        otpDialog.otpCallback = new OtpDialogFragment.OtpCallback() {
            @Override
            public void onOtpEntered(String token) {
                // Dismisses the dialog, marks the row at position PENDING and redraws only that
                // row. position must still index the same item in adapter.items.
                otpDialog.dismiss();
                WalletRequestAdapter adapter = WalletRequestsActivity.this.adapter;
                adapter.items.get(position).setStatus(WalletRequestStatusType.PENDING);
                adapter.notifyItemChanged(position);
                Toasts.showSuccess(WalletRequestsActivity.this, R.string.success_do);
            }


            @Override
            public void onOtpResent(String identity, String preToken) {

            }

        };
    }




}
