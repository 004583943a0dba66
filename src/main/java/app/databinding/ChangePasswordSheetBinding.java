/*
 * Hand-built ViewBinding for the change-password sheet: the caller looks up the views and passes
 * them in, and nothing here checks them for null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivero.views.LoadingTextButton;

/**
 * Views of the change_password_dialog sheet (ChangePasswordDialog looks them up and hands them in).
 */
public final class ChangePasswordSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LoadingTextButton btnSubmit;
    public final TextView tvDesc;
    public final TextView tvTitle;
    public final View viewTop;

    /**
     * Arguments are positional, and tvDesc and tvTitle share a type, so swapping them still
     * compiles and shows each text in the other's place.
     */
    public ChangePasswordSheetBinding(ConstraintLayout root, LoadingTextButton btnSubmit, TextView tvDesc,
                                      TextView tvTitle, View viewTop) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.viewTop = viewTop;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
