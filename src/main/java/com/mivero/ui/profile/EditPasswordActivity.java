/*
 * Shows a form for changing a password and connects its inputs to an EditPasswordPresenter.
 * onCreate reads the token extras, attaches itself as the presenter's view and registers
 * listeners, and onDestroy detaches it. Any edit clears that field's error and enables the save
 * button. Touches on the surrounding containers hide the keyboard. Failures stop the button's
 * loading state and show a toast, and onFailure also closes the screen.
 */
package com.mivero.ui.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;

import app.base.BaseActivity;
import app.data.profile.EditPasswordPresenter;
import app.notification.RequestView;
import app.databinding.ProfileFormBinding;
import app.media4.DispatchingClickListener;

import util.Toasts;

public class EditPasswordActivity extends BaseActivity implements RequestView, View.OnTouchListener {

    public ProfileFormBinding binding;
    public String token;
    public String preToken;

    public EditPasswordPresenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProfileFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both values are null when the launching intent did not supply these extras.
        token = getIntent().getStringExtra("token");
        preToken = getIntent().getStringExtra("preToken");

        setFinishOnClick(binding.avatar);

        // presenter must already be non-null here because it is dereferenced; from then on it
        // reports back through this activity's RequestView methods.
        presenter.view = this;

        binding.saveButton.setOnClickListener(new DispatchingClickListener(this, 9));

        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The error is cleared on the first change, so a message from an earlier attempt
                // does not linger while the user corrects the field.
                binding.emailLayout.setError(null);
                refreshSubmitState();
            }
        });

        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                binding.passwordLayout.setError(null);
                refreshSubmitState();
            }
        });

        // Setup touch listeners
        binding.headerLayout.setOnTouchListener(this);
        // All six containers share this activity as touch listener, so a touch on any of them
        // hides the keyboard.
        binding.formLayout.setOnTouchListener(this);
        binding.scrollView.setOnTouchListener(this);
        binding.toolbar.setOnTouchListener(this);
        binding.root.setOnTouchListener(this);
        binding.appBar.setOnTouchListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference, so it no longer points at a destroyed activity.
        presenter.view = null;
    }

    @Override
    public void onSuccess(BaseResponse response) {}

    @Override
    public void onFailure(int code, BaseResponse response) {
        binding.saveButton.setLoading(false);
        // A null or empty server message falls back to a fixed text; response itself must be
        // non-null, since getMessage is called on it.
        if (response.getMessage() != null && !response.getMessage().equals("")) {
            Toasts.showMessage(this, response.getMessage());
        } else {
            Toasts.showMessage(this, "رمز یک\u200cبار مصرف منقضی شده است.");
        }
        finish();
    }

    public void refreshSubmitState() {
        // Enables the button with white text unconditionally: no field content is checked, so
        // emptying a field still leaves save enabled.
        binding.saveButton.setEnabled(true);
        binding.saveButton.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRequestStart() {}

    @Override
    public void onRequestFinish() {}

    @Override
    public void onResponseCode(int code, BaseResponse response) {}

    @Override
    public void onRetry() {}

    @Override
    public void onCancel() {}

    @Override
    public void onEmpty(BaseResponse response) {}

    @Override
    public void onRequestFailed() {
        // Unlike onFailure, a server error leaves the screen open.
        binding.saveButton.setLoading(false);
        Toasts.showError(this, getString(R.string.error_server));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        hideCurrentKeyboard();
        // Returning false leaves the event unconsumed, so scrolling and other touch handling still
        // run after the keyboard is hidden.
        return false;
    }
}
