/*
 * Shows a bottom sheet reporting a wallet transaction outcome, choosing its subtitle, title
 * visibility and image from two flags and an optional reference code passed to the constructor.
 * viewModel must be assigned before the view is created, because onCreateView hands this sheet to
 * it as its view and may use its wallet repository. A status lookup by reference code is started
 * only for the success-and-withdrawal case with a non-null code. Its reply goes to a
 * DepositStatusCallback wrapping the view model. The AccountSettingsView callbacks have no bodies,
 * so this sheet itself reacts to none of them.
 */
package app.wallet.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;

import app.account.AccountSettingsView;
import app.account.DepositFlow;
import app.account.DepositStatusCallback;
import app.base.DefaultBottomSheetFragment;
import app.databinding.ImageTextsBinding;
import app.ui.listeners3.ClickDispatcher;

public class ResultTransactionDialog extends DefaultBottomSheetFragment implements AccountSettingsView {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Fixed at construction; the pair selects one of three subtitle branches below, and
     * isWithdrawal alone also selects the image.
     */
    public final boolean isSuccess, isWithdrawal;
    /**
     * Consulted only when isSuccess and isWithdrawal are both true; null there means a fixed
     * message is shown instead of a status lookup.
     */
    public final String refCode;
    public ImageTextsBinding binding;
    /**
     * Must be non-null before onCreateView runs, or the first dereference there throws
     * NullPointerException.
     */
    public DepositFlow viewModel;

    public ResultTransactionDialog(boolean isSuccess, boolean isWithdrawal, String refCode) {
        this.isSuccess = isSuccess;
        this.isWithdrawal = isWithdrawal;
        this.refCode = refCode;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the dialog hosts the returned root view.
        binding = DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.fragment_result_transaction_dialog,
                null,
                false
        );
        viewModel.view = this;


        // Three outcomes: success without withdrawal sets a fixed subtitle and shows the title;
        // success with withdrawal either looks up status or sets another fixed subtitle and hides
        // the title; failure sets a third fixed subtitle and hides the title.
        if (isSuccess) {
            if (!isWithdrawal) {
                binding.subtitleText.setText("شارژ انجام نشد.");
                binding.titleText.setVisibility(View.VISIBLE);
            } else {

                if (refCode != null) {
                    // In this case the subtitle keeps whatever the layout defines.
                    viewModel.walletRepository.getWalletDepositStatus(refCode, new DepositStatusCallback(viewModel));
                } else {
                    binding.subtitleText.setText("شارژ کیف پول با موفقیت انجام شد.");
                }
                binding.titleText.setVisibility(View.GONE);
            }
        } else {
            binding.subtitleText.setText("عملیات با موفقیت انجام شد و در انتظار تایید مدیر مالی می\u200cباشد");
            binding.titleText.setVisibility(View.GONE);
        }

        // The image is chosen from isWithdrawal alone, independent of isSuccess.
        if (isWithdrawal) {
            binding.image.setImageResource(R.drawable.success_withdrawal);
        } else {
            binding.image.setImageResource(R.drawable.fail_withdrawal);
        }


        binding.actionText.setOnClickListener(
                new ClickDispatcher(ResultTransactionDialog.this, 24));

        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * The AccountSettingsView methods from here on have no bodies, so progress, results and errors
     * leave the sheet unchanged.
     */
    @Override
    public void onProgress() {

    }

    @Override
    public void onRequestStart() {

    }


    @Override
    public void onResponseCode(int code, BaseResponse response) {

    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFailure(int code, BaseResponse msg) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }
}
