/*
 * Shows a dialog from the wallet_pending_dialog layout, styled with dialog_white_r16 in onCreate.
 * Title, icon and subtitle clicks go to three dispatcher classes built with this dialog and ids
 * 21, 25 and 4. The constructor stores a WalletPendingListener, an interface with no methods, in a
 * public field.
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

import app.databinding.ImageTitleBindingBase;
import app.ui.clicks.ClickDispatcher;

public class WalletPendingDialog extends DialogFragment {

    public ImageTitleBindingBase binding;

    /**
     * Not final, unlike the listener in WalletCanceledDialog, so callers may replace it after
     * construction.
     */
    public WalletPendingListener listener;

    public WalletPendingDialog(WalletPendingListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.wallet_pending_dialog,
                null,
                false
        );


        binding.titleText.setOnClickListener(
                new ClickDispatcher(
                        WalletPendingDialog.this, 21));

        binding.iconImage.setOnClickListener(
                new app.listeners5.ClickDispatcher(WalletPendingDialog.this, 25));

        // DialogClickDispatcher ids used across these dialogs are 2 for the sheba edit sheet, 3
        // for the filter sheet and 4 here.
        binding.subtitleText.setOnClickListener(
                new DialogClickDispatcher(this, 4));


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

    public interface WalletPendingListener {
    }

}
