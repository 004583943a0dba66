/*
 * Shows a dialog from the wallet_reject_dialog layout with the constructor's reason string as its
 * secondary text, styled with dialog_white_r16 in onCreate. A click on the primary text goes to
 * the app.listeners4 ClickDispatcher built with this dialog and id 23.
 */
package app.wallet.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.mivero.R;

import app.databinding.TextPairBinding;
import app.listeners4.ClickDispatcher;

public class WalletRejectDialog extends DialogFragment {

    public TextPairBinding binding;
    /**
     * Shown verbatim; a null value leaves the secondary text empty.
     */
    public String reason;

    public WalletRejectDialog(String reason) {
        this.reason = reason;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.wallet_reject_dialog,
                null,
                false
        );
        // Read on every view creation, so a later change to reason appears the next time the view
        // is built.
        binding.secondaryText.setText(reason);

        binding.primaryText.setOnClickListener(
                new ClickDispatcher(WalletRejectDialog.this, 23));


        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built in onCreateDialog, or the style
        // would not apply.
        setStyle(STYLE_NORMAL, R.style.dialog_white_r16);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
