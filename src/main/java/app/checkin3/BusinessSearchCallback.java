/*
 * Handles a business search or suggestion response. Each returned business whose primary tag maps
 * to a known category is given that category's icon. The check-in fragment's search adapter is
 * then emptied and refilled with the whole list. Server errors go straight to the fragment's
 * onFailure.
 */
package app.checkin3;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.ui.journey.add_journey.fragment.FragmentJourneySubmitCheckin;

public class BusinessSearchCallback extends ApiCallback {
    public final LocationPresenter presenter;

    public BusinessSearchCallback(LocationPresenter presenter, ResponseCallback originCallback) {
        super(originCallback);
        this.presenter = presenter;
    }

    /**
     * Overridden so the error code and response reach the fragment directly; presenter.checkinView
     * must be a FragmentJourneySubmitCheckin or the cast fails.
     */
    @Override
    public void onServerError(int code, BaseResponse response) {
        ((FragmentJourneySubmitCheckin) presenter.checkinView).onFailure(code, response);
    }

    @Override
    public void onSuccess(Object result) {
        BusinessesResponse data = (BusinessesResponse) result;
        // Businesses with no primary tag, or a tag the repository has no category for, stay in the
        // list with their icon unchanged; nothing is filtered out.
        for (int i = 0; i < data.getResults().size(); i++) {
            BusinessEntity businessEntity = data.getResults().get(i);
            if (businessEntity.getPrimaryTag() != null) {
                CategoryEntity category =
                        presenter.businessRepository.getCategory(businessEntity.getPrimaryTag());
                if (category != null) {
                    data.getResults().get(i).setIcon(category.getIcon());
                }
            }
        }
        ((FragmentJourneySubmitCheckin) presenter.checkinView).searchAdapter.clearItems();
        ((FragmentJourneySubmitCheckin) presenter.checkinView).searchAdapter.addItems(data.getResults());
    }
}
