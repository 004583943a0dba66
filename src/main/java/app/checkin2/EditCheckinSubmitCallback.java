/*
 * Reacts to the result of submitting an edited check-in on EditCheckinActivity. Success shows a
 * toast, hides the header, sets RESULT_OK with an empty Intent and finishes. A server error calls
 * onCancel, and client errors go through onClientError's code check.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.api.ApiCallback;
import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.DoCheckinResponse;
import com.mivero.ui.checkin.EditCheckinActivity;
import util.Toasts;

import java.util.Objects;

public class EditCheckinSubmitCallback extends ApiCallback {

    /**
     * Submitter whose view each handler casts to EditCheckinActivity.
     */
    public final CheckinSubmitter presenter;

    public EditCheckinSubmitCallback(CheckinSubmitter checkinSubmitter) {
        presenter = checkinSubmitter;
    }

    @Override
    public void onClientError(int i, BaseResponse baseResponse) {

        EditCheckinView editCheckinView = presenter.view;
        int codeString = baseResponse.getCodeString();
        // A null view throws before any code is checked. getCode() is unboxed, so a null code
        // throws too.
        Objects.requireNonNull(editCheckinView);
        // Only code 1022 closes the screen, with RESULT_CANCELED, the check-in's
        // offline id and the code as the reason; other client errors leave the screen open.
        if (baseResponse.getCode().intValue() == 1022) {
            EditCheckinView view = presenter.view;
            int intValue = baseResponse.getCode().intValue();

            EditCheckinActivity editCheckinActivity = (EditCheckinActivity) view;

            Objects.requireNonNull(editCheckinActivity);

            Intent intent = new Intent();
            // The activity's checkin must already be set, as EditCheckinLoadCallback does, or
            // getOfflineId throws.
            intent.putExtra("offlineId", editCheckinActivity.checkin.getOfflineId());
            intent.putExtra("reason", intValue);

            editCheckinActivity.setResult(Activity.RESULT_CANCELED, intent);
            editCheckinActivity.finish();
        }
    }

    @Override
    public void onServerError(int i, BaseResponse baseResponse) {
        // Here the view is cast and onCancel is called without a null check.
        EditCheckinActivity editCheckinActivity = (EditCheckinActivity) presenter.view;

        editCheckinActivity.onCancel();

    }

    @Override
    public void onSuccess(Object obj) {
        DoCheckinResponse doCheckinResponse = (DoCheckinResponse) obj;
        EditCheckinView editCheckinView = presenter.view;
        // A null view skips all UI work. An exception thrown while toasting or finishing is
        // printed and swallowed, so the result may be left unset.
        if (editCheckinView != null) {
            EditCheckinActivity editCheckinActivity = (EditCheckinActivity) editCheckinView;
            try {
                Toasts.showToast(editCheckinActivity, editCheckinActivity.getString(R.string.success_updated));

                editCheckinActivity.binding.headerLayout.setVisibility(View.GONE);

                editCheckinActivity.setResult(Activity.RESULT_OK, new Intent());

                editCheckinActivity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
