/*
 * Shows a business-detail response as the chosen place on the check-in screen, hides the place
 * list prompt and shows the app bar again.
 */
package app.checkin;

import android.view.View;

import com.mivero.domainv2.entities.response.BusinessResponse;
import com.mivero.ui.add_checkin.AddCheckinActivity;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import java.util.Objects;

public class BusinessDetailCallback extends ApiCallback {
	public final CheckinPresenter presenter;

	public BusinessDetailCallback(CheckinPresenter presenter, ResponseCallback responseCallback) {
		super(responseCallback);
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(Object o) {
		BusinessResponse data = (BusinessResponse) o;
		AddCheckinActivity activity = (AddCheckinActivity) presenter.view;
		// The presenter's view must be attached when the response arrives; a null view throws
		// here, before any view method runs.
		Objects.requireNonNull(activity);
		activity.setSelectedBusiness(data.getBusiness());
		activity.ctaPlaceList.hide();
		activity.appbar.setVisibility(View.VISIBLE);
	}
}
