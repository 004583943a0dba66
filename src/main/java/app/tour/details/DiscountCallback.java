/*
 * Shows a discount-code dialog when the prime discount request succeeds, passing the returned code
 * as the "code" argument, and caches the same code under "lastTourDiscount". The presenter's view
 * must be a TourNewActivity, because it is cast without a check.
 */
package app.tour.details;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mivero.domainv2.entities.response.tour.DiscountResponse;
import com.mivero.ui.common.dialog.DiscountCodeDialog;
import com.mivero.ui.tour.TourNewActivity;

import app.api.ApiCallback;
import app.tour.detail.PickerCallbacks;
import formatting.DurationFormatter;

public class DiscountCallback extends ApiCallback {

    public final TourNewPresenter presenter;

    public DiscountCallback(TourNewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        DiscountResponse result = (DiscountResponse) response;
        TourNewActivity activity = (TourNewActivity) presenter.view;
        String code = result.getDiscount().getCode();
        Bundle bundle = DurationFormatter.bundleOf("code", code);
        DiscountCodeDialog dialog = new DiscountCodeDialog();
        dialog.setArguments(bundle);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Any fragment already tagged "dialog" is removed in the same transaction, so repeated
        // successes show one dialog instead of stacking copies.
        Fragment previous = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (previous != null) {
            transaction.remove(previous);
        }
        // Putting the transaction on the back stack lets Back dismiss the dialog by popping it.
        transaction.addToBackStack(null);
        dialog.show(transaction, "dialog");
        dialog.callback = new PickerCallbacks(activity);
        presenter.prefs.putStringCache("lastTourDiscount", result.getDiscount().getCode());
    }
}
