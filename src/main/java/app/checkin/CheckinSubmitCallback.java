/*
 * Handles the answer to a direct check-in post from CheckinPresenter.submit. On success the screen
 * finishes, with the business when one was chosen. A server error saves the check-in offline and
 * finishes with the presenter's uuid. A client error with code 1022 cancels the screen and returns
 * the offline id and that code.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.request.AddCheckinRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.add_checkin.AddCheckinActivity;

import app.api.ApiCallback;

import java.util.Objects;

public class CheckinSubmitCallback extends ApiCallback {
	public final CheckinPresenter presenter;
	public final AddCheckinRequest request;

	public CheckinSubmitCallback(CheckinPresenter presenter, AddCheckinRequest request) {
		this.presenter = presenter;
		this.request = request;
	}

	@Override public void onSuccess(Object o) {
		// A request with a null description throws here, before the view is touched.
		Objects.requireNonNull(request.getDescription());
		CheckinView view = presenter.view;
		// A detached view makes success do nothing further.
		if (view != null) {
			BusinessEntity business = presenter.business;
			if (business != null) {
				((AddCheckinActivity) view).finishWithBusiness(business.getId(), presenter.business.getName(), presenter.business.getEnName(), false);
			} else {
				((AddCheckinActivity) view).onCheckinSaved();
			}
		}
	}

	@Override
	public void onServerError(int statusCode, BaseResponse errorResponse) {
		// The values come from the presenter fields that submit stored, and the saved check-in is
		// flagged as failed.
		presenter.saveAlreRio(presenter.business, presenter.privacy,
				presenter.description, presenter.feeling, presenter.activity.location,
				presenter.taggedUsers, true);
		((AddCheckinActivity) presenter.view).finishWithUuid(presenter.uuid);
		((AddCheckinActivity) presenter.view).btnSubmit.setLoading(false);
	}

	@Override
	public void onClientError(int statusCode, BaseResponse errorResponse) {
		CheckinView view = presenter.view;
		errorResponse.getCodeString();
		Objects.requireNonNull(view);
		// Other client error codes are ignored here. For code 1022, activity.checkin must be
		// non-null to read the offline id.
		if (errorResponse.getCode() == 1022) {
			int reason = errorResponse.getCode();
			AddCheckinActivity activity = (AddCheckinActivity) presenter.view;
			Objects.requireNonNull(activity);
			Intent intent = new Intent();
			intent.putExtra("offlineId", activity.checkin.getOfflineId());
			intent.putExtra("reason", reason);
			activity.setResult(Activity.RESULT_CANCELED, intent);
			activity.finish();
		}
	}
}
