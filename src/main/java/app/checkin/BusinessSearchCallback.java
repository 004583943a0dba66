/*
 * Receives place suggestions and sets each business's icon from the category of its primary tag,
 * then passes the list to the check-in screen. On a server error or a timeout it only hides the
 * place progress view. The location, type and query are stored as given, and these handlers never
 * read them.
 */
package app.checkin;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.google.android.gms.maps.model.LatLng;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

/**
 * Shows suggested businesses with category icons and keeps the arguments of the suggestion
 * request.
 */
public class BusinessSearchCallback extends ApiCallback {
	public final CheckinPresenter presenter;
	public final LatLng location;
	public final int type;
	public final String query;

	public BusinessSearchCallback(CheckinPresenter presenter, ResponseCallback callback, LatLng location, int type, String query) {
		super(callback);
		this.presenter = presenter;
		this.location = location;
		this.type = type;
		this.query = query;
	}

	@Override public void onSuccess(Object o) {
		BusinessesResponse data = (BusinessesResponse) o;
		// Results are changed in place. A business with no primary tag, or whose tag has no known
		// category, keeps whatever icon it already had.
		for (int i = 0; i < data.getResults().size(); i++) {
			BusinessEntity businessEntity = data.getResults().get(i);
			if (businessEntity.getPrimaryTag() != null) {
				CategoryEntity category = presenter.businessRepository.getCategory(businessEntity.getPrimaryTag());
				if (category != null) {
					data.getResults().get(i).setIcon(category.getIcon());
				}
			}
		}
		((AddCheckinActivity) presenter.view).showNearbyBusinesses(data.getResults());
	}

	/**
	 * Server errors are not retried; the progress view is hidden.
	 */
	@Override public void onServerError(int statusCode, BaseResponse errorResponse) {
		((AddCheckinActivity) presenter.view).progressPlace.hide();
	}

	/**
	 * The base callback's timeout handling runs first, then the progress view is hidden.
	 */
	@Override public void onTimeOutError() {
		super.onTimeOutError();

		((AddCheckinActivity) presenter.view).progressPlace.hide();
	}
}
