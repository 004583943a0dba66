/*
 * Fills the edit-profile form once the profile request succeeds. It stores the entity on
 * EditProfileActivity, copies each text field into its input, and attaches click listeners to the
 * third card, the birthday input and the save button. A numeric millisecond birthday is shown
 * formatted and converted with BirthdayConverter into the activity's default year, month, day and
 * date. Any other birthday leaves the input blank. Saving ends disabled.
 */
package app.data.profile;

import app.api.ApiCallback;
import calendar.BirthdayConverter;
import app.listeners5.ActionClickListener;
import dates.DateFormatter;
import app.listeners4.ActivityActionClickListener;
import app.ui.listeners3.ActionClickListener2;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.response.ProfileResponse;
import com.mivero.ui.profile.EditProfileActivity;

import java.util.Calendar;
import java.util.Objects;

public class ProfileLoadCallback extends ApiCallback {
    public final ProfileEditor editor;

    @Override
    public void onSuccess(Object result) {
        ProfileResponse profileResponse = (ProfileResponse) result;
        EditProfileCallback view = editor.view;
        ProfileEntity profileEntity = profileResponse.getProfile();

        EditProfileActivity activity = (EditProfileActivity) view;
        // Kept on the activity so that later steps, such as the successful edit setting the
        // username, work on this same entity.
        activity.profile = profileEntity;

        activity.binding.usernameInput.setText(profileEntity.getUsername());
        activity.binding.nameInput.setText(profileEntity.getName());
        activity.binding.bioInput.setText(profileEntity.getBio());
        activity.binding.emailInput.setText(profileEntity.getEmail());
        activity.binding.nationalCodeInput.setText(profileEntity.getNationalCode());
        activity.showGender(profileEntity.getGender());

        activity.binding.thirdCard.setOnClickListener(
                new ActionClickListener(
                        activity,
                        17
                )
        );

        activity.binding.birthdayInput.setOnClickListener(
                new ActivityActionClickListener(
                        activity,
                        profileEntity,
                        5
                )
        );

        // A null or empty birthday skips conversion and clears the input.
        if (profileEntity.getBirthday() != null && !profileEntity.getBirthday().equals("")) {
            ProfileEditor outer = activity.presenter;
            String birthday = profileEntity.getBirthday();
            Objects.requireNonNull(outer);
            boolean numeric = true;

            // Trial parse used only to detect non-numeric text. For example, "1990/01/01" throws
            // NumberFormatException, so the input is cleared instead of the screen crashing.
            try {
                new DateFormatter().formatDate(Long.parseLong(birthday));
            } catch (NumberFormatException e) {
                numeric = false;
            }

            if (numeric) {
                // The birthday is parsed again for display and for the Calendar.
                // Calendar.getInstance uses the device's default time zone, so year, month and day
                // are read in local time.
                activity.binding.birthdayInput.setText(new DateFormatter().formatDate(Long.parseLong(profileEntity.getBirthday())));
                Calendar date = Calendar.getInstance();
                date.setTimeInMillis(Long.parseLong(profileEntity.getBirthday()));
                BirthdayConverter birthConverter = new BirthdayConverter();
                // MONTH is zero-based, so +1 gives 1 to 12. update() runs after each field, and the
                // final values are read only after the day is set.
                birthConverter.gregorianYear = date.get(Calendar.YEAR);
                birthConverter.update();
                birthConverter.gregorianMonth = date.get(Calendar.MONTH) + 1;
                birthConverter.update();
                birthConverter.gregorianDay = date.get(Calendar.DAY_OF_MONTH);
                birthConverter.update();

                // The activity's default date fields are set only on this numeric path. For a
                // missing or non-numeric birthday they keep whatever they held before.
                activity.defaultYear = birthConverter.year;
                activity.defaultMonth = birthConverter.month;
                activity.defaultDay = birthConverter.day;
                activity.defaultDate = birthConverter.date;
            } else {
                activity.binding.birthdayInput.setText("");
            }
        } else {
            activity.binding.birthdayInput.setText("");
        }

        // Save is disabled after every field has been filled. The form therefore always ends with
        // save off, whatever the inputs set while loading.
        activity.setSaveEnabled(false);
        activity.binding.saveButton.setOnClickListener(
                new ActionClickListener2(activity,12)
        );
    }

    /**
     * The callback becomes the base ApiCallback handler, and editor supplies the view that
     * onSuccess reads.
     */
    public ProfileLoadCallback(ProfileEditor editor, ResponseCallback callback) {
        super(callback);
        this.editor = editor;
    }
}
