/*
 * Runs after the edit-tour request it serves succeeds and shows a toast. It then maps the bookable
 * switch to booking option 0 when checked or 5 when not. Only if that differs from the activity's
 * stored option does it call updateBookingOption; otherwise it just stops the submit button's
 * loading.
 */
package app.tour.details;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.tour.edit.EditTourActivity;

import util.Toasts;

public class PublishCallback extends ApiCallback {
    public final EditTourPresenter presenter;

    public PublishCallback(EditTourPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        BaseResponse editTourResponse = (BaseResponse) response;
        EditTourView view1 = presenter.view;
        EditTourActivity view = (EditTourActivity) view1;
        Toasts.showMessage(view, "ظرفیت تور بروز شد.");
        int option = view.binding.bookableSwitch.isChecked() ? 0 : 5;
        // When a booking update is needed, the loading state stays on here and
        // updateBookingOption's callback turns it off.
        if (view.initialBookingOption != option) {
            view.presenter.updateBookingOption(view.tourId, option);
        } else {
            view.binding.submitButton.setLoading(false);
        }

    }



}
