/*
 * Handles a check-in feed response for the broadcast screen. Each check-in's business gets the
 * icon of its primary-tag category from the presenter's business repository. The activity then
 * hides its progress bar and appends the list to its feed adapter. Server errors run the base
 * handling and then show a load error on the activity, while forbidden responses go straight to
 * the activity's onForbidden.
 */
package app.checkin2;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;

public class BroadcastCheckinsCallback extends ApiCallback
{
    public final BroadcastCheckinsPresenter presenter;

    public BroadcastCheckinsCallback(BroadcastCheckinsPresenter presenter, ResponseCallback callback)
    {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response)
    {
        CheckinsResponse checkinsResponse = (CheckinsResponse) response;
        for(int i = 0; i<checkinsResponse.getCheckIns().size(); i++){
            String categoryId = checkinsResponse.getCheckIns().get(i).getBusiness().getPrimaryTag();
           // A business with no primary tag, or whose tag maps to no stored category, keeps its
           // current icon.
           if(categoryId != null) {
               CategoryEntity category = presenter.businessRepository.getCategory(categoryId);
               if (category != null) {
                   checkinsResponse.getCheckIns().get(i).getBusiness().setIcon(category.getIcon());
               }
           }
        }
        // presenter.view must be a BroadcastCheckinsActivity, or this cast throws
        // ClassCastException.
        BroadcastCheckinsActivity activity = (BroadcastCheckinsActivity) presenter.view;
        activity.progressBar.hide();
        activity.feedAdapter.addEntities(checkinsResponse.getCheckIns(), false);
    }

    @Override
    public void onServerError(int status, BaseResponse response)
    {
        super.onServerError(status, response);
        ((BroadcastCheckinsActivity) presenter.view).showLoadError();
    }

    @Override
    public void onForbiddenError(BaseResponse response)
    {
        ((BroadcastCheckinsActivity) presenter.view).onForbidden(response);
    }
}
