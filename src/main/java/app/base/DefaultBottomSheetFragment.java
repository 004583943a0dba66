/*
 * BottomSheetFragment fixed to the BottomSheetDialogTheme style, holding a per-instance view map
 * that is emptied whenever its view hierarchy is destroyed.
 */
package app.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.mivero.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.LinkedHashMap;
import java.util.Map;

public class DefaultBottomSheetFragment extends BottomSheetFragment {

    public Map<Integer, View> viewCache;

    public DefaultBottomSheetFragment() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared after the views are destroyed so cached entries never outlive the hierarchy they
        // came from.
        viewCache.clear();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }
}
