/*
 * Maps five callback interfaces onto one stored target, casting it to the type each callback
 * expects, so an instance serves only the callbacks that match what it was built with. The
 * callbacks store and show a tour filter's start date, open a collections dialog, open a tour's
 * order URL after a discount code, show an add-tour dialog from a fragment, and return a chosen
 * user to the caller as JSON.
 */
package app.tour.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.common.dialog.CollectionsDialog;
import com.mivero.ui.common.dialog.DiscountCodeDialog;
import com.mivero.ui.search.adapter.SearchUserAdapter;
import com.mivero.ui.tour.AllToursActivity;
import com.mivero.ui.tour.filter.TourFilterActivity;
import com.mivero.ui.youtomail.FindUsersActivity;
import com.google.gson.Gson;

import app.callbacks.CollectionItemCallback;
import app.callbacks.TourDataCallback;

import dialogs.AddTourDialog;

public final class DialogCallbacks implements CollectionItemCallback, TourDataCallback, DiscountCodeDialog.DiscountCodeCallback, SearchUserAdapter.UserClickListener, datepicker.DatePickerBuilder.DateRangeListener {
    public final Object target;

    public DialogCallbacks(Object target) {
        this.target = target;
    }

    /**
     * The tour filter's start date was picked (single mode: start and end are that day): it is
     * kept as the begin date and shown as "day month".
     */
    @Override
    public void onDateRangeSelected(app.calendar.SelectedDate start, app.calendar.SelectedDate end) {
        TourFilterActivity activity = (TourFilterActivity) target;
        // Only start is read; end is ignored.
        activity.beginDate = start.getTimeInMillis();
        activity.tvStartTitle.setVisibility(android.view.View.VISIBLE);
        activity.tvStart.setVisibility(android.view.View.VISIBLE);
        // The day is formatted with the default locale, so day 7 prints in that locale's digits,
        // followed by a space and the month name.
        activity.tvStart.setText(String.format(java.util.Locale.getDefault(), "%d", start.day) + " " + start.monthName());
    }

    @Override
    public void onCollectionItemSelected(CollectionItemType collectionItemType, String id) {
        // The target must be an AllToursActivity.
        FragmentActivity activity = (AllToursActivity) target;
        CollectionsDialog dialog = new CollectionsDialog();
        Bundle bundle = new Bundle();
        // The id and item type travel as arguments under the keys "id" and "entity-type"; an enum
        // type such as CollectionItemType meets putSerializable's requirement.
        bundle.putString("id", id);
        bundle.putSerializable("entity-type", collectionItemType);
        dialog.setArguments(bundle);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Any fragment already tagged "dialog" is removed in the same transaction that shows the
        // new one, and the back stack entry lets Back undo both steps together.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (fragment != null) {
            transaction.remove(fragment);
        }
        transaction.addToBackStack(null);
        dialog.show(transaction, "dialog");
    }

    @Override
    public void submitCode(String code) {
        // The entered code is not read; the tour's order URL is opened as it is.
        TourActivity activity = (TourActivity) target;
        activity.navigator.openUrl(activity, activity.tour.getOrderUrl());
    }

    @Override
    public void showDialog() {
        // The child fragment manager makes the dialog belong to the DynamicToursFragment rather
        // than to its activity.
        Fragment fragment = (DynamicToursFragment) target;
        DialogFragment dialog = new AddTourDialog();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        dialog.show(childFragmentManager.beginTransaction(), "dialog");
    }

    @Override
    public void onUserClick(UserEntity userEntity) {
        Activity activity = (FindUsersActivity) target;
        Intent intent = new Intent();
        // The selected user is returned as JSON with the OK result, and the activity then
        // finishes.
        intent.putExtra("user-entity", new Gson().toJson(userEntity));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
