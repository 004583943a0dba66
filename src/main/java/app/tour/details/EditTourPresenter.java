/*
 * Sends a tour's new booking option to the server. On success it shows a toast, records the option
 * as the activity's initial booking option, stops the submit button's loading state and disables
 * submit. PublishCallback calls it when the bookable switch no longer matches the stored option.
 */
package app.tour.details;

import app.api.ApiCallback;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.MediaRepository;
import com.mivero.domainv2.repositories.ToursRepository;
import com.mivero.ui.tour.edit.EditTourActivity;

import util.Toasts;
import app.media2.DeviceUtils;

public class EditTourPresenter {
    public EditTourView view;
    public final ToursRepository repository;

    public EditTourPresenter(SharedPrefsRepository prefs, DeviceUtils connectionChecker, ToursRepository repository, BusinessRepository bizRep, MediaRepository imageRep) {
        this.repository = repository;

    }


    public void updateBookingOption(int id, int option) {
        repository.updateBookingOption(id, option, new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                BaseResponse editTourResponse = (BaseResponse) response;
                EditTourView view1 = view;
                EditTourActivity view = (EditTourActivity) view1;
                Toasts.showMessage(view, "وضعیت تور بروز شد.");
                // Keeping the option as initialBookingOption lets PublishCallback compare against
                // it on the next submit. An unchanged switch then skips this request.
                view.initialBookingOption = option;
                view.binding.submitButton.setLoading(false);
                view.setSubmitEnabled(false);
            }

        });
    }
}
