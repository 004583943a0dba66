/*
 * On success, binds the business, its details and its media to the presenter's BusinessActivity,
 * in that order.
 */
package logic;

import app.api.ApiCallback;
import app.business.callbacks.ActivityHost;
import app.business.callbacks.BusinessPresenter;
import com.mivero.domainv2.entities.response.BusinessFullResponse;
import com.mivero.ui.business.BusinessActivity;

/**
 * Binds a business opened from a short-code link ("/b/CODE"); errors go to the given view.
 */
public class ShortCodeCallback extends ApiCallback<BusinessFullResponse> {
    public final BusinessPresenter presenter;

    public ShortCodeCallback(BusinessPresenter presenter, ActivityHost view) {
        // The host passed to ApiCallback can differ from presenter.view, the activity that
        // receives the data.
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BusinessFullResponse response) {
        BusinessActivity activity = (BusinessActivity) presenter.view;
        // A null view skips all three binds.
        if (activity == null) {
            return;
        }
        activity.bindBusiness(response.getBusiness());
        activity.bindBusinessDetails(response.getBusinessDetails());
        activity.showMedia(response.getMedia());
    }
}
