/*
 * Material BottomSheetDialogFragment fixed to the BottomSheetDialogTheme style, with a
 * per-instance view map that is emptied whenever the view hierarchy is destroyed.
 */
package app.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.mivero.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public class ThemedBottomSheetFragment extends BottomSheetDialogFragment {

    public Map<Integer, View> viewCache;

    public ThemedBottomSheetFragment() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        viewCache.clear();
    }

    /** Closes the sheet. */
    public void dismissBottomSheet() {
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // dialog is only built while attached.
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }
}
