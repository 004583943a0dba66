/*
 * Handles a successful business fetch by hiding the host activity's progress row, opening the
 * returned business and then finishing the add-business activity.
 */
package addbusiness;

import android.view.View;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.response.BusinessResponse;
import com.mivero.ui.add_business.AddBusinessActivity;

public class BusinessLoadCallback extends ApiCallback {
    public final CategoryLoader loader;

    public BusinessLoadCallback(CategoryLoader categoryLoader) {
        this.loader = categoryLoader;
    }

    @Override
    public void onSuccess(Object o) {
        BusinessResponse businessResponse = (BusinessResponse) o;
        // The loader's view must be an AddBusinessActivity; any other host fails this cast with a
        // ClassCastException.
        AddBusinessActivity activity = (AddBusinessActivity) this.loader.view;
        BusinessEntity business = businessResponse.getBusiness();
        activity.llProgress.setVisibility(View.GONE);
        activity.appComponent.openBusiness(activity, business);
        activity.finish();
    }
}
