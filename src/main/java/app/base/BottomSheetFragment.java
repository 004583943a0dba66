/*
 * Dialog fragment whose dialog is a Material BottomSheetDialog built from the fragment's context
 * and getTheme(), so subclasses can change the style by overriding getTheme.
 */
package app.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.mivero.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import core.CoreDialogFragment;

public class BottomSheetFragment extends CoreDialogFragment {

    public void dismissBottomSheet() {
        // The cast relies on onCreateDialog returning a BottomSheetDialog; a subclass that returns
        // another dialog type would throw ClassCastException here.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        View sheet;
        BottomSheetBehavior<?> behavior;
        if (dialog != null && (sheet = dialog.findViewById(R.id.design_bottom_sheet)) != null) {
            behavior = BottomSheetBehavior.from(sheet);
        } else {
            behavior = null;
        }

        if (behavior != null
                && behavior.isHideable()) {
            Objects.requireNonNull((BottomSheetDialog) getDialog());
        }

        // Dismiss Dialog
        super.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), getTheme());
    }

}
