/*
 * Edits the signed-in user's profile. loadProfile fetches the profile and hands the response to
 * ProfileLoadCallback. submitProfile validates the form fields and then sends a
 * ProfileEditRequest. The view field must hold an EditProfileActivity, since every step casts it
 * to one to set errors, toggle the save button or close the screen. Validation runs every check
 * before deciding, so several fields can show errors at once, and the request is sent only when
 * none failed. On success the cached profile in shared prefs is updated with the sent values and
 * the screen finishes.
 */
package app.data.profile;

import android.app.Activity;

import app.api.ApiCallback;
import dates.DateFormatter;
import app.media2.DeviceUtils;
import app.model.types.Gender;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.enums.user.RequestState;
import com.mivero.domainv2.entities.request.ProfileEditRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.ui.profile.EditProfileActivity;

public class ProfileEditor {
    /**
     * This field is cast to EditProfileActivity throughout, so it must be set to that screen
     * before loadProfile or submitProfile runs.
     */
    public EditProfileCallback view;

    public final SharedPrefsRepository prefsRepository;
    public final ProfileRepository profileRepository;


    public final DeviceUtils networkChecker;
    public AuthRepository authRepository;

    public ProfileEditor(SharedPrefsRepository prefsRepository, DeviceUtils networkChecker,
                         ProfileRepository profileRepository, AuthRepository authRepository) {
        this.prefsRepository = prefsRepository; // store shared prefs repo
        this.profileRepository = profileRepository; // store profile repo
        this.networkChecker = networkChecker; // store network checker
        this.authRepository = authRepository; // store auth repo
    }

    /** Loads the signed-in user's profile into the edit form. */
    public void loadProfile() {
        // ProfileLoadCallback fills the form and wires the save button. The current view is also
        // passed to it as the base response handler.
        profileRepository.getProfileById(prefsRepository.getMyUserId(), new ProfileLoadCallback(this, view));
    }

    public void submitProfile(String profilePicture, String username, String fullName, String bio, String nationalCode,
                              String email, Long timestamp, Gender gender, RequestState filterType) {
        // When offline, an error is shown and nothing is validated or sent.
        if (!networkChecker.isNetworkAvailable()) {
            ((EditProfileActivity) view).showOfflineError();
            return;
        }

        // Any failing check sets this flag. The checks never return early, so all errors are shown
        // together.
        boolean validationError = false;

        // === 1) USERNAME VALIDATION ===
        if (username.isEmpty()) {
            EditProfileActivity activity = (EditProfileActivity) view;
            activity.setSaveEnabled(false);
            activity.binding.usernameLayout.setError("پر کردن این فیلد الزامی است!");
            validationError = true;
        } else if (!username.matches("^[a-zA-Z0-9._]{6,}$")) {
            // A non-empty username must be six or more letters, digits, dots or underscores. For
            // example, "abc_12" passes, while "abc12" (only five characters) and "user-name"
            // (hyphen) fail.
            EditProfileActivity activity = (EditProfileActivity) view;
            activity.setSaveEnabled(false);
            activity.binding.usernameLayout.setError("نام کاربری معتبر نمی\u200cباشد.");
            validationError = true;
        } else {
            ((EditProfileActivity) view).updateBirthState();
        }

        // === 2) NAME VALIDATION ===
        if (fullName.length() > 0 && !DateFormatter.isValidName(fullName) && filterType != RequestState.ACCEPTED) {
            // The name is checked only when it is non-empty and filterType is not ACCEPTED. An
            // empty name, or any name under ACCEPTED, takes the else branch.
            EditProfileActivity activity = (EditProfileActivity) view;
            activity.setSaveEnabled(false);
            activity.binding.nameLayout.setError("نام و نام خانوادگی صحیح نیست.");
            validationError = true;
        } else {
            ((EditProfileActivity) view).updateNameState();
        }


        // Follows the same rule as the name: the check is skipped when the value is empty or
        // filterType is ACCEPTED.
        if (nationalCode.length() > 0 && !DateFormatter.isValidNationalCode(nationalCode) && filterType != RequestState.ACCEPTED) {
            EditProfileActivity activity = (EditProfileActivity) view;
            activity.setSaveEnabled(false);
            activity.binding.nationalCodeLayout.setError("کد ملی معتبر نمی\u200cباشد.");
            validationError = true;
        } else {
            ((EditProfileActivity) view).updatePhoneState();
        }

        // === 4) EMAIL VALIDATION ===
        if (email.length() > 0 && !email.matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
            EditProfileActivity activity = (EditProfileActivity) view;
            activity.setSaveEnabled(false);
            activity.binding.emailLayout.setError("ایمیل صحیح نیست.");
            validationError = true;
        } else {
            ((EditProfileActivity) view).updateEmailState();
        }

        // === 5) BIO VALIDATION ===
        if (bio.length() > 70) {
            // Up to 70 characters are accepted, so a 71-character bio fails.
            EditProfileActivity activity = (EditProfileActivity) view;
            activity.setSaveEnabled(false);
            activity.binding.bioLayout.setError("تعداد کاراکتر بیش از حد مجاز است");
            validationError = true;
        } else {
            ((EditProfileActivity) view).updateBioState();
        }

        if (!validationError) {
            // A null timestamp becomes an empty birthday string, both in the request and in the
            // cached profile.
            String birthdayString = (timestamp != null) ? String.valueOf(timestamp) : "";
            // gender.getValue() is called without a null check, so gender must be non-null by this
            // point.
            ProfileEditRequest req = new ProfileEditRequest(fullName, bio, username, profilePicture, birthdayString, nationalCode, email, gender.getValue());

            profileRepository.editProfile(req, new ApiCallback(view) {
                @Override
                public void onSuccess(Object result) {
                    BaseResponse resp = (BaseResponse) result;
                    // Updates the cached profile so it matches what was sent. Only birthday, name,
                    // gender, bio, username and picture are copied into it.
                    ProfileEntity profile = prefsRepository.getProfile();
                    profile.setBirthday(birthdayString);
                    profile.setName(fullName);
                    profile.setGender(gender);
                    profile.setBio(bio);
                    profile.setUsername(username);
                    profile.setProfilePicture(profilePicture);
                    prefsRepository.putProfile(profile);
                    // Reads the outer editor's view, not the callback's own handler, to reach the
                    // edit screen.
                    EditProfileActivity activity = (EditProfileActivity) ProfileEditor.this.view;
                    activity.profile.setUsername(username);
                    activity.binding.saveButton.setLoading(false);
                    // RESULT_OK tells the caller the profile changed.
                    activity.setResult(Activity.RESULT_OK);
                    // Closes the edit screen after RESULT_OK has been set for the caller.
                    activity.finish();
                }
            });
        }
    }
}
