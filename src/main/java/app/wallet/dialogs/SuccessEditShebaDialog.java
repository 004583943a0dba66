/*
 * Shows a dialog from the success_edit_sheba_dialog layout, styled with dialog_white_r16 in
 * onCreate. Its only interaction is a click on the text view, handed to an ActionClickListener
 * built with this dialog and id 27.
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

import app.databinding.TextBinding;
import app.ui.listeners3.ActionClickListener;

public class SuccessEditShebaDialog extends DialogFragment {

    public TextBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the dialog window hosts the returned root view.
        binding = DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.success_edit_sheba_dialog,
                null,
                false
        );

        binding.textView.setOnClickListener(new ActionClickListener(SuccessEditShebaDialog.this, 27));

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
