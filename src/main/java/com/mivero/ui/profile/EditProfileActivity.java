/*
 * Shows the profile edit form, loads the current profile through a ProfileEditor and keeps the
 * submit button in step with edits. onCreate attaches itself as the presenter's view before asking
 * it to load, hides part of the form for some request states, and starts with submit disabled.
 * Each watched input enables submit on any change and clears one layout's error. showGender fills
 * the gender row once a value is known. Request failures stop the submit button's loading
 * indicator and show an error toast.
 */
package com.mivero.ui.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mivero.R;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.enums.user.RequestState;
import com.mivero.domainv2.entities.response.BaseResponse;

import app.base.BaseActivity;
import app.base.ClickActionListener;
import app.data.profile.EditProfileCallback;
import app.data.profile.ProfileEditor;
import app.databinding.RegisterFormBinding;
import app.model.types.Gender;
import app.ui.listeners3.ActionClickListener;
import app.ui.listeners3.ClickDispatcher;
import storage.GenderDialog;

import inputs.EmptyClickListener;
import inputs.EmptyEditorActionListener;

import util.Toasts;

public class EditProfileActivity extends BaseActivity implements EditProfileCallback {

    public RegisterFormBinding binding;

    public ProfileEntity profile;
    public RequestState requestState;

    public static final int defaultValue = 0;
    public Long pendingId = null;

    public int maxBioLength = 1370;
    public ProfileEditor presenter;
    public GenderDialog session;

    public int minNameLength = 3;
    public int maxNameLength = 13;

    public boolean dirty = false;
    /** Set once the birthday picker is opened, so a second tap opens no second picker. */
    public boolean datePickerOpened = false;
    /** The stored birthday in the Persian calendar, the picker's starting date; 0 when none. */
    public int defaultYear;
    public int defaultMonth;
    public int defaultDay;
    public long defaultDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RegisterFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setFinishOnClick(binding.firstImage);

        // presenter must already be non-null; attaching the view before loadProfile below lets the
        // results of that load reach this activity.
        presenter.view = this;

        requestState = (RequestState) getIntent().getSerializableExtra("type");
        // The type extra is null when absent, which matches neither state; only ACCEPTED and
        // PENDING hide these four views, and every other value leaves the whole form visible.
        if (requestState == RequestState.ACCEPTED || requestState == RequestState.PENDING) {
            binding.thirdLayout.setVisibility(View.GONE);
            binding.fourthCard.setVisibility(View.GONE);
            binding.fourthLayout.setVisibility(View.GONE);
            binding.firstCard.setVisibility(View.GONE);
        }

        presenter.loadProfile();

        binding.headerLayout.setOnClickListener(new ClickDispatcher(this, 14));

        binding.buttonRow.setOnClickListener(new ActionClickListener(this, 11));

        binding.fifthCard.setOnClickListener(new ClickActionListener(this, 12));

        binding.firstInput.setOnEditorActionListener(EmptyEditorActionListener.INSTANCE);

        // Starts disabled and light gray; it is turned on only through the text watchers below,
        // which call setSaveEnabled(true) through the update methods.
        setSaveEnabled(false);

        // Each watcher acts after a change: sixthInput calls updateBirthState, fourthInput
        // updateEmailState, fifthInput updatePhoneState, firstInput updateNameState and thirdInput
        // updateBioState.
        binding.sixthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateBirthState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        binding.fourthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateEmailState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        binding.fifthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updatePhoneState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        binding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateNameState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        binding.thirdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateBioState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        // Registering even this listener makes secondCard clickable, so the card takes taps
        // instead of letting them reach the views behind it.
        binding.secondCard.setOnClickListener(EmptyClickListener.INSTANCE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches from the presenter, so it keeps no reference to the destroyed activity.
        presenter.view = null;
    }

    /**
     * Each update method enables submit even when the text was emptied, and it clears one layout's
     * error: name on firstLayout, bio on secondLayout, email on thirdLayout, phone on fourthLayout
     * and birthday on fifthLayout.
     */
    public void updateNameState() {
        setSaveEnabled(true);
        binding.firstLayout.setError(null);
    }

    public void updateBioState() {
        setSaveEnabled(true);
        binding.secondLayout.setError(null);
    }

    public void updateEmailState() {
        setSaveEnabled(true);
        binding.thirdLayout.setError(null);
    }

    public void updatePhoneState() {
        setSaveEnabled(true);
        binding.fourthLayout.setError(null);
    }

    public void updateBirthState() {
        setSaveEnabled(true);
        binding.fifthLayout.setError(null);
    }

    /**
     * The enabled flag and the text color change together: true gives white text and false gives
     * light_gray_200, so a disabled button also looks inactive.
     */
    public final void setSaveEnabled(boolean enabled) {
        if (!enabled) {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setTextColor(getResources().getColor(R.color.light_gray_200));
        } else {
            binding.submitButton.setEnabled(true);
            binding.submitButton.setTextColor(getResources().getColor(R.color.white));
        }
    }

    public void showGender(Gender gender) {
        // MALE, FEMALE and RATHER_NOT_SAY each set their own label; any other value, including
        // null, leaves the label's text as it was.
        if (gender == Gender.MALE) {
            binding.firstText.setText("مرد");
        } else if (gender == Gender.FEMALE) {
            binding.firstText.setText("زن");
        } else if (gender == Gender.RATHER_NOT_SAY) {
            binding.firstText.setText("انتخاب کنید");
        }
        // This styling runs on every call, whatever the gender. It gives the row the bordered look
        // with main_body colors and shows secondText.
        binding.thirdCard.setBackgroundResource(R.drawable.border_light_gray_200_r8);
        binding.firstText.setTextColor(getResources().getColor(R.color.main_body));
        binding.secondImage.setColorFilter(getResources().getColor(R.color.main_body));
        binding.secondText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /** The header's back button. */
    public void closeScreen() {
        onBackPressed();
    }

    @Override
    public void onRequestStart() {}

    @Override
    public void onRequestFinish() {}

    @Override
    public void onResponseCode(int code, BaseResponse response) {}

    @Override
    public void onSuccess(BaseResponse response) {}

    @Override
    public void onRetry() {}

    @Override
    public void onCancel() {}

    @Override
    public void onEmpty(BaseResponse response) {}

    @Override
    public void onRequestFailed() {
        // Stops the submit button's loading state, then shows the generic server error;
        // showOfflineError below does the same with the connection message.
        binding.submitButton.setLoading(false);
        Toasts.showError(this, getString(R.string.error_server));
    }

    @Override
    public void onFailure(int code, BaseResponse response) {}

    public void showOfflineError() {
        binding.submitButton.setLoading(false);
        Toasts.showError(this, getString(R.string.check_your_internet));
    }
}
