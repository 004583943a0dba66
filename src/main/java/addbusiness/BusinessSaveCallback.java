/*
 * Reacts to a successful business save by storing the returned id on the activity's business,
 * resetting the submit button and hiding the progress and form views. If the activity was opened
 * to pick a business for a check-in, the id goes back as the activity result and the activity
 * closes. Otherwise the button and progress show loading again while the saved business is opened
 * by id. A saved-successfully toast is shown in both cases.
 */
package addbusiness;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import util.Toasts;

import com.mivero.R;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.ui.add_business.AddBusinessActivity;

public class BusinessSaveCallback extends ApiCallback {
    public final CategoryLoader loader;

    /**
     * authView is handed to the ApiCallback base, while the loader supplies the activity.
     */
    public BusinessSaveCallback(CategoryLoader categoryLoader, ResponseCallback authView) {
        super(authView);
        this.loader = categoryLoader;
    }

    @Override
    public void onSuccess(Object o) {
        IdResponse idResponse = (IdResponse) o;
        AddBusinessActivity activity = (AddBusinessActivity) this.loader.view;
        String businessId = idResponse.getId();
        activity.business.setId(businessId);
        activity.btnSubmit.setLoading(false);
        activity.llProgress.setVisibility(View.GONE);
        activity.nsvMain.setVisibility(View.GONE);

        if (activity.requestAddBusinessForCheckIn) {
            Intent intent = new Intent();
            // The caller reads the new id back under the extra key business-id.
            intent.putExtra("business-id", businessId);

            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            activity.btnSubmit.setLoading(true);
            activity.llProgress.setVisibility(View.VISIBLE);
            activity.appComponent.openBusinessById(activity, businessId);
        }
        Toasts.showMessage(activity, activity.getString(R.string.your_business_saved_successfully));
        idResponse.getId();
    }
}
