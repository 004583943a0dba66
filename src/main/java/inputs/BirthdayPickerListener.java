/*
 * Receives the result of a Persian birthday picker on the edit-profile screen and applies it to
 * the activity and the profile entity being edited. The picked day becomes UTC-midnight millis,
 * which are stored as the activity's pendingId and as the birthday string. The picked year, month
 * and day are shown as text, and saving is enabled. A BirthdayConverter is then built from the
 * same millis, and its parts are copied into activity fields. Cancelling only clears the
 * activity's dirty flag.
 */
package inputs;

import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.ui.profile.EditProfileActivity;

import calendar.BirthdayConverter;
import app.callback.DateSelectEvent;
import app.callback.ResultCallback;
import app.auth2.PersianDateSelection;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class BirthdayPickerListener implements ResultCallback {
    public final EditProfileActivity activity;
    public final ProfileEntity entity;

    public BirthdayPickerListener(EditProfileActivity editProfileActivity, ProfileEntity profileEntity) {
        this.activity = editProfileActivity;
        this.entity = profileEntity;
    }

    @Override
    public void onResult(DateSelectEvent dateSelectEvent) {
        // The event must be a PersianDateSelection; any other DateSelectEvent makes this cast
        // throw ClassCastException.
        PersianDateSelection cast = (PersianDateSelection) dateSelectEvent;
        Date date = cast.toDate();
        // The picked day is read in the device time zone and set on a UTC calendar, so the stored
        // millis mark UTC midnight of the picked day on every device time zone.
        Calendar local = Calendar.getInstance();
        local.setTime(date);
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        // Keep only the date part of the picked day
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        this.activity.pendingId = calendar.getTimeInMillis();
        // The birthday is stored as the decimal string of the millis, not as a formatted date.
        this.entity.setBirthday(String.valueOf(calendar.getTimeInMillis()));
        // The label shows the Persian year/month/day exactly as picked, not the UTC date behind
        // the stored millis.
        this.activity.binding.birthdayText.setText(cast.getYear() + "/" + cast.getMonth() + "/" + cast.getDay());
        this.activity.setSaveEnabled(true);
        // The converter is fed the stored UTC millis; one is added to its month before that value
        // is copied.
        BirthdayConverter birthdayRequest = new BirthdayConverter(this.activity.pendingId);
        EditProfileActivity curActivity = this.activity;
        curActivity.maxBioLength = birthdayRequest.year;
        curActivity.minNameLength = birthdayRequest.month + 1;
        curActivity.maxBioLength = birthdayRequest.day;
    }

    @Override
    public void onCancel() {
        this.activity.dirty = false;
    }
}
