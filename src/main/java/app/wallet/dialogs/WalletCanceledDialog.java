/*
 * Shows a dialog from the wallet_canceled_dialog layout, styled with dialog_white_r16 in onCreate.
 * Title, icon and subtitle clicks each go to a different listener class built with this dialog and
 * its own id. The listener passed to the constructor is kept in a final field.
 * WalletCanceledListener declares no methods, so this dialog calls nothing on it.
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

import app.base.ClickActionListener;
import app.databinding.ImageTextItemBinding;
import app.ui.listeners3.ActionClickListener;
import app.ui.listeners3.ClickDispatcher;

public class WalletCanceledDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    public ImageTextItemBinding binding;
    /**
     * Final, so it can be set only through the constructor; it is not checked for null.
     */
    public final WalletCanceledListener listener;

    public WalletCanceledDialog(WalletCanceledListener listener) {
        this.listener = listener;
    }

    public interface WalletCanceledListener {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.wallet_canceled_dialog,
                null,
                false
        );

        // Three views, three listener classes, with ids 25, 28 and 26 in order: title, icon,
        // subtitle.
        binding.titleText.setOnClickListener(
                new ClickDispatcher(WalletCanceledDialog.this, 25));

        binding.icon.setOnClickListener(
                new ActionClickListener(WalletCanceledDialog.this, 28));

        binding.subtitleText.setOnClickListener(
                new ClickActionListener(WalletCanceledDialog.this, 26));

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
