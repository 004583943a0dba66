/*
 * Adds the tours returned for one home item to that item's nested tour list. It acts only when the
 * response has tours and the home adapter's item at the stored position is of type API and passes
 * the a_2.produces check for "TourDto[]". The tours are then appended to the TourAdapter kept for
 * that position.
 */
package app.tour.details;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.prime.HomeItemEntity;
import com.mivero.domainv2.entities.common.prime.enums.ItemType;
import com.mivero.domainv2.entities.response.prime.ApiResponse;
import com.mivero.ui.tour.adapter.HomeTourAdapter;

import app.tour.TourAdapter;
import app.tour.detail.DynamicToursFragment;

import java.util.ArrayList;

public class TourItemCallback extends ApiCallback {
    public final TourSearchPresenter presenter;
    /**
     * position indexes both adapter.items and adapter.apiAdapters, so both must still line up with
     * the row that made the request.
     */
    public final int position;

    public TourItemCallback(TourSearchPresenter presenter, String slug, int position) {
        this.presenter = presenter;
        this.position = position;

    }

    @Override
    public void onSuccess(Object response) {
        ApiResponse apiResponse = (ApiResponse) response;
        if (apiResponse.getTours() != null) {
            TourContract view = presenter.view;
            ArrayList<TourEntity> list = apiResponse.getTours();
            int position = this.position;
            DynamicToursFragment fragment = (DynamicToursFragment) view;
            HomeTourAdapter adapter = fragment.adapter;
            // If either condition fails, the returned tours are dropped without any change to the
            // adapter.
            if (((HomeItemEntity) adapter.items.get(position)).getItemType() == ItemType.API
                    && android.support.v4.media.a_2.produces((HomeItemEntity) adapter.items.get(position), "TourDto[]")) {
                TourAdapter apiAdapter = (TourAdapter) adapter.apiAdapters.get(position);
                // The offset comes from the nested adapter's size before the tours are added, so the
                // insert range uses the nested list's count.
                int oldSize = apiAdapter.getItemCount();
                // For example, a nested adapter holding 4 tours that receives 6 more notifies an
                // insert of 6 rows starting at 4.
                apiAdapter.addTours(list);
                apiAdapter.notifyItemRangeInserted(oldSize, list.size());
            }
        }
    }




}
