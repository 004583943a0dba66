/*
 * Shows the withdrawal form and asks the profile repository for the user's identity and sheba
 * accounts and the wallet repository for the available cash; the callbacks fill the form through
 * the presenter. When the server returns a pre-token, the amount and the sheba number are read
 * from the form into a withdrawal request, and an OTP dialog is shown to confirm it. Entering the
 * code closes the OTP dialog and this sheet.
 */
package app.wallet.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.user.RequestState;
import com.mivero.domainv2.entities.request.wallet.AddWithdrawRequest;
import com.mivero.domainv2.entities.response.RegisterResponse;

import java.util.ArrayList;

import app.account.AccountPresenter;
import app.account.AccountView2;
import app.account.AmountCallback;
import app.account.ShebaAccountsCallback;
import app.base.DefaultBottomSheetFragment;
import app.databinding.FormBinding2;
import app.media2.ImageUtils;
import app.media4.DispatchingClickListener;
import app.ui.listeners3.ActionClickListener2;
import app.ui.listeners3.ClickDispatcher2;
import app.ui.listeners3.ClickDispatcher3;

/**
 * Bottom sheet for a wallet withdrawal: the amount, the sheba account it goes to, and the
 * verification code that confirms it. presenter must be assigned before the view is created.
 */
public class AmountInputFragment extends DefaultBottomSheetFragment implements AccountView2 {

    /** Told when the withdrawal has been confirmed. */
    public interface OnAmountConfirmedListener {
    }

    public FormBinding2 binding;
    public AccountPresenter presenter;
    public OnAmountConfirmedListener listener;
    public Context hostActivity;
    public ShebaListDialog shebaListDialog;
    public ArrayList<String> shebaList;
    public RequestState requestState;
    public double balance;
    public double selectedAmount;
    public double limit;
    public double amount;
    public int pageIndex;
    public String walletId;

    /**
     * pageIndex selects the wallet's currency for the cash query; walletId goes into the
     * withdrawal request.
     */
    public AmountInputFragment(int pageIndex, String walletId) {
        this.pageIndex = pageIndex;
        this.walletId = walletId;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        hostActivity = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_withdrawal_dialog, container, false);
        // Pointed at this sheet before any request starts, so the request callbacks reach it.
        presenter.view = this;
        binding.submitButton.setOnClickListener(new DispatchingClickListener(this, 19));
        binding.editSheba.setOnClickListener(new ClickDispatcher3(this, 22));
        binding.tvCardNumber.setOnClickListener(new ClickDispatcher2(this, 18));
        binding.suggestedAmountText.setOnClickListener(new ActionClickListener2(this, 26));
        // The form's sheba accounts and identity state, and the cash that can be withdrawn in the
        // wallet's currency (pageIndex).
        presenter.profileRepository.getUserIdentity(new ShebaAccountsCallback(presenter));
        presenter.walletRepository.getAvailableCash(pageIndex, new AmountCallback(presenter));
        return binding.getRoot();
    }

    /**
     * Only stores the value; the form is not updated.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    /** The pre-token for the withdrawal arrived: the code check can start. */
    public void onPreTokenReceived(RegisterResponse response) {
        // Both server paths lead to the same code step.
        onVerificationResponse(response);
    }

    /** Builds the withdrawal from the form and confirms it with the code sent to the user. */
    public void onVerificationResponse(RegisterResponse response) {
        // Ends the submit button's loading state before the next dialog appears.
        binding.submitButton.setLoading(false);
        // The typed amount goes through ImageUtils.parseAmount, and the sheba number is the text
        // shown on the form, not an entry of shebaList.
        AddWithdrawRequest request = new AddWithdrawRequest(
                (double) ImageUtils.parseAmount(binding.inputField.getText().toString()),
                "android", "", 901, walletId, response.getPreToken(), "",
                binding.tvSheba.getText().toString());
        OtpDialogFragment otpDialog = new OtpDialogFragment(response, "Withdrawal", request, shebaList);
        // Shown in this sheet's child manager, so it belongs to this sheet.
        otpDialog.show(getChildFragmentManager(), otpDialog.getTag());
        otpDialog.otpCallback = new OtpDialogFragment.OtpCallback() {
            @Override
            public void onOtpEntered(String otp) {
                // Closes the code dialog first, then this sheet.
                otpDialog.dismiss();
                dismiss();
            }

            @Override
            public void onOtpResent(String resendPhone, String preToken) {
                // A resent code comes with a new pre-token, which is stored on the response object
                // the OTP dialog was given.
                response.setPreToken(preToken);
            }
        };
    }
}
