/*
 * Bundles the gender sheet's views, already looked up by the caller, into one object that meets
 * the view-binding contract. The constructor only stores the references and does no lookup or null
 * check, so each field is exactly what was passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the gender sheet (GenderDialog looks them up and hands them in).
 */
public final class GenderSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View femaleDivider;
    public final View maleDivider;
    public final TextView femaleText;
    public final TextView maleText;
    public final TextView notSelectedText;
    public final View viewTop;

    public GenderSheetBinding(ConstraintLayout root, View femaleDivider, View maleDivider, TextView femaleText,
                              TextView maleText, TextView notSelectedText, View viewTop) {
        this.root = root;
        this.femaleDivider = femaleDivider;
        this.maleDivider = maleDivider;
        this.femaleText = femaleText;
        this.maleText = maleText;
        this.notSelectedText = notSelectedText;
        this.viewTop = viewTop;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Narrows the return type to ConstraintLayout, so callers can use layout methods without a
        // cast.
        return root;
    }
}
