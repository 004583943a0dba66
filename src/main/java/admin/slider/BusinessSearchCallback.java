/*
 * Turns a business search response into clipboard rows and shows them in the slider screen's
 * result list. SliderPresenter.search creates it for the BUSINESS filter. On success it maps each
 * result to a row, hides the progress indicator and hands the rows to ClipboardResults for the
 * screen's adapter.
 */
package admin.slider;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.ui.admin.slider.AdminSliderActivity;
import com.google.gson.Gson;

import format.ClipboardResults;
import app.api.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class BusinessSearchCallback extends ApiCallback {

    public final SliderPresenter presenter;

    public BusinessSearchCallback(SliderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast assumes the repository delivers a BusinessesResponse; any other type throws
        // ClassCastException.
        BusinessesResponse response = (BusinessesResponse) o;
        List<ClipboardEntity> businesses = new ArrayList<>();
        for (int index = 0; index < response.getResults().size(); index++) {
            BusinessEntity business = response.getResults().get(index);
            businesses.add(new ClipboardEntity(business.getId(), EntityType.BUSINESS,
                    business.getLocalName(), new Gson().toJson(business)));
        }
        //show at recycler
        AdminSliderActivity activity = (AdminSliderActivity) presenter.view;
        // This cast needs presenter.view to be an AdminSliderActivity. An empty result set still
        // gets here: progress is hidden and an empty list goes to the adapter.
        activity.progress.hide();
        ClipboardResults.setItems(businesses, activity.adapter);
    }
}
