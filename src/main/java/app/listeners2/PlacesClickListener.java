/*
 * Handles a click on one PlacesAdapter row. It stores the adapter and the row position, then on
 * click finds the AddBusinessActivity behind the adapter's listener and finishes it with the place
 * at that position.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.add_business.adapter.PlacesAdapter;

import app.dispatch2.ActivityDismissListener;

public final class PlacesClickListener implements View.OnClickListener {

    public final PlacesAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        PlacesAdapter placesAdapter = this.adapter;
        int position = this.position;
        Object listener = placesAdapter.listener;
        // Without a listener the click does nothing.
        if (listener == null) return;
        // The listener's target must be an AddBusinessActivity. The place is read from that
        // activity's own placesAdapter at the stored position.
        AddBusinessActivity activity = (AddBusinessActivity) ((ActivityDismissListener) listener).target;
        // When opened for a check-in, the chosen business goes back to the caller with RESULT_OK;
        // otherwise it is opened by id. Either way the activity finishes.
        if (activity.requestAddBusinessForCheckIn) {
            Intent intent = new Intent();
            intent.putExtra("business", activity.placesAdapter.places.get(position));
            activity.setResult(Activity.RESULT_OK, intent);
        } else {
            activity.appComponent.selectBusiness(activity, activity.placesAdapter.places.get(position).getId());
        }
        activity.finish();
    }

    public PlacesClickListener(PlacesAdapter placesAdapter, int position) {
        this.adapter = placesAdapter;
        this.position = position;
    }
}
