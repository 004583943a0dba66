/*
 * Builds a plain Dialog with no title around the subclass's createView() result and restyles its
 * window into a full-width sheet anchored at the bottom.
 */
package com.mivero.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * A dialog that slides up from the bottom edge, full width, showing the view that createView()
 * builds.
 */
public abstract class BaseSlideDialog extends ImprovedDialogFragment {

    /**
     * This is called on every onCreateDialog, so it must return a new view each time the dialog is
     * recreated.
     */
    protected abstract android.view.View createView();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createView());
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background removes the default dialog frame, so only the content
            // view's own background shows. The input-method animation produces the slide from the
            // bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        return dialog;
    }
}
