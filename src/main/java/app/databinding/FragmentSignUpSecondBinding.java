/*
 * Holds the views of the sign-up username and password layout, each found once by id when the
 * binding is built. Callers either pass an already inflated root to the constructor or call
 * inflate, which builds the layout with no parent and hands its root to the constructor. The
 * fields never change after that, so the binding stays tied to that one view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivero.R;
import com.mivero.views.LoadingTextButton;

/**
 * A plain view binding of fragment_sign_up_second (the username and password step of sign-up,
 * ui.signupcode.AuthView).
 */
public final class FragmentSignUpSecondBinding {
    @NonNull
    public final View root;
    @NonNull
    public final LoadingTextButton btnConfirm;
    /** The confirm button under the name the setup callbacks use. */
    @NonNull
    public final LoadingTextButton btnSubmit;
    @NonNull
    public final TextInputEditText etUsername;
    @NonNull
    public final TextInputEditText etPassword;
    @NonNull
    public final TextInputEditText etRepeat;
    @NonNull
    public final TextInputLayout tlUsername;
    @NonNull
    public final TextInputLayout tlPassword;
    @NonNull
    public final TextInputLayout tlRepeat;
    @NonNull
    public final ImageView ivLogo;

    public FragmentSignUpSecondBinding(@NonNull View root) {
        this.root = root;
        // findViewById returns null for an id that is not in the tree, and nothing here checks for
        // it, so a missing view only shows up later as a NullPointerException where the field is
        // first used.
        this.btnConfirm = root.findViewById(R.id.btn_confirm);
        // btnSubmit is the same object as btnConfirm, not a second lookup, so a loading state or
        // listener set through either name applies to the one button.
        this.btnSubmit = btnConfirm;
        this.etUsername = root.findViewById(R.id.et_username);
        this.etPassword = root.findViewById(R.id.et_password);
        this.etRepeat = root.findViewById(R.id.et_repeat);
        this.tlUsername = root.findViewById(R.id.tl_username);
        this.tlPassword = root.findViewById(R.id.tl_password);
        this.tlRepeat = root.findViewById(R.id.tl_repeat);
        this.ivLogo = root.findViewById(R.id.iv_logo);
    }

    @NonNull
    public static FragmentSignUpSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach false, the root's layout_ attributes from the XML are
        // ignored, and the caller must add the returned root to a container itself.
        return new FragmentSignUpSecondBinding(inflater.inflate(R.layout.fragment_sign_up_second, null, false));
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
