/*
 * Builds the new-password form: onCreateView looks up each required child view by id, wraps them
 * in a SubmitPasswordBinding and wires the input and click listeners. If any view is absent it
 * throws a NullPointerException that names that view. The fragment registers itself as the
 * presenter's view when its view is created and clears that link in onDestroy, so presenter
 * callbacks reach it only in between. Typing in either password field clears the error shown on
 * that field's layout.
 */
package app.forgotpass;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.auth.ActivationPresenter;
import app.auth.ActivationView;
import app.base.BaseFragment;
import app.databinding.SubmitPasswordBinding;
import app.listeners5.ActionClickListener;
import app.listeners5.ClickDispatcher;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;
import com.mivero.views.LoadingTextButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PasswordSetFragment extends BaseFragment implements ActivationView {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Must be assigned before onCreateView, which sets its view field without a null check;
     * LogoutConfirmListener also reads its prefs.
     */
    public ActivationPresenter presenter;
    public ForgotPasswordActivity activity;
    public SubmitPasswordBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent; the root returned at the end of this method is what the
        // fragment manager attaches.
        View viewRoot = this.getLayoutInflater().inflate(R.layout.fragment_submit_password, null, false);
        // Tracks which view is being looked up so a missing one can be reported
        int id = R.id.btn_confirm;
        LoadingTextButton confirmButton = (LoadingTextButton) ViewBindings.findChildViewById(viewRoot, R.id.btn_confirm);

        // The nesting order decides which view is reported when several are absent: the earliest
        // one in this chain wins.
        if (confirmButton != null) {
            id = R.id.cl_root;
            ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(viewRoot, R.id.cl_root);
            if (clRoot != null) {
                id = R.id.et_password;
                TextInputEditText passwordEt = (TextInputEditText) ViewBindings.findChildViewById(viewRoot, R.id.et_password);
                if (passwordEt != null) {
                    id = R.id.et_repeat;
                    TextInputEditText repeatEt = (TextInputEditText) ViewBindings.findChildViewById(viewRoot, R.id.et_repeat);
                    if (repeatEt != null) {
                        id = R.id.iv_logo;
                        ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(viewRoot, R.id.iv_logo);
                        if (ivLogo != null) {
                            // The inflated root itself must be a LinearLayout or this cast throws
                            // ClassCastException; the same object fills both layout slots of the
                            // binding.
                            LinearLayout root = (LinearLayout) viewRoot;
                            id = R.id.tl_password;
                            TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(viewRoot, R.id.tl_password);
                            if (passwordLayout != null) {
                                id = R.id.tl_repeat;
                                TextInputLayout repeatLayout = (TextInputLayout) ViewBindings.findChildViewById(viewRoot, R.id.tl_repeat);
                                if (repeatLayout != null) {
                                    binding = new SubmitPasswordBinding(root, confirmButton, clRoot, passwordEt, repeatEt, ivLogo, root, passwordLayout, repeatLayout);
                                    // Lets presenter callbacks reach this fragment; onDestroy
                                    // undoes it.
                                    presenter.view = this;

                                    // Clears the password layout's error as soon as the text
                                    // changes, so a validation message disappears once the user
                                    // edits.
                                    passwordEt.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                        }

                                        @Override
                                        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                            binding.passwordLayout.setError(null);
                                        }

                                        @Override
                                        public void afterTextChanged(Editable editable) {
                                        }
                                    });

                                    // Same behaviour for the repeat field, clearing only the
                                    // repeat layout's error.
                                    binding.etRepeat.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                        }

                                        @Override
                                        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                            binding.repeatLayout.setError(null);
                                        }

                                        @Override
                                        public void afterTextChanged(Editable editable) {
                                        }
                                    });

                                    // Clicks are handed to dispatcher classes keyed by an int
                                    // code, each with this fragment as its target.
                                    binding.btnConfirm.setOnClickListener(new ClickDispatcher(this, 4));
                                    binding.ivLogo.setOnClickListener(new ActionClickListener(this, 6));
                                    binding.clRoot.setOnClickListener(new app.listeners4.ClickDispatcher(this, 3));

                                    return binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; id holds the id of that missing view.
        String resourceName = viewRoot.getResources().getResourceName(id);
        // getResourceName gives the full resource name, which is appended to the fixed prefix; it
        // throws NotFoundException for an id it does not know.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference so later responses no longer call into a destroyed
        // fragment.
        presenter.view = null;
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onResponseCode(int statusCode, BaseResponse response) {
    }

    @Override
    public void onSuccess2(BaseResponse response) {
    }

    @Override
    public void onFailure(int status, BaseResponse response) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onEmpty(BaseResponse response) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onProgress() {
    }
}
