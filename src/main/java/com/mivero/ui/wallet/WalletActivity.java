/*
 * A wallet dashboard that loads the balance through the presenter and routes taps on its icons and
 * panels to click handlers. onNewIntent handles a return from the payment gateway: it reads the
 * result query parameter, shows a result dialog and, on success, reloads the balance. With the
 * isCharge extra set, the screen opens by clicking incomePanel on the user's behalf.
 */
package com.mivero.ui.wallet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.mivero.domainv2.entities.common.wallet.UserWalletEntity;
import com.mivero.domainv2.entities.response.BaseResponse;

import app.account.WalletBalanceLoader;
import app.account.WalletView;
import app.base.BaseActivity;
import app.base.ClickActionListener;
import app.callbacks2.MultiCallback;
import app.databinding.ChartDashboardBinding;
import app.listeners5.ActionClickListener;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.TextButtonSheetDialog;
import app.ui.listeners3.ActionClickListener2;
import app.wallet.dialogs.AmountInputFragment;
import app.wallet.dialogs.ChargeCodeDialog;
import app.wallet.dialogs.RechargeDialogFragment;
import app.wallet.dialogs.ResultTransactionDialog;
import app.base.DefaultBottomSheetFragment;

public class WalletActivity extends BaseActivity implements WalletView {

    public WalletBalanceLoader presenter;

    public ChartDashboardBinding binding;

    public int pageIndex;
    public double balance;

    public UserWalletEntity wallet;
    public DefaultBottomSheetFragment walletDialog;
    public TextButtonSheetDialog buttonSheet;

    public RechargeDialogFragment rechargeDialog;

    public AmountInputFragment amountInput;

    public DefaultBottomSheetFragment infoDialog;

    public ChargeCodeDialog chargeCodeDialog;
    public app.base.DefaultBottomSheetFragment creditSheet;
    public app.base.DefaultBottomSheetFragment chargeSheet;
    public boolean isCharge = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChartDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read before the listeners are attached; it is used further down, after incomePanel has
        // its listener.
        isCharge = getIntent().getBooleanExtra("isCharge", false);

        setFinishOnClick(binding.incomeIcon);
        presenter.view = this;
        presenter.loadBalance();

        binding.categoryChart.setNoDataText("");

        binding.balanceIcon.setOnClickListener(new ClickActionListener(this, 21));
        binding.expenseIcon.setOnClickListener(new ClickDispatcher(this, 16));
        binding.incomePanel.setOnClickListener(new app.listeners5.ClickDispatcher(this, 20));
        binding.balancePanel.setOnClickListener(new ActionClickListener(this, 29));
        binding.expensePanel.setOnClickListener(new app.listeners4.ClickDispatcher(this, 18));
        binding.summaryPanel.setOnClickListener(new ActionClickListener2(this, 20));

        if (isCharge) {
            // This must stay below the setOnClickListener for incomePanel; callOnClick runs
            // nothing if no listener is attached.
            binding.incomePanel.callOnClick();
        }

        binding.refreshLayout.setOnRefreshListener(new MultiCallback(this, 24));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.view = null;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request 34 is passed on as this activity's own RESULT_OK to its
        // caller.
        if (resultCode == RESULT_OK && requestCode == 34) {
            setResult(RESULT_OK);
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Uri data = intent.getData();
        // An intent without a data Uri is ignored.
        if (data == null) {
            return;
        }

        // Uri.getQueryParameter throws on opaque URIs, so only hierarchical ones are read.
        if (data.isHierarchical()) {
            if (data.getQueryParameter("result") != null) {
                // "fail" shows a failed result with an empty reference. "ok" shows success with
                // the id parameter and reloads the balance; for example, ?result=ok&id=123 shows
                // reference "123". Any other value does nothing.
                if (data.getQueryParameter("result").equals("fail")) {
                    showPaymentResult(true, false, "");
                } else if (data.getQueryParameter("result").equals("ok")) {
                    showPaymentResult(true, true, data.getQueryParameter("id"));

                    presenter.loadBalance();
                }
            }
        }
    }

    public final void showPaymentResult(boolean isFromGateway, boolean isSuccess, String refCode) {

        // rechargeDialog is dismissed without a null check, so it must already exist when a
        // gateway result arrives.
        rechargeDialog.dismiss();

        ResultTransactionDialog dialog =
                new ResultTransactionDialog(isFromGateway,
                        isSuccess, refCode);

        dialog.show(getSupportFragmentManager(), dialog.getTag());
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

}
