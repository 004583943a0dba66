/*
 * Shows and refreshes the signed-in user's account page and runs the password-change flow.
 * onCreate wires the binding, hands this activity to the presenter as both its view and its
 * activity, and calls loadAccount, which asks the presenter for the profile and the repository for
 * the identity state. showPreToken opens the code dialog; an accepted code starts
 * EditPasswordActivity with both tokens, and a resend asks for auth options again through
 * PreTokenCallback. onActivityResult sends picked and cropped images to the presenter and reloads
 * after an edit, and onDestroy clears the presenter's view link.
 */
package com.mivero.ui.profile;

import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.data.profile.IdentityCallback;
import app.data.profile.PreTokenCallback;
import app.data.profile.ProfilePresenter;
import app.data.profile.ProfileView;
import app.databinding.ShowProfileBinding;
import app.ui.listeners3.ActionClickListener2;
import app.wallet.dialogs.OtpDialogFragment;
import storage.ChangePasswordDialog;
import storage.EditAvatarDialog;

import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.enums.AuthType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.RegisterResponse;
import com.mivero.views.CallToActionLayout;

/**
 * The signed-in user's own account page, opened from the profile for result 34: picture, names,
 * contact details, identity request state, and the way to change the password (a code sent to the
 * phone, then EditPasswordActivity). ProfilePresenter fills it; the click routers reach its fields.
 */
public class ShowProfileActivity extends BaseActivity implements ProfileView {
    public static final int PICK_IMAGE = 53;
    public static final int CROP_IMAGE = 54;
    public static final int EDIT_PROFILE = 34;

    public ProfilePresenter presenter;
    public ShowProfileBinding binding;
    public ProfileEntity profile;
    /** The profile the avatar editor opens with. */
    public ProfileEntity avatar;
    public EditAvatarDialog avatarDialog;
    public ChangePasswordDialog dialog;
    public CallToActionLayout photoOptionsSheet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShowProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        photoOptionsSheet = binding.photoOptionsSheet;
        setFinishOnClick(binding.backButton);
        // Both links are set before loadAccount at the end of onCreate, so the presenter already
        // holds this screen when its requests start.
        presenter.view = this;
        presenter.activity = this;
        // avatar is read once from the stored profile when the screen is created; loadAccount does
        // not refresh it.
        avatar = presenter.prefsRepository.getProfile();
        binding.profileImage.setOnClickListener(new ActionClickListener2(this, 14));
        loadAccount();
    }

    /** The profile and the identity request state, both from the server. */
    public void loadAccount() {
        presenter.loadProfile();
        presenter.profileRepository.getUserIdentity(new IdentityCallback(presenter));
    }

    /**
     * A code was sent to the account's phone for a password change: the code is asked for, and once
     * it is accepted the new password is set with the token it gives.
     */
    public void showPreToken(final RegisterResponse registerResponse) {
        // profile is filled only after the server answers; until then the response keeps whatever
        // identity it already carries.
        if (profile != null) registerResponse.setIdentity(profile.getPhoneNumber());
        OtpDialogFragment otpDialog = new OtpDialogFragment(registerResponse, "ChangePassword", null, null);
        otpDialog.show(getSupportFragmentManager(), otpDialog.getTag());
        otpDialog.otpCallback = new OtpDialogFragment.OtpCallback() {
            @Override
            public void onOtpEntered(String token) {
                // The pre-token comes from the response this dialog was opened with, and the token
                // comes from the accepted code.
                startActivity(new Intent(ShowProfileActivity.this, EditPasswordActivity.class)
                        .putExtra("token", token)
                        .putExtra("preToken", registerResponse.getPreToken()));
            }

            @Override
            public void onOtpResent(String phone, String preToken) {
                // A resend starts a fresh auth-options request for the phone, answered through
                // PreTokenCallback.
                presenter.noAuthRepository.getAuthOptions(phone, AuthType.PHONE, new PreTokenCallback(presenter));
            }
        };
    }

    /** A code sent less than a minute ago is reused rather than asked for again. */
    public void onRegisterResult(RegisterResponse registerResponse) {
        showPreToken(registerResponse);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for all three request codes.
        if (resultCode != RESULT_OK) return;
        // A pick with no Uri is dropped. Otherwise the Uri goes to the cropper, with CROP_IMAGE as
        // the request code that the branch below handles.
        if (requestCode == PICK_IMAGE && data != null && data.getData() != null) {
            presenter.startCrop(data.getData(), CROP_IMAGE);
        } else if (requestCode == CROP_IMAGE) {
            presenter.handleCropResult(CROP_IMAGE);
        } else if (requestCode == EDIT_PROFILE) {
            loadAccount();
            // The profile screen that opened this one reloads on RESULT_OK.
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onDestroy() {
        // The view link is cleared before super, so no presenter callback can reach this screen
        // after it is destroyed.
        presenter.view = null;
        super.onDestroy();
    }

    @Override
    public void onFailure(int code, BaseResponse response) {
    }
}
