/*
 * Groups the views of a set-password form as final fields: two password inputs, each inside its
 * TextInputLayout, a confirm button, a logo and two containers. The caller finds every view itself
 * and passes it to the public constructor. Nothing here inflates, looks up or validates anything.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivero.views.LoadingTextButton;

/**
 * A plain view binding of fragment_submit_password (the new-password step), filled by
 * PasswordSetFragment from its own lookups; the root LinearLayout is also its own view slot.
 */
public final class SubmitPasswordBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LoadingTextButton btnConfirm;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final TextInputEditText etPassword;
    @NonNull
    public final TextInputEditText etRepeat;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputLayout repeatLayout;

    public SubmitPasswordBinding(@NonNull LinearLayout root, @NonNull LoadingTextButton btnConfirm,
                                 @NonNull ConstraintLayout clRoot, @NonNull TextInputEditText etPassword,
                                 @NonNull TextInputEditText etRepeat, @NonNull ImageView ivLogo,
                                 @NonNull LinearLayout llRoot, @NonNull TextInputLayout passwordLayout,
                                 @NonNull TextInputLayout repeatLayout) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.clRoot = clRoot;
        this.etPassword = etPassword;
        this.etRepeat = etRepeat;
        this.ivLogo = ivLogo;
        this.llRoot = llRoot;
        this.passwordLayout = passwordLayout;
        this.repeatLayout = repeatLayout;
    }

    /**
     * getRoot widens root to View; callers that need LinearLayout methods read the root field
     * instead.
     */
    @NonNull
    public View getRoot() {
        return root;
    }
}
