/*
 * Shows a rejection reason in a white rounded dialog that closes when reasonView is tapped. The
 * text travels in the arguments bundle and is read back in onCreate.
 */
package app.wallet.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.mivero.R;

import app.databinding.RejectReasonBaseBinding;

public class RejectReasonDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    public String reason;
    public RejectReasonBaseBinding binding;

    /**
     * Used on recreation, after which onCreate reads the reason from the restored arguments.
     * requireArguments throws if no arguments were ever set.
     */
    public RejectReasonDialogFragment() {
    }

    /** The reason is kept in the arguments, so a dialog the system recreates shows it again. */
    public RejectReasonDialogFragment(String reason) {
        this.reason = reason;
        Bundle arguments = new Bundle();
        arguments.putString("reason", reason);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the field with the argument value, which is the only source of the text after
        // recreation; a missing key gives null.
        reason = requireArguments().getString("reason");
        setStyle(0, R.style.dialog_white_r16);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = RejectReasonBaseBinding.inflate(getLayoutInflater());

        binding.titleView.setText(reason);
        binding.reasonView.setOnClickListener(view -> {
            dismiss();
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
