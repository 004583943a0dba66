/*
 * Coordinates the account information screen. It fetches the user's identity and shows it on the
 * view, withdraws a pending verification request and then reads the identity again, and starts the
 * image-cropping activity for a chosen picture. The constructor sets only the preferences, session
 * helper and profile repository, so activity and view must be assigned before any method runs. The
 * public fields are state shared across this package: the callbacks and runnables read activity
 * and view, and they write captureUri, lastSyncTime and registerResponse.
 */
package app.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.user.UserIdentityEntity;
import com.mivero.domainv2.entities.response.RegisterResponse;
import com.mivero.domainv2.entities.response.user.UserIdentityResponse;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.ui.wallet.AccountInformationActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import app.api.ApiCallback;
import app.media2.DeviceUtils;
import app.media3.ImageDecoder;

public class AccountController {

    /**
     * Host screen that every result-returning launch goes through: startCrop and the camera and
     * picker runnables all call startActivityForResult on it.
     */
    public AccountInformationActivity activity;
    /**
     * Whenever a result is shown, this is cast to AccountInformationActivity without a check, so
     * it must be that activity.
     */
    public AccountView view;

    public ProfileRepository profileRepository;
    public com.mivero.domainv2.repositories.AuthRepository authRepository;
    public SharedPrefsRepository prefs;
    public RegisterResponse registerResponse;
    /**
     * RegisterCallback sets this on each successful register call; it stays zero until then.
     */
    public long lastSyncTime = 0;

    public DeviceUtils userSession;
    public ImageDecoder imageHelper;

    public Uri photoUri;
    /**
     * CameraCaptureRunnable sets this to the MediaStore entry the camera writes into, so the entry
     * is still known when the capture result arrives.
     */
    public Uri captureUri;
    public Uri tempUri;

    public AccountController(
            SharedPrefsRepository prefs,
            DeviceUtils userSession,
            ProfileRepository profileRepository
    ) {
        this.prefs = prefs;
        this.userSession = userSession;
        this.profileRepository = profileRepository;
    }

    public void loadUserIdentity() {
        profileRepository.getUserIdentity(new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // The response is cast without a check, so the repository must deliver a
                // UserIdentityResponse here.
                UserIdentityEntity entity = ((UserIdentityResponse) response).getUserIdentityEntity();
                ((AccountInformationActivity) view).showIdentity(entity);
            }
        });
    }

    /** The card shown while a verification request is pending withdraws it; the identity is then read again. */
    public void submit() {
        profileRepository.cancelVerificationRequest(new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // The reload runs only from onSuccess, so the identity is read again only once the
                // cancel has gone through.
                loadUserIdentity();
            }
        });
    }

    @SuppressLint("ResourceAsColor")
    public final void startCrop(Uri source) {
        CropImageOptions options = new CropImageOptions();
        ComponentActivity activity = this.activity;
        options.validate();
        options.validate();

        Intent intent = new Intent();
        intent.setClass(activity, CropImageActivity.class);
        Bundle bundle = new Bundle();
        // The source Uri and crop options travel nested in one bundle under a single extra rather
        // than as separate top-level extras.
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE identifies the crop result in onActivityResult.
        activity.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
}
