/*
 * Builds its placeholder row in code instead of inflating a layout resource, so it uses only the
 * inflater's context.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The empty row that list adapters show for item types they cannot draw: a bare ConstraintLayout
 * of zero height.
 */
public final class FallbackItemBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FallbackItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FallbackItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        ConstraintLayout root = new ConstraintLayout(inflater.getContext());
        // Full width and zero height make an undrawable item take no vertical space. The
        // RecyclerView.LayoutParams type fits a parent that is a RecyclerView.
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException; with false, the
            // row stays unattached so the adapter can add it.
            parent.addView(root);
        }
        return new FallbackItemBinding(root);
    }
}
