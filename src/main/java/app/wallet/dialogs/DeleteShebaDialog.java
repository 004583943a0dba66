/*
 * A confirmation dialog whose close icon and cancel text both close it through ClickDispatcher.
 * Listener declares no methods, so the dialog itself never calls listener; it only keeps the
 * reference in a public field for whoever reads it. The no-argument constructor leaves listener
 * null, and that is the state a fragment has when the system recreates it.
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

import app.databinding.ConfirmDialogBinding;
import app.ui.clicks.ClickDispatcher;

/**
 * Asks before a Sheba number is removed. Cancel and the close icon dismiss it; the listener is
 * the one the Sheba edit screen hands in.
 */
public class DeleteShebaDialog extends DialogFragment {

    public ConfirmDialogBinding binding;
    public final Listener listener;

    public interface Listener {
    }

    public DeleteShebaDialog() {
        this(null);
    }

    public DeleteShebaDialog(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because DialogFragment applies setStyle only when it runs
        // before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.dialog_white_r16);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent and is not attached, and the container argument is
        // not used. The dialog's window hosts the returned root.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.delete_sheba_dialog, null, false);
        // Kind 17 dismisses this dialog; the close icon (iconImage) and cancel text (titleText)
        // both use it.
        binding.iconImage.setOnClickListener(new ClickDispatcher(DeleteShebaDialog.this, 17));
        binding.titleText.setOnClickListener(new ClickDispatcher(DeleteShebaDialog.this, 17));
        return binding.getRoot();
    }
}
