/*
 * API callback for a single business lookup. On success it sets the returned business as the
 * selected place on the presenter's check-in view, then hides that view's place progress
 * indicator; other outcomes go through ApiCallback and the callback passed to super.
 */
package app.checkin3;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BusinessResponse;
import com.mivero.ui.journey.add_journey.fragment.FragmentJourneySubmitCheckin;

import java.util.Objects;

public class BusinessDetailCallback extends ApiCallback {

    public final LocationPresenter presenter;

    public BusinessDetailCallback(LocationPresenter presenter,
                                  ResponseCallback originCallback) {
        super(originCallback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        BusinessResponse data = (BusinessResponse) result;
        // Throws NullPointerException if the presenter has no check-in view yet; the casts below
        // also require that view to be a FragmentJourneySubmitCheckin.
        Objects.requireNonNull(this.presenter.checkinView);
        ((FragmentJourneySubmitCheckin) this.presenter.checkinView).setSelectedBusiness(data.getBusiness());
        ((FragmentJourneySubmitCheckin) this.presenter.checkinView).progressPlace.hide();

    }
}
