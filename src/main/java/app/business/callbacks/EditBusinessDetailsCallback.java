/*
 * Fills the edit-business form from a fetched business-details response. The description is always
 * set, the first phone number and the website only when present, and then each day named in the
 * open-times list. tree.view is cast to EditBusinessActivity when the reply arrives, so the loader
 * must hold that screen by then. Each listed day gets the same four steps on its own widgets:
 * clear the holiday style, pass the entry to its From and To spinners, and give the row a green
 * border. Days missing from the list keep the form's earlier state.
 */
package app.business.callbacks;

import app.api.ApiCallback;
import app.messaging.UiHelper;
import com.mivero.R;
import com.mivero.domainv2.entities.common.OpenTimeEntity;
import com.mivero.domainv2.entities.request.EditBusinessRequest;
import com.mivero.domainv2.entities.response.BusinessDetailsResponse;
import com.mivero.ui.business.edit.EditBusinessActivity;

import java.util.ArrayList;

public class EditBusinessDetailsCallback extends ApiCallback {

    public final CategoryTreeLoader tree;

    public EditBusinessDetailsCallback(CategoryTreeLoader tree) {
        this.tree = tree;
    }

    @Override
    public void onSuccess(Object o) {
        BusinessDetailsResponse businessDetailsResponse = (BusinessDetailsResponse) o;
        // The view is read when the reply arrives, not when the request was made.
        EditBusinessActivity castedView = (EditBusinessActivity) tree.view;

        EditBusinessRequest businessDetails = businessDetailsResponse.getBusinessDetails();
        castedView.etDescription.setText(businessDetails.getDescription());

        // Only the first number in the list is shown; later numbers are ignored.
        if (businessDetails.getPhoneNumber() != null && !businessDetails.getPhoneNumber().isEmpty()) {
            // A non-null but empty phone list leaves the phone field untouched.
            castedView.etPhone.setText(businessDetails.getPhoneNumber().get(0));
        }

        // A null website leaves the field as it was.
        if (businessDetails.getWebsite() != null) {
            castedView.etSite.setText(businessDetails.getWebsite());
        }

        // A null openTimes list leaves every day untouched.
        ArrayList<OpenTimeEntity> openTimes = businessDetails.getOpenTimes();
        if (openTimes != null && openTimes.size() > 0) {
            for (int i = 0; i < openTimes.size(); i++) {
                // dayOfWeek runs from Saturday 0 to Friday 6, and any other value matches no case,
                // so that entry is skipped. A day listed twice is applied twice, and the later
                // entry's hours win.
                switch (openTimes.get(i).getDayOfWeek()) {
                    case 0: // Saturday
                        castedView.setHolidayStyle(false, castedView.tvHolidaySat);
                        UiHelper.setFromSelection(openTimes.get(i), castedView.spSatFrom);
                        androidx.activity.result.d_2.selectClosingHour(openTimes.get(i), castedView.spSatTo);
                        castedView.llHolidaySat.setBackgroundResource(R.drawable.rect_border_green);
                        break;
                    case 1: // Sunday
                        castedView.setHolidayStyle(false, castedView.tvHolidaySun);
                        UiHelper.setFromSelection(openTimes.get(i), castedView.spSunFrom);
                        androidx.activity.result.d_2.selectClosingHour(openTimes.get(i), castedView.spSunTo);
                        castedView.llHolidaySun.setBackgroundResource(R.drawable.rect_border_green);
                        break;
                    case 2: // Monday
                        castedView.setHolidayStyle(false, castedView.tvHolidayMon);
                        UiHelper.setFromSelection(openTimes.get(i), castedView.spMonFrom);
                        androidx.activity.result.d_2.selectClosingHour(openTimes.get(i), castedView.spMonTo);
                        castedView.llHolidayMon.setBackgroundResource(R.drawable.rect_border_green);
                        break;
                    case 3: // Tuesday
                        castedView.setHolidayStyle(false, castedView.tvHolidayTue);
                        UiHelper.setFromSelection(openTimes.get(i), castedView.spTueFrom);
                        androidx.activity.result.d_2.selectClosingHour(openTimes.get(i), castedView.spTueTo);
                        castedView.llHolidayTue.setBackgroundResource(R.drawable.rect_border_green);
                        break;
                    case 4: // Wednesday
                        castedView.setHolidayStyle(false, castedView.tvHolidayWed);
                        UiHelper.setFromSelection(openTimes.get(i), castedView.spWedFrom);
                        androidx.activity.result.d_2.selectClosingHour(openTimes.get(i), castedView.spWedTo);
                        castedView.llHolidayWed.setBackgroundResource(R.drawable.rect_border_green);
                        break;
                    case 5: // Thursday
                        castedView.setHolidayStyle(false, castedView.tvHolidayThu);
                        UiHelper.setFromSelection(openTimes.get(i), castedView.spThuFrom);
                        androidx.activity.result.d_2.selectClosingHour(openTimes.get(i), castedView.spThuTo);
                        castedView.llHolidayThu.setBackgroundResource(R.drawable.rect_border_green);
                        break;
                    case 6: // Friday
                        castedView.setHolidayStyle(false, castedView.tvHolidayFri);
                        UiHelper.setFromSelection(openTimes.get(i), castedView.spFriFrom);
                        androidx.activity.result.d_2.selectClosingHour(openTimes.get(i), castedView.spFriTo);
                        castedView.llHolidayFri.setBackgroundResource(R.drawable.rect_border_green);
                        break;
                }
            }
        }
    }
}
