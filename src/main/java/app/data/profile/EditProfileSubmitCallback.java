/*
 * Holds the form values of one profile submission. On success it passes them unchanged to
 * ProfileEditor.submitProfile, which checks the network, revalidates and sends the edit request. A
 * client error is treated as a username problem: saving is disabled and an error is set on the
 * username field.
 */
package app.data.profile;

import app.api.ApiCallback;
import app.model.types.Gender;
import com.mivero.domainv2.entities.enums.user.RequestState;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.profile.EditProfileActivity;

public class EditProfileSubmitCallback extends ApiCallback {
    public final ProfileEditor outer;
    public final String profilePicture;
    public final String username;
    public final String fullName;
    public final String bio;
    public final String nationalCode;
    public final String email;
    public final Long timestamp;
    public final Gender gender;
    public final RequestState filterType;

    @Override
    public void onSuccess(Object result) {
        BaseResponse response = (BaseResponse) result;
        // Calls back into submitProfile with the captured values, so the network check and every
        // field check run again before the edit is sent.
        outer.submitProfile(profilePicture,username,fullName,bio,nationalCode,email,timestamp,gender,filterType);
    }

    @Override
    public void onClientError(int code, BaseResponse body) {
        // outer.view must be the EditProfileActivity. Neither the status code nor the body is
        // inspected, so any client error lands on the username field.
        EditProfileActivity activity = (EditProfileActivity) outer.view;
        activity.setSaveEnabled(false);
        activity.binding.usernameLayout.setError("این نام کاربری قبلا گرفته شده است.");
    }

    public EditProfileSubmitCallback(ProfileEditor outer, String profilePicture, String username, String fullName, String bio, String nationalCode,
                        String email, Long timestamp, Gender gender, RequestState filterType) {
        this.outer = outer;
        this.profilePicture = profilePicture;
        this.username = username;
        this.fullName = fullName;
        this.bio = bio;
        this.nationalCode = nationalCode;
        this.email = email;
        this.timestamp = timestamp;
        this.gender = gender;
        this.filterType = filterType;
    }
}
