/*
 * On a successful discount request, shows a DiscountCodeDialog with the returned code on the tour
 * screen and caches that code under "lastTourDiscount".
 */
package app.tour.details;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivero.domainv2.entities.response.tour.DiscountResponse;
import com.mivero.ui.common.dialog.DiscountCodeDialog;

import app.api.ApiCallback;
import app.tour.detail.DialogCallbacks;
import app.tour.detail.TourActivity;
import formatting.DurationFormatter;

public class DiscountCallback2 extends ApiCallback {
    public final TourPresenter presenter;

    public DiscountCallback2(TourPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        DiscountResponse discountResponse = (DiscountResponse) response;
        TourListView view = presenter.view;
        String code = discountResponse.getDiscount().getCode();
        // presenter.view must be a TourActivity; any other TourListView throws ClassCastException
        // here.
        TourActivity activity = (TourActivity) view;
        activity.binding.tourDetail.discountButton.setClickable(true);

        Bundle arguments = DurationFormatter.bundleOf("code", code);
        DiscountCodeDialog dialog = new DiscountCodeDialog();
        dialog.setArguments(arguments);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // A fragment already tagged "dialog" is removed in the same transaction, so at most one
        // such dialog stays on screen; the back stack entry lets back undo the whole transaction.
        Fragment previous = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (previous != null) {
            transaction.remove(previous);
        }
        transaction.addToBackStack(null);
        dialog.show(transaction, "dialog");
        // show commits the transaction asynchronously, so the callback assigned right after is in
        // place before the dialog fragment is created.
        dialog.callback = new DialogCallbacks(activity);

        presenter.prefs.putStringCache("lastTourDiscount", discountResponse.getDiscount().getCode());
    }
}
