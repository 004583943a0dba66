/*
 * Shows a dialog from the wallet_approved_dialog layout with the constructor's string as its
 * subtitle, styled with dialog_white_r16 in onCreate. A click on the title text goes to a
 * ClickDispatcher2 built with this dialog and id 17.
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

import app.databinding.TwoTextBinding;
import app.ui.listeners3.ClickDispatcher2;

public class WalletApprovedDialog extends DialogFragment {

    public TwoTextBinding binding;
    /**
     * Holds the constructor argument named refCode and is shown verbatim; a null value leaves the
     * subtitle empty.
     */
    public String message;

    public WalletApprovedDialog(String refCode) {
        this.message = refCode;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.wallet_approved_dialog,
                null,
                false
        );

        // Runs on every view creation, so a later change to message appears the next time the view
        // is built.
        binding.subtitleText.setText(message);

        binding.titleText.setOnClickListener(
                new ClickDispatcher2(WalletApprovedDialog.this, 17));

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
