/*
 * Handles a page of hashtag check-ins for MediaCheckinsLoader. Each business first gets the icon
 * of its primary-tag category. Then the media activity hides its progress bar, stores whether more
 * pages exist and appends the pictures. Client errors run the base handling and then show an error
 * message on the activity.
 */
package app.checkin2;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.ui.business.activity.MediaCheckinsActivity;

import java.util.ArrayList;

public class MediaCheckinsResponseCallback extends ApiCallback {
    public final MediaCheckinsLoader loader;

    public MediaCheckinsResponseCallback(MediaCheckinsLoader loader, ResponseCallback callback)
    {
        super(callback);
        this.loader = loader;
    }

    @Override
    public void onSuccess(Object response)
    {
        CheckinsResponse checkinsResponse = (CheckinsResponse) response;
        ArrayList<CheckinEntity> checkins = checkinsResponse.getCheckIns();
        for(int i = 0;i<checkins.size(); i++){
            String categoryId = checkins.get(i).getBusiness().getPrimaryTag();
            // A business with no primary tag, or whose tag maps to no stored category, keeps its
            // icon as it is.
            if(categoryId != null) {
                CategoryEntity category = loader.businessRepository.getCategory(categoryId);
                if (category != null) {
                    checkins.get(i).getBusiness().setIcon(category.getIcon());
                }
            }
        }
        boolean hasMore = checkinsResponse.getHasMore();
        // The activity is read from the loader when the response arrives, so the loader's callback
        // field must still hold the MediaCheckinsActivity by then.
        MediaCheckinsActivity activity = (MediaCheckinsActivity) loader.callback;
        activity.progressBar.hide();
        activity.hasMorePages = hasMore;
        activity.pictureAdapter.addPictures(checkinsResponse.getCheckIns());
    }

    @Override
    public void onClientError(int status, BaseResponse response)
    {
        super.onClientError(status, response);
        ((MediaCheckinsActivity) loader.callback).showErrorMessage(status, status);
    }
}
