/*
 * Inflates the code form, hooks the submit button and the close icon to dispatch listeners that
 * call back into this sheet by action code, and keeps the wallet listener given at construction.
 */
package app.wallet.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mivero.R;

import app.base.ClickActionListener;
import app.base.DefaultBottomSheetFragment;
import app.databinding.FormFieldsBinding;
import app.ui.listeners3.ActionClickListener;
import app.walletactions.WalletActivityListener;

/**
 * Bottom sheet that takes a charge (gift) code for the wallet; the wallet screen's presenter sends
 * it and closes the sheet when the code is accepted.
 */
public class ChargeCodeDialog extends DefaultBottomSheetFragment {
    public FormFieldsBinding binding;
    /**
     * The wallet screen's listener, held for the sheet's lifetime.
     */
    public WalletActivityListener listener;

    public ChargeCodeDialog(WalletActivityListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.charge_code_dialog, container, false);
        binding.submitButton.setOnClickListener(new ClickActionListener(this, 22));
        binding.closeIcon.setOnClickListener(new ActionClickListener(this, 24));
        return binding.getRoot();
    }

    public void close() {
        // Goes through the base sheet's dismissal, so callers outside the view can close the
        // sheet.
        dismissBottomSheet();
    }
}
