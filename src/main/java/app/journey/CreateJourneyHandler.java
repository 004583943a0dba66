/*
 * On a successful create request, shows a success toast in the activity of the JourneyFragment
 * that is reached through the parent holder.
 */
package app.journey;

import com.mivero.R;
import com.mivero.domainv2.entities.response.IdResponse;

import app.api.ApiCallback;
import app.journey3.JourneyFragment;
import util.Toasts;

public class CreateJourneyHandler extends ApiCallback {
    public final ApiClickListener.PresenterHolder parent;

    public CreateJourneyHandler(ApiClickListener.PresenterHolder parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object o) {
        IdResponse response = (IdResponse) o;
        // The holder's outer fragment must be a JourneyFragment, or the cast throws
        // ClassCastException.
        Toasts.showMessage(((JourneyFragment) this.parent.outer.fragment).getActivity(), R.string.success_do);
    }
}
