/*
 * Handles the reply to an active-journey lookup made from the dynamic home fragment. On success it
 * hides the main progress bar, then either starts a new journey or shows a yes/no dialog about the
 * journey already in progress.
 */
package app.home.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.api.ApiCallback;
import app.checkin.listeners2.CoverClickListener;
import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.home.DynamicHomeFragment;
import explorer.listeners.ConfirmDialogListener;

public class ActiveJourneyCallback extends ApiCallback {
    public final HomeCallbackHolder holder;

    public ActiveJourneyCallback(HomeCallbackHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object o) {
        JourneyResponse response = (JourneyResponse) o;
        DynamicHomeFragment v = (DynamicHomeFragment) holder.view;
        JourneyEntity journey = response.getJourney();
        v.pbMain.setVisibility(View.GONE);
        // No journey in the response, so the navigator opens the new-journey flow for the
        // fragment's activity.
        if (journey == null) {
            v.pbMain.setVisibility(View.GONE);
            v.navigator.startNewJourney(v.getActivity());
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(v.getActivity());
            builder.setTitle(R.string.active_journey);
            builder.setMessage(R.string.alert_have_journey);
            // The No and Yes buttons get the same fragment, journey and value 1; their listeners
            // decide what each choice does.
            builder.setNegativeButton(R.string.no, new CoverClickListener(v, journey, 1));
            builder.setPositiveButton(R.string.yes, new ConfirmDialogListener(v, journey, 1));
            builder.create().show();
        }
    }

}
