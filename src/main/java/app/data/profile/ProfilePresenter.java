/*
 * Drives the profile display screen and its picture editing. loadProfile fetches the signed-in
 * user's profile and writes each field into ShowProfileActivity's views. removeAvatar saves the
 * profile with an empty picture, then calls loadProfile again. Picture changes run as pickImage,
 * then startCrop, then handleCropResult, each using the same type value as the activity request
 * code, and type 54 keeps its crop output in cropOutputUri for handleCropResult. Two screen
 * references are kept: view is cast when loading and handling results, and activity starts intents
 * and reads resources, so both must be set before use.
 */
package app.data.profile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;

import app.api.ApiCallback;
import app.callbacks.ActivityCallback;
import dates.DateFormatter;
import app.media2.DeviceUtils;
import app.media2.ImageUtils;
import app.model.types.Gender;
import app.social.action.Utils;
import app.ui.listeners3.ClickDispatcher2;
import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.response.ProfileResponse;
import com.mivero.domainv2.entities.response.RegisterResponse;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.ui.profile.ShowProfileActivity;
import com.yalantis.ucrop.UCropActivity;
import storage.ProgressAvatarDialog;

import java.io.File;
import java.util.Objects;

public class ProfilePresenter {
    public ProfileView view;
    /**
     * Time in milliseconds of the last pre-token response, set by PreTokenCallback. It stays zero
     * until then.
     */
    public long requestTimestamp = 0;
    public SharedPrefsRepository prefsRepository;
    public final ProfileRepository profileRepository;
    public NoAuthRepository noAuthRepository;
    public Uri sourceUri;
    /**
     * Written by startCrop only for type 54 and read back by handleCropResult. A type-54 crop
     * result therefore needs an earlier startCrop of that type in this presenter.
     */
    public Uri cropOutputUri;
    public Uri pickedUri;
    public DeviceUtils networkChecker;
    /**
     * The last pre-token response, rebuilt and stored by PreTokenCallback.
     */
    public RegisterResponse registerResponse;
    public ShowProfileActivity activity;

    public ProfilePresenter(SharedPrefsRepository prefsRepository, ProfileRepository profileRepository, NoAuthRepository noAuthRepository, DeviceUtils networkChecker) {
        this.prefsRepository = prefsRepository;
        this.profileRepository = profileRepository;
        this.noAuthRepository = noAuthRepository;
        this.networkChecker = networkChecker;
    }

    public void loadProfile() {
        // view is passed as the base handler when the call is made, while onSuccess reads the
        // current view field again.
        profileRepository.getProfileById(prefsRepository.getMyUserId(), new ApiCallback(view) {
            @Override
            public void onSuccess(Object result) {
                ProfileResponse profileResponse = (ProfileResponse) result;
                ProfileView profileView = ProfilePresenter.this.view;
                ProfileEntity profileEntity = profileResponse.getProfile();
                ShowProfileActivity profileActivity = (ShowProfileActivity) profileView;
                profileActivity.profile = profileEntity;
                profileActivity.binding.phoneText.setText(profileEntity.getPersianPhoneNumber());
                profileActivity.binding.usernameText.setText(profileEntity.getUsername());
                TextView birthdayView;
                String birthdayText;
                // The birthday is shown formatted only when it is a non-empty numeric millisecond
                // string. A null, empty or non-numeric value shows "-".
                if (profileEntity.getBirthday() != null && !profileEntity.getBirthday().equals("")) {
                    ProfilePresenter presenter = profileActivity.presenter;
                    String birthday = profileEntity.getBirthday();
                    Objects.requireNonNull(presenter);
                    boolean numeric = true;

                    // Trial parse-and-format used only to detect non-numeric input. For example,
                    // "abc" throws here and falls back to "-". When it succeeds, the value is
                    // parsed again below.
                    try {
                        new DateFormatter().formatDate(Long.parseLong(birthday));
                    } catch (NumberFormatException e) {
                        numeric = false;
                    }

                    if (numeric) {
                        birthdayView = profileActivity.binding.birthdayText;
                        birthdayText = new DateFormatter().formatDate(Long.parseLong(profileEntity.getBirthday()));
                    } else {
                        birthdayView = profileActivity.binding.birthdayText;
                        birthdayText = "-";
                    }
                } else {
                    birthdayView = profileActivity.binding.birthdayText;
                    birthdayText = "-";
                }
                birthdayView.setText(birthdayText);
                profileActivity.binding.nameText.setText(profileEntity.getName());
                profileActivity.binding.nationalCodeText.setText(profileEntity.getNationalCode());
                profileActivity.binding.emailText.setText(profileEntity.getEmail());
                profileActivity.binding.bioText.setText(profileEntity.getBio());
                Gender gender = profileEntity.getGender();
                // Genders other than MALE and FEMALE, including null, leave genderText unchanged.
                if (gender == Gender.MALE) {
                    profileActivity.binding.genderText.setText("مرد");
                }
                if (gender == Gender.FEMALE) {
                    profileActivity.binding.genderText.setText("زن");
                }
                // Glide loads the picture URL asynchronously into the avatar, using the shared
                // profile image options.
                Glide.with(profileActivity)
                        .load(profileEntity.getPicture())
                        .apply(ImageUtils.profileImageOptions())
                        .into(profileActivity.binding.profileImage);
                profileActivity.binding.editProfileButton.setOnClickListener(new ClickDispatcher2(profileActivity, 8));
            }
        });
    }

    @SuppressLint("ResourceAsColor")
    public final void startCrop(Uri uri, int type) {
        Bundle options = new Bundle();
        // A resolved color of 0 is not passed on, so uCrop keeps its own default toolbar color.
        int toolBarColor = activity.getResources().getColor(R.color.white);
        if (toolBarColor != 0) {
            options.putInt("com.yalantis.ucrop.ToolbarColor", toolBarColor);
        }
        // The color options are merged in after the crop settings further down.
        options.putInt("com.yalantis.ucrop.StatusBarColor", activity.getResources().getColor(R.color.blue));
        // Type 54 crops to a square (1:1), and any other type crops at 3:4. Both cap the output at
        // 1000 by 1000 pixels. Each writes a new JPEG in the cache directory, named with the
        // current millisecond time, so repeated crops get distinct files.
        if (type == 54) {
            cropOutputUri = Uri.fromFile(new File(activity.getCacheDir(), Utils.newBuilder("cropProfile").append(System.currentTimeMillis()).append(".jpg").toString()));
            Intent cropIntent = new Intent();
            Bundle config = new Bundle();
            config.putParcelable("com.yalantis.ucrop.InputUri", uri);
            config.putParcelable("com.yalantis.ucrop.OutputUri", cropOutputUri);
            config.putFloat("com.yalantis.ucrop.AspectRatioX", 1);
            config.putFloat("com.yalantis.ucrop.AspectRatioY", 1);
            config.putInt("com.yalantis.ucrop.MaxSizeX", 1000);
            config.putInt("com.yalantis.ucrop.MaxSizeY", 1000);

            config.putAll(options);
            cropIntent.setClass(activity, UCropActivity.class);
            cropIntent.putExtras(config);
            // The type doubles as the request code, so the activity result shows which kind of
            // crop finished.
            activity.startActivityForResult(cropIntent, type);
        } else {
            // The cover output URI is kept only in this local variable, unlike the profile crop's
            // cropOutputUri.
            Uri coverOutputUri = Uri.fromFile(new File(activity.getCacheDir(), Utils.newBuilder("cropCover").append(System.currentTimeMillis()).append(".jpg").toString()));
            Intent cropIntent = new Intent();
            Bundle config = new Bundle();
            config.putParcelable("com.yalantis.ucrop.InputUri", uri);
            config.putParcelable("com.yalantis.ucrop.OutputUri", coverOutputUri);
            config.putFloat("com.yalantis.ucrop.AspectRatioX", 3);
            config.putFloat("com.yalantis.ucrop.AspectRatioY", 4);
            config.putInt("com.yalantis.ucrop.MaxSizeX", 1000);
            config.putInt("com.yalantis.ucrop.MaxSizeY", 1000);

            config.putAll(options);
            cropIntent.setClass(activity, UCropActivity.class);
            cropIntent.putExtras(config);
            activity.startActivityForResult(cropIntent, type);
        }
    }

    public final void pickImage(int type) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // The picked image comes back in the activity's result with type as the request code.
        activity.startActivityForResult(Intent.createChooser(intent, "انتخاب تصویر"), type);
    }

    public final void handleCropResult(int type) {
        // Only type 54 results are handled here, and every other type does nothing.
        if (type == 54) {
            ProfileView profileView = view;
            // Decodes the square crop from cropOutputUri, so a startCrop with type 54 must have
            // run first.
            Bitmap bitmap = android.support.v4.media.a_2.decodeBitmap(cropOutputUri, "BitMap");
            Uri outputUri = cropOutputUri;
            ShowProfileActivity profileActivity = (ShowProfileActivity) profileView;
            Objects.requireNonNull(profileActivity);
            // The dialog receives the current profile, the decoded bitmap and the file URI. Its
            // listener is an ActivityCallback bound to the screen with the value 25.
            ProgressAvatarDialog dialog = new ProgressAvatarDialog(profileActivity.profile, bitmap, outputUri);
            dialog.listener = new ActivityCallback(profileActivity, 25);
            dialog.show(profileActivity.getSupportFragmentManager(), dialog.getTag());
        }
    }

    /** Removes the profile picture: the profile is saved with an empty picture and loaded again. */
    public void removeAvatar() {
        ProfileEntity profile = activity.profile;
        // Every other field is taken from the shown profile and the picture is sent empty. A null
        // gender is sent as null instead of failing on getValue.
        com.mivero.domainv2.entities.request.ProfileEditRequest request = new com.mivero.domainv2.entities.request.ProfileEditRequest(
                profile.getName(), profile.getBio(), profile.getUsername(), "", profile.getBirthday(),
                profile.getNationalCode(), profile.getEmail(), profile.getGender() != null ? profile.getGender().getValue() : null);
        profileRepository.editProfile(request, new ApiCallback(view) {
            @Override
            public void onSuccess(Object result) {
                // Reloads the profile from the server after the save, so the screen refreshes
                // without the removed picture.
                loadProfile();
            }
        });
    }
}
