/*
 * Turns a tour search response into clipboard rows for the slider screen's result list.
 * SliderPresenter.search creates it for the TOUR filter. Each tour becomes a ClipboardEntity with
 * its id, the TOUR type, its title and its Gson JSON. Progress is then hidden and the rows go to
 * the adapter.
 */
package admin.slider;

import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.ToursResponse;
import com.mivero.ui.admin.slider.AdminSliderActivity;
import com.google.gson.Gson;

import format.ClipboardResults;
import app.api.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class TourSearchCallback extends ApiCallback {

    public final SliderPresenter presenter;

    public TourSearchCallback(SliderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        ToursResponse response = (ToursResponse) o;
        List<ClipboardEntity> tours = new ArrayList<>();
        for (int index = 0; index < response.getResults().size(); index++) {
            TourEntity tour = response.getResults().get(index);
            // getWpPostId() is joined to an empty string to make the text id; for example, 42
            // becomes "42".
            tours.add(new ClipboardEntity(tour.getWpPostId() + "", EntityType.TOUR,
                    tour.getTitle(), new Gson().toJson(tour)));
        }
        //show at recycler
        AdminSliderActivity activity = (AdminSliderActivity) presenter.view;
        // This cast needs presenter.view to be an AdminSliderActivity. With no tours, progress is
        // still hidden and an empty list is passed on.
        activity.progress.hide();
        ClipboardResults.setItems(tours, activity.adapter);
    }
}
