/*
 * Drives the second sign-up step, a form with username, password and repeat fields and a confirm
 * button that shows a loading state. The fragment registers itself as the SetupPresenter's
 * loginView while its view exists and clears that link in onDestroy. The presenter reports results
 * through the LoginView methods; the non-empty ones end the button's loading state and show a
 * field error or a toast. Typing in a field clears that field's error, and taps on the button,
 * logo and input layouts go to dispatcher listeners chosen by an integer kind.
 */
package ui.signupcode;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.mivero.R;
import com.mivero.domainv2.ErrorCode;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.signup.SignUpActivity;

import app.auth2.LoginView;
import app.auth2.SetupPresenter;
import app.databinding.FragmentSignUpSecondBinding;
import app.base.BaseFragment;
import app.listeners5.ActionClickListener;
import app.listeners5.ClickDispatcher;
import app.ui.listeners3.ActionClickListener2;
import app.ui.listeners3.ClickDispatcher3;

import java.util.Objects;

import util.Toasts;

public class AuthView extends BaseFragment implements AdapterView.OnItemSelectedListener, LoginView {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Host activity; setUserVisibleHint reads countryName from it and tolerates it being null.
     */
    public SignUpActivity activity;
    public FragmentSignUpSecondBinding binding;
    /**
     * Must be assigned before onCreateView, which dereferences it to register the fragment.
     */
    public SetupPresenter presenter;
    public String username = "";
    public String password = "";
    /**
     * Becomes true once the page has been visible while the activity held a country name, and is
     * never reset.
     */
    public boolean hasShown = false;

    @Override
    public void onEmpty(BaseResponse response) {
    }

    @Override
    public void onCancel() {
        // A cancelled request only stops the confirm button's spinner.
        this.binding.btnConfirm.setLoading(false);
    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {
    }

    @Override
    public void onSuccess2(BaseResponse response) {
        // Shows the access_denied toast and ends the loading state.
        Toasts.showToast(getActivity(), R.string.access_denied);
        this.binding.btnConfirm.setLoading(false);
    }

    @Override
    public void onFailure(int errorCode, BaseResponse response) {
        this.binding.btnConfirm.setLoading(false);
        // Code 300 is shown inline on the username field, which gets focus so it can be corrected.
        // Any other code becomes a message built from the response's code string. A null response
        // or null code throws here.
        if (response.getCode().intValue() == 300) {
            this.binding.etUsername.requestFocus();
            this.binding.tlUsername.setError(getString(ErrorCode.getErrorString(response.getCode().intValue())));
        } else {
            Toasts.showMessage(getContext(), getString(response.getCodeString()));
        }
    }

    @Override
    public void onRequestStart() {
        // Shows the check_your_internet toast and ends the button's loading state so it can be
        // pressed again.
        Toasts.showToast(getContext(), R.string.check_your_internet);
        this.binding.btnConfirm.setLoading(false);
    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fails fast with a NullPointerException if the presenter was never assigned.
        Objects.requireNonNull(this.presenter);
    }

    @Override
    public void onDestroy() {
        // Clearing the link before the fragment is destroyed stops the presenter from calling back
        // into a dead view.
        this.presenter.loginView = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers the fragment again after the view exists; onCreateView has already set the
        // same reference.
        this.presenter.loginView = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container passed in are not used; the binding is inflated from the
        // fragment's own layout inflater.
        this.binding = FragmentSignUpSecondBinding.inflate(getLayoutInflater());
        this.presenter.loginView = this;
        // Each of the three watchers clears its own field's error as soon as the text changes, so
        // an old error does not linger once the user edits.
        this.binding.etUsername.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AuthView.this.binding.tlUsername.setError(null);
            }
        });
        this.binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AuthView.this.binding.tlPassword.setError(null);
            }
        });
        this.binding.etRepeat.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AuthView.this.binding.tlRepeat.setError(null);
            }
        });
        // The integer passed with each dispatcher picks which action that listener performs for
        // this fragment.
        this.binding.btnConfirm.setOnClickListener(
                new ClickDispatcher(this, 14));
        this.binding.ivLogo.setOnClickListener(
                new ActionClickListener(this, 21));
        this.binding.tlRepeat.setOnClickListener(
                new app.listeners4.ClickDispatcher(this, 13));
        this.binding.tlPassword.setOnClickListener(
                new ActionClickListener2(this, 16));
        this.binding.tlUsername.setOnClickListener(
                new ClickDispatcher3(this, 14));
        return this.binding.getRoot();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only a visible call with a non-null activity and country name flips the flag; once set
        // it stays set.
        if (isVisibleToUser && !this.hasShown) {
            SignUpActivity signUpActivity = this.activity;
            if (signUpActivity != null && signUpActivity.countryName != null) {
                this.hasShown = true;
            }
        }
    }
}
